// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package l7;

public interface zs0 {
    void c(Object obj);
}
