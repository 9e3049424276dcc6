// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package ug;

public class n0_2 {
    private final hf.n0_2 parameter;

    public n0_2(hf.n0_2 parameter) {
        this.parameter = parameter;
    }
}
