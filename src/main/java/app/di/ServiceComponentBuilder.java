package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds only the application component; ApplicationComponent.retainedComponentBuilder() creates a
 * new one each call.
 */
public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public ServiceComponentBuilder(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(singletonComponent);
  }
}
