/*
 * Sends every click on its view to the fragment as the trade action "down"; the clicked view
 * itself is not used.
 */
package trade.ui;

import android.view.View;

import norrero.app.online.trading.trader.TradeFragment;

public final class DownClickListener implements View.OnClickListener {

    public final TradeFragment fragment;

    public DownClickListener(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onTradeAction("down");
    }
}
