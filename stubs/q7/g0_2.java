// Stand-in for Google UMP consent internals (not served here): the main-thread handler.
package q7;

import android.os.Handler;
import android.os.Looper;

public final class g0_2 {

    public static final Handler a = new Handler(Looper.getMainLooper());

    private g0_2() {
    }
}
