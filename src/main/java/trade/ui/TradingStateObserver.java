/*
 * Loads the banner ad each time the observed trading state becomes TRUE, so repeated TRUE values
 * load it again.
 */
package trade.ui;

import androidx.lifecycle.Observer;

import norrero.app.online.trading.trader.TradeFragment;

public final class TradingStateObserver implements Observer {

    public final TradeFragment fragment;

    public TradingStateObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean state = (Boolean) obj;
        // FALSE or null leaves the banner untouched.
        if (Boolean.TRUE.equals(state)) {
            fragment.loadBannerAd();
        }
    }
}
