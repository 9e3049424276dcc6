package app.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

public abstract class BaseHiltActivity extends f.d_2 implements nc.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Injection is left to InjectionCallback, which runs it at most once.
        t(new InjectionCallback(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking gives one manager per activity. Because the field is volatile, a
        // manager set on one thread is fully visible on others.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        kc.a_2.c_2 internalFactory = ((kc.a_2.a_3) b8.i_2.g(kc.a_2.a_3.class, this)).a();
        internalFactory.getClass();
        if (getIntent() != null) {
            getIntent().getExtras();
        }

        // Wraps the default factory together with the internal one. requireNonNull throws if the
        // default factory is null.
        return new kc.d_2(internalFactory.a, Objects.requireNonNull(defaultViewModelProviderFactory), internalFactory.b);
    }
}
