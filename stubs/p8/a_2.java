// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package p8;

public class a_2 {
    public boolean a;
}
