/*
 * Builds a space-separated string of name/version entries. It combines a fixed set that is joined
 * once at construction with the entries the ComponentRegistry holds when the method is called. The
 * registry's set is read while holding a lock on that set.
 */
package libraryversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionsInfo implements VersionSource {
    public final String versions;
    public final ComponentRegistry components;


    @Override
    public final String getVersionString() {
        ComponentRegistry componentRegistry = this.components;
        Set componentRegistrySet;
        synchronized (componentRegistry.components) {
            componentRegistrySet = Collections.unmodifiableSet(componentRegistry.components);
        }
        if (componentRegistrySet.isEmpty()) {
            // With an empty registry the result is just the construction-time string, with no
            // trailing space.
            return this.versions;
        }


        // For example, a fixed part "a/1" and a registry holding b/2 give "a/1 b/2".
        StringBuilder sb = new StringBuilder().append(this.versions).append(' ');
        synchronized (componentRegistry.components) {
            componentRegistrySet = Collections.unmodifiableSet(componentRegistry.components);
        }
        return sb.append(joinVersions(componentRegistrySet)).toString();
    }

    public LibraryVersionsInfo(Set<LibraryVersionBase> set, ComponentRegistry componentRegistry) {
        this.versions = joinVersions(set);
        this.components = componentRegistry;
    }

    /**
     * Entries come out in the set's iteration order. An empty set gives "", and the separator is
     * left off after the last entry.
     */
    public static String joinVersions(Set<LibraryVersionBase> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionBase libraryVersion = (LibraryVersionBase) it.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
