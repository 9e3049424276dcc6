// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package l7;

public class uj0 {
    private final int value;

    public uj0(int value) {
        this.value = value;
    }
}
