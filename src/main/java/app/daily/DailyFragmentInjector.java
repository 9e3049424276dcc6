/*
 * BaseDialogFragment calls its one method at most once per fragment, from onAttach.
 */
package app.daily;

/**
 * Implemented by the fragment component; BaseDialogFragment injects through it.
 */
public interface DailyFragmentInjector {
    void injectDailyFragment();
}
