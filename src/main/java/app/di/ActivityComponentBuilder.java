/*
 * Builds activity components for Hilt from the application and retained components it receives;
 * activity() ignores its argument, and each build() call creates a new GeneralActivityComponent
 * over those two parents.
 */
package app.di;

import android.app.Activity;

/**
 * Only carries the singleton and retained components handed over by
 * ActivityRetainedComponent.activityComponentBuilder().
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ActivityComponentBuilder(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // Returns this so calls can chain; the activity itself is not stored.
    return this;
  }

  @Override
  public final GeneralActivityComponent build() {
    return new GeneralActivityComponent(singletonComponent, activityRetainedComponent);
  }
}
