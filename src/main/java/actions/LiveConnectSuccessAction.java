package actions;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * The rewarded ad's reward: a bonus of 1000 (result_rewardedinterstitial_descript).
 */
public final class LiveConnectSuccessAction implements OnUserEarnedRewardListener {

    public final TradeFragment fragment;

    public final FragmentActivity activity;

    public LiveConnectSuccessAction(TradeFragment tradeFragment, FragmentActivity activity) {
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        fragment.getGeneralViewModel().addBalance(1000.0F, activity);
    }
}
