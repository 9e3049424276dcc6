/*
 * Declares the abstract activity-level component type, gathering the Hilt entry points for
 * view-model factories, fragment component builders and activity injection that
 * GeneralActivityComponent implements.
 */
package app.di;

import app.history.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityInjector, ActivityComponent {
}
