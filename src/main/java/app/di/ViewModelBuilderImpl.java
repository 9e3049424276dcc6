/*
 * Builder for the view-model component: it ignores the saved state handle and lifecycle it is
 * given, and each build() returns a new ViewModelMapper over the stored application and retained
 * components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries both parent components into the factory built by
 * GeneralActivityComponent.getHiltInternalFactoryFactory().
 */
public final class ViewModelBuilderImpl implements ViewModelComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle) {
    // Returning this keeps the builder chain going; the handle itself is dropped, so the view
    // models built later get no saved state from it.
    return this;
  }

  @Override
  public final ViewModelBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public final ViewModelMapper build() {
    return new ViewModelMapper(singletonComponent, activityRetainedComponent);
  }
}
