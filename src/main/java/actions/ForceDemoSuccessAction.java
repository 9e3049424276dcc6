/*
 * A zero-argument function object handed to AdHelper.showFullScreenAd; invoking it credits the
 * fragment's round result through the view model, with the activity passed along, and returns
 * Unit.
 */
package actions;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * Runs when the full-screen ad closes (or at once without one): the round's profit is paid once
 * more, doubling it (result_x2_descript).
 */
public final class ForceDemoSuccessAction extends Lambda implements Function0 {

    public final TradeFragment fragment;

    public final FragmentActivity activity;

    public ForceDemoSuccessAction(TradeFragment tradeFragment, FragmentActivity activity) {
        super(0);
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // getResultCash is read when the action runs, not when it is built, so a result of 40 at
        // that moment adds 40.
        fragment.getGeneralViewModel().addBalance(fragment.getResultCash(), activity);
        return Unit.INSTANCE;
    }
}
