/*
 * Builds a LibraryVersion when the component container asks for it. The version is worked out at
 * that moment by passing the container's Context to the supplier.
 */
package libraryversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final LibraryVersionComponents.VersionSupplier<Context> versionSupplier;
    public final String libraryName;

    @Override
    public final Object create(ComponentContainer container) {
        String libraryName = this.libraryName;
        // Context.class must be available from the container; createContextComponent declares it
        // as a required dependency.
        return new LibraryVersion(libraryName, this.versionSupplier.getVersion(container.get(Context.class)));
    }

    public LibraryVersionComponent(final String libraryName,
            final LibraryVersionComponents.VersionSupplier<Context> versionSupplier) {
        super();
        this.libraryName = libraryName;
        this.versionSupplier = versionSupplier;
    }
}
