// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package je;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
