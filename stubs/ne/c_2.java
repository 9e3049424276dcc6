// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package ne;

import le.d_2;
import le.f_2;

public abstract class c_2 extends a_2 {
    public f_2 u_3;
    public d_2 v;
}
