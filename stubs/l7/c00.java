// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public class c00 implements s92 {
    private final int id;
    private final he0 kdf;

    public c00(int id, he0 kdf) {
        this.id = id;
        this.kdf = kdf;
    }
}
