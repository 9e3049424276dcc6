/*
 * Maps three view-model class names to providers that build DailyViewModel, GeneralViewModel and
 * TradeViewModel. The constructor creates the providers, and each one depends on the application
 * component's cached preferences repository, so every view model built through one application
 * component shares one TradePreferences instance. Hilt looks up a view model in the returned map
 * by the keys that GeneralActivityComponent also lists.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import norrero.app.online.trading.daily.DailyViewModel;
import norrero.app.online.trading.general.GeneralViewModel;
import norrero.app.online.trading.trader.TradeViewModel;

import repository.DailyRepository;

public final class ViewModelMapper extends ViewModelComponentBase {
  public final ApplicationComponent singletonComponent;

  public ViewModelSupplier dailyViewModelProvider;

  public ViewModelSupplier generalViewModelProvider;

  public ViewModelSupplier tradeViewModelProvider;

  public ViewModelMapper(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * One provider class serves all three view models, with providerId choosing which one; none is
   * wrapped in DoubleCheck, so each get() returns a new view model.
   */
  public static final class ViewModelSupplier<T> implements Provider<T> {
    public final ApplicationComponent singletonComponent;

    public final ViewModelMapper viewModelMapper;

    public final int providerId;

    public ViewModelSupplier(ApplicationComponent singletonComponent,
        ViewModelMapper viewModelMapper, int providerId) {
      this.singletonComponent = singletonComponent;
      this.viewModelMapper = viewModelMapper;
      this.providerId = providerId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (providerId) {
        case 0: {
          return (T) new DailyViewModel(new DailyRepository(viewModelMapper.singletonComponent.repositoryProvider.get()));
        }
        case 1: {
          // Both arguments come from the same component's cached provider, so the repository and
          // the direct preferences argument wrap one TradePreferences object.
          return (T) new GeneralViewModel(new DailyRepository(viewModelMapper.singletonComponent.repositoryProvider.get()), singletonComponent.repositoryProvider.get());
        }
        case 2: {
          return (T) new TradeViewModel(singletonComponent.repositoryProvider.get());
        }
        default: {
          // Only ids 0 to 2 are assigned in initialize; any other id throws.
          throw new AssertionError(providerId);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // These ids must line up with the cases in get(): 0 is daily, 1 is general and 2 is trade.
    ViewModelSupplier daily = new ViewModelSupplier(singletonComponent, this, 0);
    this.dailyViewModelProvider = daily;
    ViewModelSupplier general = new ViewModelSupplier(singletonComponent, this, 1);
    this.generalViewModelProvider = general;
    ViewModelSupplier trade = new ViewModelSupplier(singletonComponent, this, 2);
    this.tradeViewModelProvider = trade;
  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    ViewModelSupplier daily = this.dailyViewModelProvider;
    ViewModelSupplier general = this.generalViewModelProvider;
    ViewModelSupplier trade = this.tradeViewModelProvider;
    // Keys here must equal the names listed in GeneralActivityComponent.getHiltInternalFactoryFactory().
    return ImmutableMap.of("norrero.app.online.trading.daily.DailyViewModel", daily, "norrero.app.online.trading.general.GeneralViewModel", general, "norrero.app.online.trading.trader.TradeViewModel", trade);
  }
}
