// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package gh;

import fh.x_2;

public class b_2 implements x_2 {
}
