// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package hf;

public interface e_2 extends g {
    int n();
}
