package app.di;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import actions.PrimaryCallback;

import callbacks.SecondaryCallback;

import databinding.DealsHistoryBinding;

import norrero.app.online.trading.StartSplashFragment;
import norrero.app.online.trading.dealshistory.DealsHistoryFragment;
import norrero.app.online.trading.trader.TradeFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseOptionsFragment;

/**
 * clickId picks the target type: 0 StartSplashFragment, 1 DealsHistoryFragment, anything else
 * TradeFragment; a mismatched target throws ClassCastException.
 */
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
        int defaultValue = StartSplashFragment.DEFAULT_VALUE;
        fragment.proceed("start_click");
        return;
      }
      case 1: {
        DealsHistoryFragment fragment = (DealsHistoryFragment) this.target;
        int defaultValue = DealsHistoryFragment.DEFAULT_VALUE;
        DealsHistoryBinding binding = fragment.binding;
        Button todayButton = binding.todayhistorybtn;
        Button yesterdayButton = binding.yesterdayhistorybtn;
        Button oldTimesButton = binding.oldtimeshistorybtn;
        RecyclerView todayList = binding.todayrecyclerviewClosedDeals;
        RecyclerView yesterdayList = binding.yesterdayrecyclerviewClosedDeals;
        RecyclerView oldTimesList = binding.oldtimesrecyclerviewClosedDeals;
        // Passes the three buttons and three lists in today, yesterday, older order.
        fragment.showHistory(todayButton, yesterdayButton, oldTimesButton, todayList, yesterdayList, oldTimesList);
        return;
      }
      default: {
        TradeFragment fragment = (TradeFragment) this.target;
        int defaultValue = TradeFragment.DEFAULT_VALUE;
        // Turns off primary first, else secondary, else applies state; a null value counts as
        // inactive.
        Object primaryValue = fragment.getViewModel().primaryActive.getValue();
        Boolean isTrue = Boolean.TRUE;
        if (Intrinsics.areEqual(primaryValue, isTrue)) {
          fragment.getViewModel().setPrimary(false, new PrimaryCallback(fragment));
        } else if (Intrinsics.areEqual(fragment.getViewModel().secondaryActive.getValue(), isTrue)) {
          fragment.getViewModel().setSecondary(false, new SecondaryCallback(fragment));
        } else {
          fragment.applyState(false, true);
        }
        return;
      }
    }
  }
}
