// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package l7;

public interface pi2 {
}
