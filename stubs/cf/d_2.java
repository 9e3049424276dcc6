// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cf;

import df.h_2;

public abstract class d_2 {
    public abstract h_2 z();
}
