/*
 * Reacts to a yes/no answer for the live choice. Yes shows an ad with a follow-up action, and no
 * hands the flag to onNoThanks.
 */
package trade.ui;

import actions.LiveConnectAction;
import norrero.app.online.trading.trader.TradeFragment;

public final class LiveToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TradeFragment fragment;

    public final androidx.fragment.app.FragmentActivity activity;

    public final boolean flag;

    public LiveToggleHandler(boolean flag, TradeFragment tradeFragment, androidx.fragment.app.FragmentActivity activity) {
        super(1);
        this.flag = flag;
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, as the cast and unboxing throw otherwise.
        if (((Boolean) obj).booleanValue()) {
            // flag selects a rewarded ad whose ActivityResultCallback credits 1000.0, or a
            // full-screen ad with LiveConnectAction; both are shown with false as the first
            // argument.
            if (this.flag) {
                this.fragment.getAdViewModel().showRewardedAd(false, new ActivityResultCallback(this.fragment, this.activity));
            } else {
                this.fragment.getAdViewModel().showFullScreenAd(false, new LiveConnectAction(this.fragment, this.activity));
            }
        } else {
            this.fragment.onNoThanks(this.flag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
