/*
 * Removes a deal from the fragment's list when the observed LiveData reports it. The view model's
 * lastRemovedDeal remembers the last deal handled, so a value equal to it, such as one delivered
 * again on re-observing, is ignored.
 */
package app.order;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import norrero.app.online.trading.dealshistory.DealsHistoryFragment;
import norrero.app.online.trading.general.GeneralViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryListObserver implements Observer {
    public final DealsHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        DealsHistoryFragment fragment = this.fragment;
        Pair deal = (Pair) o;
        GeneralViewModel model = fragment.getViewModel();
        boolean alreadyRemoved;
        if (Intrinsics.areEqual(model.lastRemovedDeal, deal)) {
            alreadyRemoved = true;
        } else {
            model.lastRemovedDeal = deal;
            alreadyRemoved = false;
        }
        if (!alreadyRemoved) {
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                // The list is shown newest first, so the row position is mirrored
                int position = fragment.deals.size() - fragment.deals.indexOf(deal) - 1;
                // The adapter is notified before the deal is removed, because the position above
                // is computed from the list as it still stands.
                adapter.notifyItemRangeRemoved(position, 1);
            }
            fragment.deals.remove(deal);
        }
    }

    public HistoryListObserver(DealsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
