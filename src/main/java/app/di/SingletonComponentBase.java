package app.di;

/**
 * Application-scope interfaces; ApplicationComponent implements them, including the argument-free
 * inject().
 */
public abstract class SingletonComponentBase implements ic.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
    nc.a_2, ApplicationInjector {
}
