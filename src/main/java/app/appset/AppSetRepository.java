/*
 * Only keeps the Context it was built with; the static instance field is assigned from outside,
 * not by this class.
 */
package app.appset;

import android.content.Context;

/**
 * The one app set repository of the process, made by AppSetIdProvider from the application
 * context.
 */
public final class AppSetRepository {
    public static AppSetRepository instance;

    public final Context context;

    public AppSetRepository(Context context) {
        this.context = context;
    }
}
