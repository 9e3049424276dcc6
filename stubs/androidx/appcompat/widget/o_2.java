// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package androidx.appcompat.widget;

import ug.b0_2;
import ug.c1_2;

public final class o_2 {
    // No enhancement is modelled, so the type is returned as it is.
    public static c1_2 p(c1_2 type, b0_2 origin) {
        return type;
    }
}
