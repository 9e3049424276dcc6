// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package p0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class d0_2 {
    public static WeakHashMap<View, k1_2> a;

    public static class i_2 {
        public static float i(View view) {
            return ViewCompat.getElevation(view);
        }
    }
}
