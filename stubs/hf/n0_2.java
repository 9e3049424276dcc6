// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package hf;

import java.util.List;

import ug.b0_2;

public interface n0_2 {
    List<b0_2> getUpperBounds();
}
