// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package se;

public interface p_2 {
}
