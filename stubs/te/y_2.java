// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package te;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import ze.c_2;

public final class y_2 {
    public static c_2 a(Class jClass) {
        throw new KotlinReflectionNotSupportedError();
    }
}
