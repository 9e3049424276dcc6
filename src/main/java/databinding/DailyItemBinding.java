/*
 * View holder binding for one daily bonus row. The constructor looks up the three views under the
 * root, tags the root and marks everything dirty. With no variables, the dirty flag only drives
 * the data binding rebind cycle: invalidateAll raises it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norrero.app.online.trading.R;

/**
 * The binding of daily_item. The layout binds no expressions; DailyRewardAdapter fills the views.
 */
public final class DailyItemBinding extends ViewDataBinding {
    public final TextView dayName;
    public final ImageView icon;
    public final TextView reward;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DailyItemBinding(DataBindingComponent bindingComponent, View root) {
        super((Object) bindingComponent, root, 0);
        this.dayName = root.findViewById(R.id.dayName);
        this.icon = root.findViewById(R.id.icon);
        this.reward = root.findViewById(R.id.reward);
        // Clears the layout's tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DailyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.daily_item, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
