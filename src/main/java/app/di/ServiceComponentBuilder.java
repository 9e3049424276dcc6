package app.di;

/**
 * Holds only the application component; ApplicationComponent.c() creates a new one each call.
 */
public final class ServiceComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public ServiceComponentBuilder(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
