// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package fh;

public class o1 {
    // The stand-in saves no thread context of its own, so the caller always restores the old one.
    public boolean clearThreadContext() {
        return true;
    }
}
