// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public class m92 implements o92 {
    private final int keyLength;

    public m92(int keyLength) {
        this.keyLength = keyLength;
    }
}
