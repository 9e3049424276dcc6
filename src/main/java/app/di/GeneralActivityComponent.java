/*
 * Activity component for GeneralActivity: it injects the shared preferences repository into the
 * activity, builds fragment component builders bound to itself, and assembles Hilt's view-model
 * factory from three view-model keys plus a builder that carries the application and retained
 * components.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import norrero.app.online.trading.general.GeneralActivity;

public final class GeneralActivityComponent extends ActivityComponentBase {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public final GeneralActivityComponent self = this;

  public GeneralActivityComponent(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final void inject(GeneralActivity arg0) {
    // Takes the cached instance, so the activity shares one TradePreferences with everything else
    // on this application component.
    arg0.preferences = singletonComponent.repositoryProvider.get();
  }

  @Override
  public final GeneralActivitySubcomponent fragmentComponentBuilder() {
    // Each call gives a new builder holding this component.
    return new GeneralActivitySubcomponent(singletonComponent, activityRetainedComponent, self);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These three names must match the keys ViewModelMapper.getHiltViewModelMap() registers.
    ImmutableSet<String> viewModelKeys = ImmutableSet.of("norrero.app.online.trading.daily.DailyViewModel",
        "norrero.app.online.trading.general.GeneralViewModel", "norrero.app.online.trading.trader.TradeViewModel");
    ViewModelBuilderImpl viewModelBuilder = new ViewModelBuilderImpl(singletonComponent, activityRetainedComponent);
    // Each call builds a new key set, builder and factory; nothing is cached here.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelBuilder);
  }
}
