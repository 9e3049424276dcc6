// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package ma;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
