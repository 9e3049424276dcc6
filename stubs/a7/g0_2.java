// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package a7;

import kotlin.ResultKt;

public final class g0_2 {
    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
