package app.di;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent self = this;

  public ie.a_2<gc.a_2> factory;

  public ActivityRetainedComponent(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * Each get() constructs a fresh kc.e_2; this class reuses no instance.
   */
  public static final class ActivityRetainedFactoryProvider<T>
      implements ie.a_2<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) new kc.e_2();
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    ie.a_2 provider = new ActivityRetainedFactoryProvider<>();
    Object uninitialized = oc.a_2.c;
    // Wrap in the caching provider unless it already is one
    factory = !(provider instanceof oc.a_2) ? new oc.a_2<>(provider) : provider;
  }

  @Override
  public final gc.a_2 a() {
    return factory.get();
  }

  @Override
  public final ActivityComponentBuilder b() {
    return new ActivityComponentBuilder(singletonComponent, self);
  }
}
