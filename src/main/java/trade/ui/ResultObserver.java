/*
 * Observer that ignores the delivered value and just calls updateResultText on the fragment for
 * each change.
 */
package trade.ui;

import androidx.lifecycle.Observer;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * A new result in the trade view model refreshes the change text.
 */
public final class ResultObserver implements Observer {

    public final TradeFragment fragment;

    public ResultObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.updateResultText();
    }
}
