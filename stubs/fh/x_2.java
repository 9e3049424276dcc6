// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package fh;

public interface x_2 {
}
