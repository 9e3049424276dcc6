/*
 * Single method with no result; the fragment instance itself is passed in.
 */
package trade.ui;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * BaseTradeFragment casts its generated component to this type and injects itself through it.
 */
public interface TradeFragmentInjector {
    void inject(TradeFragment tradeFragment);
}
