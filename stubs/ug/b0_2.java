// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

import java.util.List;

public abstract class b0_2 {
    public abstract c1_2 U0();

    public abstract TypeConstructor R0();

    public abstract if_.h_2 getAnnotations();

    public interface TypeConstructor {
        List<hf.n0_2> b();

        hf.g c();

        ef.j_2 s();
    }
}
