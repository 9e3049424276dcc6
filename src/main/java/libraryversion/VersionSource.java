/*
 * Gives one version string; LibraryVersionsInfo implements it by joining name/version pairs.
 */
package libraryversion;

public interface VersionSource {

    String getVersionString();
}
