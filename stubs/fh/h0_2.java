// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package fh;

import kotlinx.coroutines.CompletedExceptionally;

public abstract class h0_2 {
    public abstract Object i();

    public Throwable f(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object g(Object state) {
        return state;
    }
}
