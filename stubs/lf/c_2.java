// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package lf;

import kotlin.Metadata;

public class c_2 {
    public final yf.a_2 b;

    public c_2(yf.a_2 header) {
        this.b = header;
    }

    public static class a_2 {
        // Reads the class's kotlin.Metadata; null when the class has none.
        public static c_2 a(Class klass) {
            Metadata metadata = (Metadata) klass.getAnnotation(Metadata.class);
            if (metadata == null) {
                return null;
            }
            yf.a_2.a_3[] kinds = yf.a_2.a_3.values();
            int k = metadata.k();
            return new c_2(new yf.a_2(k > 0 && k < kinds.length ? kinds[k] : kinds[0]));
        }
    }
}
