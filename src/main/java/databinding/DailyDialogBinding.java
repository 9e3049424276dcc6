/*
 * The fields hold the claim and close buttons and the list, and isDialog is a binding variable
 * that the subclass implements. inflate goes through DataBindingUtil, which asks the registered
 * mapper for the concrete class by layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import norrero.app.online.trading.R;

/**
 * The binding type of daily_dialog_fragment; DailyDialogFragmentBinding is the one the mapper
 * builds.
 */
public abstract class DailyDialogBinding extends ViewDataBinding {
    public final Button claimButton;
    public final Button closeButton;
    public final RecyclerView recyclerView;
    protected Boolean mIsDialog;

    protected DailyDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button claimButton, Button closeButton, RecyclerView recyclerView) {
        // The subclass passes 0 for localFieldCount, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.claimButton = claimButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setIsDialog(Boolean isDialog);

    public static DailyDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.daily_dialog_fragment, root, attachToRoot);
    }
}
