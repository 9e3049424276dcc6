// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package le;

public interface f_2 {
    Object a(Object key);
}
