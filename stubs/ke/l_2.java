// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ke;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static int y(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
