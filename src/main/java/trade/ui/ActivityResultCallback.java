/*
 * Handles the reward event from a rewarded ad by crediting the trade fragment's balance through
 * its general view model.
 */
package trade.ui;

import norrero.app.online.trading.trader.TradeFragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class ActivityResultCallback implements OnUserEarnedRewardListener {

    public final TradeFragment fragment;

    public final androidx.fragment.app.FragmentActivity activity;

    public ActivityResultCallback(TradeFragment tradeFragment, androidx.fragment.app.FragmentActivity activity) {
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    /**
     * A fixed 1000.0 is added whatever amount or type the reward item carries, and the held
     * activity is passed along with it.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.fragment.getGeneralViewModel().addBalance(1000.0F, this.activity);
    }
}
