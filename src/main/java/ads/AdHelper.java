/*
 * Holds the activity's interstitial and rewarded ads in plain fields and reports their state
 * through LiveData that screens observe. start loads the start interstitial and reports the
 * outcome to the splash listener. onInitialized turns on tradingState and calls refresh, which
 * requests whichever trade ad is missing. The show methods take a callback that credits the trade
 * screen's balance, and the used ad is dropped so that the next refresh loads another.
 */
package ads;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import adunits.AdUnitIds;
import kotlin.jvm.functions.Function0;

/**
 * The activity's ad flow: the start interstitial that the splash screen waits for, the full-screen
 * ad and the rewarded ad of the trade screen, and the states their buttons follow.
 */
public final class AdHelper {
    public final FragmentActivity activity;
    /**
     * Assigned by the splash screen; when it is null, the start outcome is kept only in
     * sessionReady for later observers.
     */
    public SplashListener splashListener;
    /** Null until the start interstitial has loaded (true) or failed (false). */
    public final MutableLiveData<Boolean> sessionReady = new MutableLiveData<>();
    /**
     * The loaded start interstitial, shown in startInterstitialActivity on the way from the splash
     * screen.
     */
    public InterstitialAd startInterstitial;
    public FragmentActivity startInterstitialActivity;
    /** Remote config's multiplier; an ad offer after a result needs 1, or 0.5 and a coin flip. */
    public float rewardDice = 1.0f;
    /** Null until the ads SDK is initialized, then true: the banner and the video bonus may show. */
    public final MutableLiveData<Boolean> tradingState = new MutableLiveData<>();
    /** True while a rewarded ad is loaded. */
    public final MutableLiveData<Boolean> liveButtonState = new MutableLiveData<>();
    /** True while a second rewarded format is loaded; this flow loads none. */
    public final MutableLiveData<Boolean> demoButtonState = new MutableLiveData<>(false);
    /** True once the rewarded ad that backs a deal's cancel offer has loaded. */
    public final MutableLiveData<Boolean> isAdRemovedLiveData = new MutableLiveData<>();
    /**
     * The trade screen's interstitial: null until refresh's load succeeds, and null again once
     * AdContentCallback sees it dismissed.
     */
    public InterstitialAd fullScreenAd;
    public RewardedAd rewardedAd;

    public AdHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Loads the start interstitial and tells the splash screen how it went. */
    public final void start() {
        // AdUnitIds must already hold the ids read from resources, since the id is read at this
        // call.
        InterstitialAd.load(activity, AdUnitIds.INSTANCE.getIntersitialStart(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        startInterstitial = ad;
                        startInterstitialActivity = activity;
                        sessionReady.setValue(true);
                        if (splashListener != null) {
                            splashListener.onSessionReady();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failure also ends the wait: sessionReady becomes false rather than
                        // staying null, and the error goes to onInterstitialReady instead of
                        // onSessionReady.
                        sessionReady.setValue(false);
                        if (splashListener != null) {
                            splashListener.onInterstitialReady(error);
                        }
                    }
                });
    }

    /** Called once the ads SDK is initialized: trading ads go on and the trade screen's ads load. */
    public final void onInitialized() {
        tradingState.setValue(true);
        refresh();
    }

    public final boolean getCanShowAd() {
        return fullScreenAd != null;
    }

    /** Loads whichever of the full-screen and rewarded ads is not loaded. */
    public final void refresh() {
        AdRequest request = new AdRequest.Builder().build();
        if (fullScreenAd == null) {
            // Only success is handled: after a failed load the field stays null until a later
            // refresh tries again.
            InterstitialAd.load(activity, AdUnitIds.INSTANCE.getIntersitial(), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    fullScreenAd = ad;
                }
            });
        }
        if (rewardedAd == null) {
            RewardedAd.load(activity, AdUnitIds.INSTANCE.getRewarded(), request, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                    // Both flags turn true on one load; showRewardedAd resets only
                    // liveButtonState, so isAdRemovedLiveData stays true after the ad is used.
                    liveButtonState.setValue(true);
                    isAdRemovedLiveData.setValue(true);
                }
            });
        }
    }

    public final void onResultNoAd() {
        // Shows nothing; it only requests the ads that are not loaded.
        refresh();
    }

    public final void onResultShown() {
    }

    /** Shows the rewarded ad; the listener gets the reward. */
    public final void showRewardedAd(boolean force, OnUserEarnedRewardListener listener) {
        // Without a loaded ad nothing happens and the listener never runs, so no reward is paid.
        RewardedAd ad = rewardedAd;
        if (ad != null) {
            // The field and liveButtonState are cleared before show, so the button is off while
            // the ad is open and refresh below starts the next load at once.
            rewardedAd = null;
            liveButtonState.setValue(false);
            ad.show(activity, listener);
            refresh();
        }
    }

    /** Shows the full-screen ad and runs the action when it closes, or at once without an ad. */
    public final void showFullScreenAd(boolean force, Function0<?> action) {
        // With no ad the action runs at once, so the credit does not wait on an ad loading.
        InterstitialAd ad = fullScreenAd;
        if (ad != null) {
            // The callback goes on before show, so dismissal clears the fields and then runs the
            // action; fullScreenAd stays set while the ad is open.
            ad.setFullScreenContentCallback(new AdContentCallback(this, action));
            ad.show(activity);
        } else {
            action.invoke();
        }
    }
}
