// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package cd;

public class j2_2 implements m1_2 {
    public static Object x;
}
