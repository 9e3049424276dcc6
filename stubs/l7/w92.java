// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public class w92 implements s92 {
    private final int curve;

    private w92(int curve) {
        this.curve = curve;
    }

    public static w92 a(int curve) {
        return new w92(curve);
    }
}
