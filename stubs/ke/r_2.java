// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ke;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    public static Object I(List list) {
        return CollectionsKt.first(list);
    }
}
