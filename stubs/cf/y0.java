// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cf;

import ze.f_2;
import ze.j_2;

public final class y0 {
    public static d_2 a(f_2 function) {
        return function instanceof d_2 ? (d_2) function : null;
    }

    public static g0_2 c(j_2 property) {
        return property instanceof g0_2 ? (g0_2) property : null;
    }
}
