// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package na;

import android.util.JsonReader;

import java.io.IOException;

import za.d_2;

public final class b_2 {
    public static final d_2 a = null;

    public interface a_2 {
        Object b(JsonReader reader) throws IOException;
    }
}
