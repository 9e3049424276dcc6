/*
 * Lets BaseApplication inject through one method without naming the generated component type.
 */
package app.di;

/**
 * BaseApplication casts its generated component to this and injects through it.
 */
public interface ApplicationInjector {
    void inject();
}
