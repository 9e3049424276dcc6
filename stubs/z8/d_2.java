// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package z8;

import com.google.android.material.shape.CutCornerTreatment;

import l7.b9_2;

public class d_2 extends CutCornerTreatment implements b9_2 {
}
