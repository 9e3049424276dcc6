// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package l7;

import org.json.JSONObject;

public interface u00 {
    Object b(JSONObject jSONObject);
}
