/*
 * Sends every click on its view to the fragment as the trade action "stop"; the clicked view
 * itself is not used.
 */
package trade.ui;

import android.view.View;

import norrero.app.online.trading.trader.TradeFragment;

public final class StopClickListener implements View.OnClickListener {

    public final TradeFragment fragment;

    public StopClickListener(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onTradeAction("stop");
    }
}
