/*
 * Reads the install referrer once the referrer client connects, parses its query-style string into
 * a map, and saves the campaign, source, medium and content values in the activity's preferences.
 * Each path through onInstallReferrerSetupFinished ends the activity's referrer connection: when
 * the code is not OK, when the details are null, and after the values are saved.
 */
package app.history;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import norrero.app.online.trading.general.GeneralActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final GeneralActivity activity;

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // 0 is the OK response code. Any other code only ends the connection.
        if (i == 0) {
            ReferrerDetails installReferrer;
            try {
                InstallReferrerClient referrerClient = activity.getInstallReferrerClient();
                installReferrer = referrerClient.getInstallReferrer();
            } catch (RemoteException e) {
                Log.e("installreferrer", String.valueOf(e.getMessage()));
                installReferrer = null;
            }
            // A RemoteException yields null: nothing is saved, and the connection ends.
            if (installReferrer == null) {
                activity.getInstallReferrerClient().endConnection();
                return;
            }
            String response = installReferrer.getInstallReferrer();
            // split "key=value&key=value" and strip the "utm_" prefix from the keys
            List list = StringsKt.split(response, new String[]{"&"}, false, 0);
            HashMap map = new HashMap<>();
            for (String s : (List<String>) list) {
                List pair = StringsKt.split(s, new String[]{"="}, false, 0);
                // A piece with no '=' still gets a map entry with an empty value, so its key is
                // present.
                if (pair.size() > 1) {
                    map.put(StringsKt.replace((String) pair.get(0), "utm_", "", false), pair.get(1));
                    continue;
                }
                map.put(StringsKt.replace((String) pair.get(0), "utm_", "", false), "");
            }
            // Keys are read after every "utm_" is removed, so "utm_campaign" and "campaign" in one
            // response land on the same key, and the later one wins.
            activity.getPreferences().setCampaign(String.valueOf(map.get("campaign")));
            activity.getPreferences().setSource(String.valueOf(map.get("source")));
            activity.getPreferences().setMedium(String.valueOf(map.get("medium")));
            activity.getPreferences().setContent(String.valueOf(map.get("content")));
            InstallReferrerClient referrerClient = activity.getInstallReferrerClient();
            referrerClient.endConnection();
        } else {
            activity.getInstallReferrerClient().endConnection();
        }
    }

    public ReferrerListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {}
}
