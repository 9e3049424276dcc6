// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package ne;

import le.d_2;

public abstract class a_2 implements d_2 {
    public d_2 a(Object value, d_2 completion) {
        throw new UnsupportedOperationException("create is not overridden");
    }
}
