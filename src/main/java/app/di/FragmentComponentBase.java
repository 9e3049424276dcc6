/*
 * Declares the abstract fragment-level component type, joining the fragment view-model entry point
 * with the general, daily and trade fragment injector interfaces.
 */
package app.di;

import app.daily.DailyFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import trade.ui.TradeFragmentInjector;

public abstract class FragmentComponentBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
    FragmentInjector, DailyFragmentInjector, TradeFragmentInjector, FragmentComponent {
}
