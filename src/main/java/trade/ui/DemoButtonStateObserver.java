/*
 * Refreshes the reward button whenever the demo button state changes, pairing it with the current
 * live button state.
 */
package trade.ui;

import androidx.lifecycle.Observer;

import norrero.app.online.trading.trader.TradeFragment;

public final class DemoButtonStateObserver implements Observer {

    public final TradeFragment fragment;

    public DemoButtonStateObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean state = (Boolean) obj;
        // First argument is true only for TRUE, the second only when the live state is exactly
        // FALSE; null counts as neither.
        fragment.updateRewardButton(Boolean.TRUE.equals(state), Boolean.FALSE.equals(fragment.getAdViewModel().liveButtonState.getValue()));
    }
}
