// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ef;

public abstract class j_2 {
}
