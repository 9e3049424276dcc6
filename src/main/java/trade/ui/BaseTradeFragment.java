/*
 * Supplies Hilt injection for TradeFragment through a lazily built component manager, a wrapped
 * context and a single injection pass on attach. Both onAttach overloads create the context
 * wrapper before injecting. The injected flag keeps injection to one call however often attach
 * runs. getContext, the layout inflater and the view model factory all hand out Hilt-aware
 * versions. The subclass must be a TradeFragment whose component implements TradeFragmentInjector,
 * or the casts fail.
 */
package trade.ui;

import norrero.app.online.trading.trader.TradeFragment;

public abstract class BaseTradeFragment
        extends base.BaseOptionsFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent never hands out a half-built
     * manager to another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public android.content.ContextWrapper componentContext;

    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextInjected;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectContextWrapper() {
        // Created only once, so later attaches reuse the same wrapper; this is why
        // onAttach(Activity) checks that it still wraps the same activity.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.Context wrappedContext = componentContext;
        
        if (wrappedContext != null) {
            // unwrap down to the activity the wrapper was created for
            while (wrappedContext instanceof android.content.ContextWrapper
                    && !(wrappedContext instanceof android.app.Activity)) {
                wrappedContext = ((android.content.ContextWrapper) wrappedContext).getBaseContext();
            }
            // A re-attach to a new Activity unwraps to the old one, and checkState then throws
            // IllegalStateException.
            boolean sameContext = wrappedContext == activity;
            dagger.hilt.internal.Preconditions.checkState(sameContext,
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.");
        }

        injectContextWrapper();
        if (!injected) {
            injected = true;
            ((TradeFragmentInjector) generatedComponent()).inject((TradeFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt context wrapper, so views inflated by this fragment see it
        // instead of the plain activity context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        injectContextWrapper();
        if (!injected) {
            injected = true;
            ((TradeFragmentInjector) generatedComponent()).inject((TradeFragment) this);
        }
    }

    @Override
    public final android.content.Context getContext() {
        // When not attached and the fix is enabled, this returns null like a plain fragment
        // instead of wrapping a null base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
