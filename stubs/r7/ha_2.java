// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package r7;

public final class ha_2 {
    public static final ha_2 u = new ha_2();

    private final Flags flags = new Flags();

    public Flags a_7() {
        return flags;
    }

    // Nothing is set through the stand-in, so every flag answers its default.
    public static final class Flags {
        public Object g() {
            return null;
        }

        public long D() {
            return 0L;
        }
    }
}
