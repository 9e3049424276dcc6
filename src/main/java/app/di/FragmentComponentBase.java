package app.di;

import app.daily.DailyFragmentInjector;
import trade.ui.TradeFragmentConsumer;

/**
 * Fragment-scope interfaces; TradeFragmentComponent must implement every injector method listed
 * here.
 */
public abstract class FragmentComponentBase implements kc.a_2.b_2, nc.a_2,
    FragmentInjector, DailyFragmentInjector, TradeFragmentConsumer {
}
