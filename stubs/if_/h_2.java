// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package if_;

public interface h_2 {
    boolean isEmpty();
}
