// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ze;

public interface f_2 {
}
