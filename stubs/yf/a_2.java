// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package yf;

public class a_2 {
    public final a_3 a;

    public a_2(a_3 kind) {
        this.a = kind;
    }

    // Ordinals follow kotlin.Metadata.k: 1 class, 2 file, 3 synthetic class, 4 multi-file facade,
    // 5 multi-file part.
    public enum a_3 {
        UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
    }
}
