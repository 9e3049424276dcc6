// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ze;

import java.util.Collection;

public interface c_2 {
    Collection q();
}
