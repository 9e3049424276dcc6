package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import preferences.TradePreferences;
import preferences.TradePreferencesImpl;

public final class ApplicationComponent extends SingletonComponentBase {
  public final lc.a_2 appModule;

  public final ApplicationComponent self = this;

  public ie.a_2<SharedPreferences> sharedPreferencesProvider;

  public ie.a_2<TradePreferences> repositoryProvider;

  public ApplicationComponent(lc.a_2 appModule) {
    this.appModule = appModule;
    initialize(appModule);
  }

  public static final class SingletonProvider<T> implements ie.a_2<T> {
    public final ApplicationComponent singletonComponent;

    /**
     * The id picks the branch in get(): 0 builds TradePreferencesImpl, 1 opens SharedPreferences.
     */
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
          Context context = singletonComponent.appModule.a;
          // A null context fails fast with NullPointerException instead of returning null.
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // File name is package name plus "_preferences", e.g. "com.example" gives
          // "com.example_preferences"; mode 0 is private.
          SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
          return (T) sharedPreferences;
        }
        // Any id other than 0 or 1 is a wiring error.
        default: {
          throw new AssertionError(switchId);
        }
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final lc.a_2 appModuleParam) {
    // Case 0 reads sharedPreferencesProvider only inside get(), so it must be assigned before
    // repositoryProvider is first used.
    ie.a_2 preferencesSource = new SingletonProvider<SharedPreferences>(self, 1);
    Object uninitialized = oc.a_2.c;
    // Wrap in the caching provider unless it already is one
    this.sharedPreferencesProvider = !(preferencesSource instanceof oc.a_2) ? new oc.a_2<>(preferencesSource) : preferencesSource;
    ie.a_2 repositorySource = new SingletonProvider<TradePreferences>(self, 0);
    this.repositoryProvider = !(repositorySource instanceof oc.a_2) ? new oc.a_2<>(repositorySource) : repositorySource;
  }

  @Override
  public final void inject() {
  }

  @Override
  public final r9.k_2 b() {
    int ignored = r9.g.v;
    return r9.k_2.C;
  }

  @Override
  public final ServiceComponentBuilder c() {
    return new ServiceComponentBuilder(self);
  }
}
