// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package y1;

import cd.m1_2;

public class v_2 implements m1_2 {
}
