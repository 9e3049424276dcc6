/*
 * Holds the activity-retained scope: it keeps the application component, supplies one cached
 * ActivityRetainedLifecycle, and passes itself with the application component to each new
 * ActivityComponentBuilder. The lifecycle provider is set up in the constructor, so it exists
 * before any caller can ask for it.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent self = this;

  public Provider<ActivityRetainedLifecycle> factory;

  public ActivityRetainedComponent(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * Each get() constructs a fresh RetainedLifecycleImpl; this class reuses no instance.
   */
  public static final class ActivityRetainedFactoryProvider<T>
      implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    Provider provider = new ActivityRetainedFactoryProvider<>();
    // Wrap in the caching provider unless it already is one
    factory = DoubleCheck.provider(provider);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Through the DoubleCheck wrapper, the first call creates the RetainedLifecycleImpl and later
    // calls on this component return that same object.
    return factory.get();
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonComponent, self);
  }
}
