// Stand-in for a library-internal name used by app/util/ReflectUtilKt.java (not served).
package app.util;

import fh.o1;

import le.d_2;
import le.f_2;

public final class CoroutineContextUtil {
    // The stand-in continuations carry no stack frames, so no undispatched coroutine is found.
    public static o1 undispatchedCompletion(d_2 continuation, f_2 context) {
        return null;
    }
}
