/*
 * Attachment drives everything. onAttach wraps the base context once and injects through the
 * lazily built component; getContext and onGetLayoutInflater then hand out that wrapper instead of
 * the activity. The Activity overload also checks that a re-attach comes from the same activity,
 * because the wrapper and the component are kept for the fragment's lifetime.
 */
package app.daily;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of DailyDialogFragment, as BaseFragment is for the other fragments: it builds the
 * fragment component, injects once and gives the Hilt view-model factory.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept across later ones.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; when true, getContext keeps returning the wrapper even once
     * super.getContext() is null, such as after detach.
     */
    public boolean contextReady;
    /**
     * volatile lets the double-checked lock in generatedComponent() publish a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and never reset, so a re-attach does not inject again.
     */
    public boolean injected = false;

    public BaseDialogFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // False when this fragment was first attached under a different activity.
        boolean matchesActivity = this.contextWrapper == null
                || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        // Throws IllegalStateException when the check is false.
        Preconditions.checkState(matchesActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The shared flag keeps injection to once even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((DailyFragmentInjector) this.generatedComponent()).injectDailyFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check which activity it is attached to.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DailyFragmentInjector) this.generatedComponent()).injectDailyFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper once; contextReady is captured from the context at that first call.
     */
    public final void initContextWrapper() {
        // A later attach keeps the first wrapper and the first contextReady value.
        if (this.contextWrapper == null) {
            // super.getContext() is needed because this class's getContext returns the wrapper
            // itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment, with no ready context, callers get null rather than a wrapper with no
        // base.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed in as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // read inside stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
