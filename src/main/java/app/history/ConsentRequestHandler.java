package app.history;

import norrero.app.online.trading.general.GeneralActivity;

/**
 * Holds only the activity. The shown class adds no behaviour of its own.
 */
public final class ConsentRequestHandler implements p9.d_2 {
    public final GeneralActivity activity;

    public ConsentRequestHandler(GeneralActivity activity) {
        this.activity = activity;
    }
}
