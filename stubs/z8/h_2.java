// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package z8;

import com.google.android.material.shape.RoundedCornerTreatment;

import l7.b9_2;

public class h_2 extends RoundedCornerTreatment implements b9_2 {
}
