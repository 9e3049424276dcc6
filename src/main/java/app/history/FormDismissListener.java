package app.history;

import norrero.app.online.trading.general.GeneralActivity;

public final class FormDismissListener implements f6.b_2 {
    public final GeneralActivity activity;

    @Override
    public final void a(f6.a_2 result) {
        GeneralActivity activity = this.activity;
        // Initialization goes on whatever the result, error included.
        activity.getViewModel().onInitialized();
    }

    public FormDismissListener(GeneralActivity activity) {
        this.activity = activity;
    }
}
