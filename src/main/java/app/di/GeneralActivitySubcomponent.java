package app.di;

/**
 * Created by GeneralActivityComponent.c(); keeps the application and activity components it was
 * given.
 */
public final class GeneralActivitySubcomponent {
  public final ApplicationComponent singletonComponent;

  public final GeneralActivityComponent generalActivityComponent;

  public GeneralActivitySubcomponent(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent,
      GeneralActivityComponent generalActivityComponent) {
    this.singletonComponent = singletonComponent;
    this.generalActivityComponent = generalActivityComponent;
  }
}
