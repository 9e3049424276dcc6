package app.history;

import norrero.app.online.trading.general.GeneralActivity;

/**
 * The component returned by BaseHiltActivity.generatedComponent() is cast to this to inject a
 * GeneralActivity.
 */
public interface ActivityInjector {
    void inject(GeneralActivity generalActivity);
}
