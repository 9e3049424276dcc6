package actions;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * Runs when the full-screen ad closes (or at once without one): a bonus of 1000
 * (result_rewardedinterstitial_descript).
 */
public final class ForceConnectAction extends Lambda implements Function0 {

    public final TradeFragment fragment;

    public final FragmentActivity activity;

    public ForceConnectAction(TradeFragment tradeFragment, FragmentActivity activity) {
        super(0);
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        fragment.getGeneralViewModel().addBalance(1000.0F, activity);
        return Unit.INSTANCE;
    }
}
