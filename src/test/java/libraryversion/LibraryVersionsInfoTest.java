/*
 * Checks that LibraryVersionsInfo's version string joins two sources: the LibraryVersionBase set
 * that a Firebase ComponentRuntime builds from registered components, and a ComponentRegistry
 * whose list is read again on each call. Runnable::run makes the runtime create its components on
 * the calling thread.
 */
package libraryversion;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionsInfoTest {

    @Test
    public void versionStringJoinsComponentAndRegistryVersions() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                LibraryVersionComponents.createVersionComponent("fixed", "1.0"),
                LibraryVersionComponents.createContextComponent("ctx", c -> c.getPackageName()));
        Set<LibraryVersionBase> versions = runtime.setOf(LibraryVersionBase.class);
        ComponentRegistry registry = new ComponentRegistry();
        LibraryVersionsInfo info = new LibraryVersionsInfo(versions, registry);

        String expected = "ctx/" + context.getPackageName() + " fixed/1.0";
        // The order of entries is not fixed, so both sides are compared after sorting their
        // space-separated parts.
        assertEquals(expected, sorted(info.getVersionString()));

        // An entry added after construction still appears, so the registry's list is read on every
        // call and not captured once.
        registry.components.add(new LibraryVersion("late", "2"));
        assertEquals(expected + " late/2", sorted(info.getVersionString()));
    }

    private static String sorted(String versionString) {
        // TreeSet also drops duplicates, so two identical name/version entries would compare as
        // one.
        return String.join(" ", new TreeSet<>(java.util.Arrays.asList(versionString.split(" "))));
    }
}
