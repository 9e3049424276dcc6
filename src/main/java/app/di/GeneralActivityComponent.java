package app.di;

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
    arg0.preferences = singletonComponent.repositoryProvider.get();
  }

  @Override
  public final GeneralActivitySubcomponent c() {
    return new GeneralActivitySubcomponent(singletonComponent, activityRetainedComponent, self);
  }

  @Override
  public final kc.a_2.c_2 a() {
    // These three names must match the keys ViewModelMapper.a() registers; the leading 3 is their
    // count.
    r9.g viewModelKeys = r9.g.r(3, "norrero.app.online.trading.daily.DailyViewModel",
        "norrero.app.online.trading.general.GeneralViewModel", "norrero.app.online.trading.trader.TradeViewModel");
    ViewModelBuilderImpl viewModelBuilder = new ViewModelBuilderImpl(singletonComponent, activityRetainedComponent);
    return new kc.a_2.c_2(viewModelKeys, viewModelBuilder);
  }
}
