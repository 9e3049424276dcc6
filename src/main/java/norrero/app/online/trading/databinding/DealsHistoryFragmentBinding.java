/*
 * View binding for the closed deals history screen. inflate inflates the layout, and the private
 * constructor looks up the toolbar, the balance text, three buttons and three lists under the
 * returned view. Nothing else builds it, so every field is set once and stays fixed for the
 * binding's life.
 */
package norrero.app.online.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import norrero.app.online.trading.R;

public final class DealsHistoryFragmentBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final TextView dealshistoryBalanceTV;
    public final Button todayhistorybtn;
    public final Button yesterdayhistorybtn;
    public final Button oldtimeshistorybtn;
    /**
     * These are three separate RecyclerViews; each needs its own layout manager and adapter from
     * the caller before it shows any rows.
     */
    public final RecyclerView todayrecyclerviewClosedDeals;
    public final RecyclerView yesterdayrecyclerviewClosedDeals;
    public final RecyclerView oldtimesrecyclerviewClosedDeals;

    private DealsHistoryFragmentBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        dealshistoryBalanceTV = root.findViewById(R.id.dealshistoryBalanceTV);
        todayhistorybtn = root.findViewById(R.id.todayhistorybtn);
        yesterdayhistorybtn = root.findViewById(R.id.yesterdayhistorybtn);
        oldtimeshistorybtn = root.findViewById(R.id.oldtimeshistorybtn);
        todayrecyclerviewClosedDeals = root.findViewById(R.id.todayrecyclerviewClosedDeals);
        yesterdayrecyclerviewClosedDeals = root.findViewById(R.id.yesterdayrecyclerviewClosedDeals);
        oldtimesrecyclerviewClosedDeals = root.findViewById(R.id.oldtimesrecyclerviewClosedDeals);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns a new binding on every call; no views are reused.
     */
    public static DealsHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DealsHistoryFragmentBinding(inflater.inflate(R.layout.deals_history_fragment, parent, attachToParent));
    }
}
