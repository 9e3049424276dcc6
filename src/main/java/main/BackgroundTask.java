/*
 * Runnable that fetches the remote text through the activity and posts the parsed Boolean to the
 * activity's view model.
 */
package main;

import android.util.Log;

import java.io.IOException;

import norrero.app.online.trading.general.GeneralActivity;

/**
 * Task 1 reads the remote text off the main thread and sets GeneralViewModel.remoteConfigEnabled
 * from it: "true" enables remote config, anything else, or no answer, disables it.
 */
public final class BackgroundTask implements Runnable {
    public final int taskId;
    public final GeneralActivity activity;

    public BackgroundTask(int taskId, GeneralActivity activity) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean enabled;
        try {
            // parseBoolean ignores case, so "TRUE" after the trim gives true, while "yes" or "1"
            // give false.
            enabled = Boolean.parseBoolean(activity.fetchRemoteText().trim());
        } catch (IOException e) {
            Log.d("remoteconfig", String.valueOf(e.getMessage()));
            enabled = false;
        }
        // Uses postValue because run is off the main thread, where setValue would throw.
        activity.getViewModel().remoteConfigEnabled.postValue(enabled);
    }
}
