// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package j6;

import android.util.Log;

public final class b1_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
