// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public enum ib0 implements hb0 {
    a, c, e
}
