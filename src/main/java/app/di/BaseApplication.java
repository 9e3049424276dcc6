/*
 * Base application that owns the Hilt component manager, which builds one ApplicationComponent
 * around this application, and runs the component's inject() once in onCreate before the
 * framework's own onCreate.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new ApplicationComponent(new ApplicationContextModule(this)));
    public boolean injected = false;

    public BaseApplication() {
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to a single run even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) this.generatedComponent();
            norrero.app.online.trading.Application application = (norrero.app.online.trading.Application) this;
            injector.inject();
        }

        // Injection runs first, so members are already set when the base onCreate runs.
        super.onCreate();
    }
}
