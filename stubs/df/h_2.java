// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package df;

import java.lang.reflect.Member;
import java.util.List;

public interface h_2 {
    List m();

    Member k();
}
