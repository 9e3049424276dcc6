// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

public abstract class j0_2 extends c1_2 {
}
