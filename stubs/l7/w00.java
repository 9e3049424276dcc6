// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package l7;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class w00 {
    public static final Charset a = StandardCharsets.UTF_8;
}
