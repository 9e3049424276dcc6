// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package z8;

import com.google.android.material.shape.MaterialShapeDrawable;

public class f_2 extends MaterialShapeDrawable {
    public final b_2 t = new b_2();

    public void l(float elevation) {
        setElevation(elevation);
    }

    public void r() {
        setParentAbsoluteElevation(t.m);
    }

    public static final class b_2 {
        public p8.a_2 b;
        public float m;
    }
}
