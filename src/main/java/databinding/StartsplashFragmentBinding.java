/*
 * Concrete binding for the start splash layout. Each setter stores its value and calls
 * invalidateAll, which raises a dirty flag and asks for a rebind. executeBindings then clears the
 * flag and sets the progress bar and Continue visibility from the two stored Booleans.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import norrero.app.online.trading.R;

/**
 * The binding that DataBinderMapperImpl builds for startsplash_fragment. Loading shows the progress
 * bar and hides Continue until the screen is ready.
 */
public class StartsplashFragmentBinding extends StartSplashBinding {
    private boolean dirty;

    public StartsplashFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, (TextView) root.findViewById(R.id.welcomeText),
                (Button) root.findViewById(R.id.continueButton), (ProgressBar) root.findViewById(R.id.progressBar));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        invalidateAll();
    }

    @Override
    public void setReady(Boolean ready) {
        this.ready = ready;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        boolean isLoading = Boolean.TRUE.equals(loading);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // Continue is INVISIBLE, still taking its space, only while loading is true and ready is
        // not. For example, loading true with ready null gives INVISIBLE, loading true with ready
        // true gives VISIBLE, and loading false gives VISIBLE whatever ready is.
        continueButton.setVisibility(isLoading && !Boolean.TRUE.equals(ready) ? View.INVISIBLE : View.VISIBLE);
    }
}
