/*
 * Shared set of version entries; because it is a HashSet, adding an equal entry again keeps only
 * one.
 */
package libraryversion;

import java.util.HashSet;
import java.util.Set;

/**
 * The versions registered at run time. Readers lock on the set itself.
 */
public final class ComponentRegistry {
    public final Set<LibraryVersionBase> components = new HashSet<>();
}
