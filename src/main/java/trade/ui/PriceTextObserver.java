/*
 * Shows each new observed price in the fragment's price text view, formatted through
 * FormatKt.format.
 */
package trade.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import norrero.app.online.trading.trader.FormatKt;
import norrero.app.online.trading.trader.TradeFragment;

public final class PriceTextObserver implements Observer {

    public final TradeFragment fragment;

    public PriceTextObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TradeFragment fragment = this.fragment;
        // A null value throws when unboxed on the next lines, before any text is set.
        Float price = (Float) obj;
        TextView priceText = fragment.getBinding().priceText;
        priceText.setText(FormatKt.format(price.floatValue()));
    }
}
