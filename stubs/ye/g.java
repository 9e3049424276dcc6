// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package ye;

import kotlin.ranges.IntRange;

public final class g {
    private final IntRange range;

    public g(int first, int last) {
        this.range = new IntRange(first, last);
    }

    public boolean i(int value) {
        return range.contains(value);
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
