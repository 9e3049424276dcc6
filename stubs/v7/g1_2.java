// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package v7;

import java.util.ArrayList;
import java.util.List;

public final class g1_2 {
    public static final List a = new ArrayList();
}
