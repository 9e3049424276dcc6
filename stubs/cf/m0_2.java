// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cf;

import java.lang.reflect.Type;

public abstract class m0_2 implements ze.m_2 {
    public static final ze.j_2[] w = new ze.j_2[1];

    public r0_2.a_2<Type> t;
}
