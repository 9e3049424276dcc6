// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

public class v0_2 {
    private final b0_2 type;

    public v0_2(b0_2 type) {
        this.type = type;
    }
}
