/*
 * Injects a BaseHiltActivity once, when its context becomes available.
 */
package app.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final BaseHiltActivity host;

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes any later context-available call do nothing; the host must be a
        // GeneralActivity, because the host and its component are cast before inject runs.
        if (!this.host.injected) {
            BaseHiltActivity host = this.host;
            host.injected = true;
            ((app.history.ActivityInjector) host.generatedComponent()).inject((norrero.app.online.trading.general.GeneralActivity) host);
        }
    }

    public InjectionCallback(BaseHiltActivity host) {
        this.host = host;
    }
}
