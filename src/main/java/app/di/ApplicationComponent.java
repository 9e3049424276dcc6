/*
 * Acts as the application-wide component: it builds two cached providers in the constructor, one
 * for the app's SharedPreferences and one for a TradePreferencesImpl built on them, and passes
 * itself to each ServiceComponentBuilder it creates. One SingletonProvider class serves both
 * bindings and picks what to build from its numeric id. The activity, fragment and view-model
 * components read repositoryProvider from here.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

import preferences.TradePreferences;
import preferences.TradePreferencesImpl;

public final class ApplicationComponent extends SingletonComponentBase {
  public final ApplicationContextModule appModule;

  public final ApplicationComponent self = this;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<TradePreferences> repositoryProvider;

  public ApplicationComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
    initialize(appModule);
  }

  /**
   * Builds one binding per switchId: 0 is the preferences repository and 1 is the
   * SharedPreferences; any other id throws AssertionError.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final ApplicationComponent singletonComponent;

    public SingletonProvider(ApplicationComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.switchId = id;
    }

    public final int switchId;

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (switchId) {
        case 0: {
          return (T) new TradePreferencesImpl(singletonComponent.sharedPreferencesProvider.get());
        }
        case 1: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Mode 0 opens a private file named after the package plus _preferences.
          SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
          return (T) sharedPreferences;
        }
        default: {
          throw new AssertionError(switchId);
        }
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ApplicationContextModule appModuleParam) {
    Provider preferencesSource = new SingletonProvider<SharedPreferences>(self, 1);
    // Wrap in the caching provider unless it already is one
    this.sharedPreferencesProvider = DoubleCheck.provider(preferencesSource);
    // Id 0 reads sharedPreferencesProvider only when get() runs, so that field just has to be
    // assigned before the first request; DoubleCheck then keeps one TradePreferencesImpl for the
    // component's lifetime.
    Provider repositorySource = new SingletonProvider<TradePreferences>(self, 0);
    this.repositoryProvider = DoubleCheck.provider(repositorySource);
  }

  @Override
  public final void inject() {
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so no value is contributed to the fragment getContext flag.
    return ImmutableSet.of();
  }

  @Override
  public final ServiceComponentBuilder retainedComponentBuilder() {
    return new ServiceComponentBuilder(self);
  }
}
