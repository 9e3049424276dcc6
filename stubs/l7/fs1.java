// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package l7;

import org.json.JSONException;

public interface fs1 {
    Object c_5(Object obj) throws JSONException;
}
