/*
 * Stores the current time in milliseconds as the last time in the fragment's TradePreferences,
 * then asks the ad view model to refresh.
 */
package trade.ui;

import norrero.app.online.trading.trader.TradeFragment;

import preferences.TradePreferences;

public final class RecordTimeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final TradeFragment fragment;

    public RecordTimeAction(TradeFragment tradeFragment) {
        super(0);
        this.fragment = tradeFragment;
    }

    @Override
    public final Object invoke() {
        // preferences is read straight from the fragment's field, so it must already be set when
        // invoke runs.
        TradePreferences tradePreferences = this.fragment.preferences;
        tradePreferences.saveLastTime(System.currentTimeMillis());
        this.fragment.getAdViewModel().refresh();
        return kotlin.Unit.INSTANCE;
    }
}
