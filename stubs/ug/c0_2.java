// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class c0_2 {
    public static c1_2 b(j0_2 lowerBound, j0_2 upperBound) {
        throw new KotlinReflectionNotSupportedError();
    }
}
