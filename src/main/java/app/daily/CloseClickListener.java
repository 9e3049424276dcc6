/*
 * Dismisses the held dialog fragment on any click; nothing is claimed or saved first.
 */
package app.daily;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final DailyDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public CloseClickListener(DailyDialogFragment fragment) {
        this.fragment = fragment;
    }
}
