/*
 * Declares the abstract application component type, joining the fragment context flag,
 * retained-component builder and application injector entry points.
 */
package app.di;

public abstract class SingletonComponentBase implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent, ApplicationInjector {
}
