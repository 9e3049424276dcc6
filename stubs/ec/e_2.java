// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package ec;

public class e_2 {
}
