// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public class he0 {
    private final String algorithm;

    public he0(String algorithm) {
        this.algorithm = algorithm;
    }
}
