/*
 * The reward listener given to AdHelper.showRewardedAd; when the SDK reports an earned reward, it
 * credits the fragment's round result through the view model, as ForceDemoSuccessAction does after
 * a full-screen ad.
 */
package actions;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * The rewarded ad's reward: the round's profit is paid once more, doubling it (result_x2_descript).
 */
public final class ForceLiveSuccessAction implements OnUserEarnedRewardListener {

    public final TradeFragment fragment;

    public final FragmentActivity activity;

    public ForceLiveSuccessAction(TradeFragment tradeFragment, FragmentActivity activity) {
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem's amount and type are not read; only getResultCash decides the credit.
        fragment.getGeneralViewModel().addBalance(fragment.getResultCash(), activity);
    }
}
