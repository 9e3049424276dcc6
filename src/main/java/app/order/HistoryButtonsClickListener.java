/*
 * Forwards a click on any history tab button to the fragment's highlightSelectedTab. It passes
 * along the three tab buttons and three deal lists taken from the fragment's view binding. The
 * clicked view itself is not passed on, so the fragment decides the highlight state from those
 * views.
 */
package app.order;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import norrero.app.online.trading.databinding.DealsHistoryFragmentBinding;

import norrero.app.online.trading.dealshistory.DealsHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryButtonsClickListener implements View.OnClickListener {
    public final DealsHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        DealsHistoryFragment fragment = this.fragment;
        DealsHistoryFragmentBinding binding = fragment.binding;
        // Throws NullPointerException if the fragment holds no binding, so clicks are only handled
        // while a view binding exists.
        Intrinsics.checkNotNull(binding);
        Button yesterdayButton = binding.yesterdayhistorybtn;
        Button todayButton = binding.todayhistorybtn;
        Button oldTimesButton = binding.oldtimeshistorybtn;
        RecyclerView yesterdayList = binding.yesterdayrecyclerviewClosedDeals;
        RecyclerView todayList = binding.todayrecyclerviewClosedDeals;
        RecyclerView oldTimesList = binding.oldtimesrecyclerviewClosedDeals;
        fragment.highlightSelectedTab(yesterdayButton, todayButton, oldTimesButton,
                yesterdayList, todayList, oldTimesList);
    }

    public HistoryButtonsClickListener(DealsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
