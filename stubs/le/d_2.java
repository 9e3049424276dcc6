// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package le;

public interface d_2 {
    f_2 getContext();

    void e(Object result);
}
