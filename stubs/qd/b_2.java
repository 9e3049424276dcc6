// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package qd;

public interface b_2 {
    void accept(Object obj);
}
