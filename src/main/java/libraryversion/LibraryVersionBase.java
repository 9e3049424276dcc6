/*
 * Abstract pair of getters; subclasses supply both strings, and nothing here stores them.
 */
package libraryversion;

/**
 * A library's name and version, as the version components provide them and LibraryVersionsInfo
 * joins them.
 */
public abstract class LibraryVersionBase {

    public abstract String getLibraryName();

    public abstract String getVersion();
}
