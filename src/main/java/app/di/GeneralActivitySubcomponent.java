/*
 * Builds TradeFragmentComponent instances for fragments under a GeneralActivityComponent;
 * fragment() does not use its argument, and each build() returns a new component over the same two
 * parents.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Created by GeneralActivityComponent.fragmentComponentBuilder(); keeps the application and activity components it was
 * given.
 */
public final class GeneralActivitySubcomponent implements FragmentComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final GeneralActivityComponent generalActivityComponent;

  public GeneralActivitySubcomponent(ApplicationComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent,
      GeneralActivityComponent generalActivityComponent) {
    this.singletonComponent = singletonComponent;
    // The retained component argument is accepted but not stored, because build() needs only these
    // two.
    this.generalActivityComponent = generalActivityComponent;
  }

  @Override
  public final GeneralActivitySubcomponent fragment(Fragment fragment) {
    return this;
  }

  @Override
  public final TradeFragmentComponent build() {
    return new TradeFragmentComponent(singletonComponent, generalActivityComponent);
  }
}
