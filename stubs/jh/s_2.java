// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package jh;

import le.f_2;

public final class s_2 {
    public static final Object a_5 = new Object();

    // The stand-in contexts hold no thread-context elements, so there is nothing to update.
    public static Object c(f_2 context, Object countOrElement) {
        return a_5;
    }

    public static void a(f_2 context, Object oldValue) {
    }
}
