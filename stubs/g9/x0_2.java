// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package g9;

import java.util.List;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import ug.j0_2;

public final class x0_2 {
    public static j0_2 r(j0_2 type, List arguments, if_.h_2 annotations, int defaults) {
        throw new KotlinReflectionNotSupportedError();
    }
}
