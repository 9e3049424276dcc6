// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cb;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import ze.c_2;

public final class h_2 {
    public static c_2 g(c_2 kClass) {
        throw new KotlinReflectionNotSupportedError();
    }

    public static Collection i(c_2 kClass) {
        throw new KotlinReflectionNotSupportedError();
    }
}
