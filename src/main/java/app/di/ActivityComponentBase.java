package app.di;

import app.history.ActivityInjector;

/**
 * Gathers the activity-scope interfaces; GeneralActivityComponent is the concrete implementation.
 */
public abstract class ActivityComponentBase implements kc.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2, nc.a_2, ActivityInjector {
}
