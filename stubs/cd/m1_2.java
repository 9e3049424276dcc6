// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package cd;

public interface m1_2 {
}
