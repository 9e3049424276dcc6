/*
 * Declares the no-argument injection hook that BaseFragment calls on first attach.
 */
package app.di;

public interface FragmentInjector {
    void inject();
}
