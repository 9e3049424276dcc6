package app.di;

/**
 * Carries both parent components into the factory built by GeneralActivityComponent.a().
 */
public final class ViewModelBuilderImpl implements jc.a_2 {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
