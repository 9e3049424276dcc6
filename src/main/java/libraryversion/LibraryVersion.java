/*
 * Holds a library name and version, both required to be non-null by the constructor. Equality and
 * hashing use both values. equals accepts any LibraryVersionBase and reads the other side through
 * its getters.
 */
package libraryversion;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;

    public final String version;

    @Override
    public String toString() {
        // The result looks like LibraryVersion{libraryName=x, version=y}.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=")
                .append(libraryName)
                .append(", version=");
        return sb.append(version).append("}").toString();
    }

    public LibraryVersion(final String libraryName, final String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // A different LibraryVersionBase implementation with the same name and version also counts
        // as equal.
        if (o instanceof LibraryVersionBase) {
            LibraryVersionBase that = (LibraryVersionBase) o;
            if (!libraryName.equals(that.getLibraryName()) || !version.equals(that.getVersion())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the constant 1000003, multiplies by it, then XORs in the
        // version hash.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }
}
