// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

public abstract class c1_2 extends b0_2 {
    public abstract c1_2 X0(if_.h_2 annotations);
}
