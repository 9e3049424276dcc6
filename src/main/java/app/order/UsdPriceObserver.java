/*
 * Writes each new amount to the fragment's balance TextView, formatted by FormatKt.format and
 * followed by the currency label given at construction. For example, an amount of 12.5 becomes the
 * formatted number, a space, then the label.
 */
package app.order;

import androidx.lifecycle.Observer;

import norrero.app.online.trading.databinding.DealsHistoryFragmentBinding;
import norrero.app.online.trading.trader.FormatKt;

import norrero.app.online.trading.dealshistory.DealsHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UsdPriceObserver implements Observer {
    public final String usd;
    public final DealsHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        String usd = this.usd;
        DealsHistoryFragment fragment = this.fragment;
        Float amount = (Float) o;
        String text = FormatKt.format(amount) + " " + usd;
        DealsHistoryFragmentBinding binding = fragment.binding;
        // Throws NullPointerException if the fragment's binding is null when a value arrives.
        Intrinsics.checkNotNull(binding);
        binding.dealshistoryBalanceTV.setText(text);
    }

    public UsdPriceObserver(String usd, DealsHistoryFragment fragment) {
        this.usd = usd;
        this.fragment = fragment;
    }
}
