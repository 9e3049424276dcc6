// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package ea;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface f_2 {
    List a(ComponentRegistrar registrar);
}
