package app.di;

import android.app.Application;

public abstract class BaseApplication extends Application implements nc.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
    public boolean injected = false;

    public BaseApplication() {
    }

    @Override
    public final Object c() {
        return this.componentManager.c();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to one run even if onCreate repeats; injection precedes
        // super.onCreate().
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) this.c();
            // The subclass must be the trading Application, or this cast throws
            // ClassCastException.
            norrero.app.online.trading.Application application = (norrero.app.online.trading.Application) this;
            injector.inject();
        }

        super.onCreate();
    }
}
