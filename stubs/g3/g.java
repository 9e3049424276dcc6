// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package g3;

public interface g {
    void f();
}
