package app.di;

/**
 * Only carries the singleton and retained components handed over by ActivityRetainedComponent.b().
 */
public final class ActivityComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ActivityComponentBuilder(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
