// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cf;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public class y_2 {
    public final r0_2.a_2<a_2> u;

    public y_2(Class jClass) {
        this.u = new r0_2.a_2<>(() -> {
            throw new KotlinReflectionNotSupportedError();
        });
    }

    public static class a_2 {
        public static final ze.j_2[] j = new ze.j_2[5];

        public r0_2.a_2<Collection> h;
    }
}
