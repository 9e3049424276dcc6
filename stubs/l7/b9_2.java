// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public interface b9_2 {
}
