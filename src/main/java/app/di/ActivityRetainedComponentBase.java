package app.di;

/**
 * Gathers the retained-scope interfaces; ActivityRetainedComponent is the concrete implementation.
 */
public abstract class ActivityRetainedComponentBase implements hc.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
    nc.a_2 {
}
