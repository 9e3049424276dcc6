/*
 * Produces Firebase components that each add one LibraryVersionBase to a shared set. One kind is
 * built from a fixed name and version. The other is built at creation time from a Context through
 * a VersionSupplier.
 */
package libraryversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import components.InstanceFactory;

public final class LibraryVersionComponents {
    public static Component<?> createVersionComponent(String libraryName, String version) {
        // The instance is built right away, so a null name or version throws here rather than
        // later.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Class<LibraryVersionBase> libraryVersionBaseClass = LibraryVersionBase.class;
        // An into-set component lets many libraries add entries to a single
        // Set<LibraryVersionBase>.
        Component.Builder builder = Component.intoSetBuilder(libraryVersionBaseClass);
        builder.factory(new InstanceFactory(libraryVersion));
        return builder.build();
    }

    public static Component<?> createContextComponent(final String libraryName, VersionSupplier<Context> versionSupplier) {
        Class<LibraryVersionBase> libraryVersionBaseClass = LibraryVersionBase.class;
        Component.Builder builder = Component.intoSetBuilder(libraryVersionBaseClass);
        // Declaring Context as required lets LibraryVersionComponent fetch it from the container.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponent(libraryName, versionSupplier));
        return builder.build();
    }

    public interface VersionSupplier<T> {

        String getVersion(Context context);
    }
}
