/*
 * Fragment component created by GeneralActivitySubcomponent.build(): it injects the cached
 * preferences repository into TradeFragment, leaves the generic and daily injection hooks empty,
 * and reuses the activity's view-model factory.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import norrero.app.online.trading.trader.TradeFragment;

public final class TradeFragmentComponent extends FragmentComponentBase {
  public final ApplicationComponent singletonComponent;

  public final GeneralActivityComponent generalActivityComponent;

  public TradeFragmentComponent(ApplicationComponent singletonComponent,
      GeneralActivityComponent generalActivityComponent) {
    this.singletonComponent = singletonComponent;
    this.generalActivityComponent = generalActivityComponent;
  }

  @Override
  public final void inject() {
  }

  @Override
  public final void injectDailyFragment() {
  }

  @Override
  public final void inject(TradeFragment arg0) {
    arg0.preferences = singletonComponent.repositoryProvider.get();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates, so fragments get the same three view-model keys as the activity, with a new
    // factory built on each call.
    return generalActivityComponent.getHiltInternalFactoryFactory();
  }
}
