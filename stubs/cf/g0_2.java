// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cf;

import java.lang.reflect.Field;

public abstract class g0_2 {
    public r0_2.a_2<Field> w;
}
