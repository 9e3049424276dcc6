// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java and app/util/ReflectUtilKt.java (not served).
package v7;

public interface e1_2 {
    Object a_6();
}
