// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package c0;

import android.util.Log;

public final class a_2 {
    public static void n(String message) {
        Log.d("Logging", message);
    }
}
