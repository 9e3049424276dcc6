// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package p0;

public class k1_2 {
}
