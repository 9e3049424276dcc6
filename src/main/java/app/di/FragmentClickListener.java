/*
 * Dispatches clicks for three fragments from one listener class, chosen by the id given at
 * construction: 0 sends the splash fragment to start_click, 1 re-highlights the deals-history
 * tabs, and any other id drives the trade fragment's rewarded-ad button. The target is cast to the
 * fragment type that the id expects, so a mismatched pair throws ClassCastException on click.
 */
package app.di;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.history.RemoteConfigCallback;

import norrero.app.online.trading.databinding.DealsHistoryFragmentBinding;

import norrero.app.online.trading.StartSplashFragment;
import norrero.app.online.trading.dealshistory.DealsHistoryFragment;
import norrero.app.online.trading.trader.TradeFragment;

import kotlin.jvm.internal.Intrinsics;

import base.BaseOptionsFragment;

public final class FragmentClickListener implements View.OnClickListener {
  public final int clickId;

  public final BaseOptionsFragment target;

  public FragmentClickListener(BaseOptionsFragment target, int clickId) {
    this.clickId = clickId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (clickId) {
      case 0: {
        StartSplashFragment fragment = (StartSplashFragment) this.target;
        fragment.navigateTo("start_click");
        return;
      }
      case 1: {
        DealsHistoryFragment fragment = (DealsHistoryFragment) this.target;
        DealsHistoryFragmentBinding binding = fragment.binding;
        Button todayButton = binding.todayhistorybtn;
        Button yesterdayButton = binding.yesterdayhistorybtn;
        Button oldTimesButton = binding.oldtimeshistorybtn;
        RecyclerView todayList = binding.todayrecyclerviewClosedDeals;
        RecyclerView yesterdayList = binding.yesterdayrecyclerviewClosedDeals;
        RecyclerView oldTimesList = binding.oldtimesrecyclerviewClosedDeals;
        fragment.highlightSelectedTab(todayButton, yesterdayButton, oldTimesButton, todayList, yesterdayList, oldTimesList);
        return;
      }
      default: {
        TradeFragment fragment = (TradeFragment) this.target;
        Object primaryValue = fragment.getAdViewModel().liveButtonState.getValue();
        Boolean isTrue = Boolean.TRUE;
        // The live state is checked first and the demo state only when live is not TRUE; both
        // paths show the same rewarded ad with a callback bound to this fragment and its activity.
        if (Intrinsics.areEqual(primaryValue, isTrue)) {
          fragment.getAdViewModel().showRewardedAd(false, new RemoteConfigCallback(fragment, fragment.requireActivity()));
        } else if (Intrinsics.areEqual(fragment.getAdViewModel().demoButtonState.getValue(), isTrue)) {
          fragment.getAdViewModel().showRewardedAd(false, new RemoteConfigCallback(fragment, fragment.requireActivity()));
        } else {
          // Reached when neither state is TRUE, null included, so the button is updated instead of
          // an ad being shown.
          fragment.updateRewardButton(false, true);
        }
        return;
      }
    }
  }
}
