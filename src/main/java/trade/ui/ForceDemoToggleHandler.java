/*
 * Reacts to a yes/no answer the same way as DemoToggleHandler, differing only in passing true as
 * the first argument to both ad calls.
 */
package trade.ui;

import actions.DemoConnectSuccessAction;
import norrero.app.online.trading.trader.TradeFragment;
import app.history.RemoteConfigCallback;

public final class ForceDemoToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TradeFragment fragment;

    public final androidx.fragment.app.FragmentActivity activity;

    public final boolean flag;

    public ForceDemoToggleHandler(boolean flag, TradeFragment tradeFragment, androidx.fragment.app.FragmentActivity activity) {
        super(1);
        this.flag = flag;
        this.fragment = tradeFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, as the cast and unboxing throw otherwise.
        if (((Boolean) obj).booleanValue()) {
            // flag selects a rewarded ad with RemoteConfigCallback or a full-screen ad with
            // DemoConnectSuccessAction; a false answer goes to onNoThanks with the flag.
            if (this.flag) {
                this.fragment.getAdViewModel().showRewardedAd(true, new RemoteConfigCallback(this.fragment, this.activity));
            } else {
                this.fragment.getAdViewModel().showFullScreenAd(true, new DemoConnectSuccessAction(this.fragment, this.activity));
            }
        } else {
            this.fragment.onNoThanks(this.flag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
