/*
 * Serves two unrelated callbacks through two untyped fields, whose meaning depends on the method
 * called. As a reward listener, target must be a TradeFragment and argument a FragmentActivity. As
 * the remote config fetch listener, target must be a GeneralActivity and argument the
 * FirebaseRemoteConfig; a mismatched pair fails with ClassCastException. After a fetch, the
 * activity's remoteConfigEnabled flag decides between applying the config and setting the consent
 * status to TRUE.
 */
package app.history;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import norrero.app.online.trading.general.GeneralActivity;
import norrero.app.online.trading.trader.TradeFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RemoteConfigCallback implements OnCompleteListener<Boolean>, OnUserEarnedRewardListener {
    public final Object target;
    public final Object argument;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        TradeFragment fragment = (TradeFragment) target;
        FragmentActivity activity = (FragmentActivity) argument;
        // Each earned reward adds a fixed 1000.0 to the balance through the fragment's view model.
        fragment.getGeneralViewModel().addBalance(1000.0F, activity);
    }

    @Override
    public final void onComplete(Task task) {
        GeneralActivity activity = (GeneralActivity) target;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) argument;
        if (task.isSuccessful()) {
            Log.d("remoteconfig", "remote suc");
            Boolean enabled = activity.getViewModel().remoteConfigEnabled.getValue();
            Boolean trueValue = Boolean.TRUE;
            // areEqual accepts null, so a null flag matches neither TRUE nor FALSE and falls
            // through to the observer branch.
            if (Intrinsics.areEqual(enabled, trueValue)) {
                activity.applyRemoteConfig(remoteConfig);
            } else if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
                activity.getConsentStatus().setValue(trueValue);
            } else if (enabled == null) {
                // no value yet: wait until the flag is set
                activity.getViewModel().remoteConfigEnabled.observe(activity, new RemoteConfigObserver(activity, remoteConfig));
            }
            Log.d("remoteconfig", "remote end");
        } else {
            Log.d("remoteconfig", "remote f");
            activity.getConsentStatus().setValue(Boolean.TRUE);
        }
    }

    public RemoteConfigCallback(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }
}
