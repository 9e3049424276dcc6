package trade.ui;

import norrero.app.online.trading.trader.TradeFragment;

import rewardevents.ResultEvent;
import rewards.ResultListener;

/**
 * Grants the reward to the activity captured when the ad was requested.
 */
public final class ActivityResultCallback implements ResultListener {

    public final TradeFragment fragment;

    public final androidx.fragment.app.FragmentActivity activity;

    public ActivityResultCallback(TradeFragment tradeFragment, androidx.fragment.app.FragmentActivity activity) {
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final void onResult(ResultEvent resultEvent) {
        // The result event is ignored; any event grants the reward.
        this.fragment.getRewardHandler().grantReward(this.activity);
    }
}
