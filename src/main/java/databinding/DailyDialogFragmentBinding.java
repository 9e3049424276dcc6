/*
 * Built by the mapper: the constructor finds the three views by id, makes the root carry this
 * binding and schedules a first pass. The dirty-flag word is only touched under this object's
 * lock.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import norrero.app.online.trading.R;

/**
 * The layout binds no expressions, so executing the bindings only clears the dirty flags.
 */
public final class DailyDialogFragmentBinding extends DailyDialogBinding {
    /**
     * All bits are set at construction, so the binding counts as pending until executeBindings;
     * invalidateAll narrows it to the one bit in use.
     */
    private long mDirtyFlags = -1L;

    public DailyDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (Button) root.findViewById(R.id.claimButton),
                (Button) root.findViewById(R.id.closeButton),
                (RecyclerView) root.findViewById(R.id.recyclerView));
        // The layout tag has told the mapper which layout this is; from now on the root carries
        // the binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsDialog(Boolean isDialog) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mIsDialog = isDialog;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells callers that no variable id is handled here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
