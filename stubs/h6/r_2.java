// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package h6;

import l7.kr;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    // Nothing is set through the stand-in, so a flag answers its default.
    public static final class Flags {
        public Object a(kr flag) {
            return flag.a;
        }
    }
}
