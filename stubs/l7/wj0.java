// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public class wj0 {
    private final int value;

    public wj0(int value) {
        this.value = value;
    }
}
