/*
 * Refreshes the reward button whenever the live button state changes, pairing it with the current
 * demo button state.
 */
package trade.ui;

import androidx.lifecycle.Observer;

import norrero.app.online.trading.trader.TradeFragment;

public final class LiveButtonStateObserver implements Observer {

    public final TradeFragment fragment;

    public LiveButtonStateObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean state = (Boolean) obj;
        // First argument is true only for TRUE, the second only when the demo state is exactly
        // FALSE; null counts as neither.
        fragment.updateRewardButton(Boolean.TRUE.equals(state), Boolean.FALSE.equals(fragment.getAdViewModel().demoButtonState.getValue()));
    }
}
