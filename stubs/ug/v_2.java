// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

public abstract class v_2 extends c1_2 {
    public j0_2 u;
    public j0_2 v;
}
