/*
 * Kotlin Function1 taking a Boolean from the trade fragment. On false it either shows the view
 * model's full screen ad with a callback that records the time later, or records the time right
 * away.
 */
package trade.ui;

import ads.AdContentCallback;
import ads.AdHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import norrero.app.online.trading.trader.TradeFragment;

/**
 * Acts only on false; true does nothing. With an ad loaded, the time is recorded through its
 * content callback rather than right away.
 */
public final class InterstitialOnCloseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TradeFragment fragment;

    public InterstitialOnCloseHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed here, so it must be a non-null Boolean.
        if (!((Boolean) obj).booleanValue()) {
            AdHelper adViewModel = this.fragment.getAdViewModel();
            // Built once before the branch, so the ad callback and the no-ad path run the same
            // action.
            RecordTimeAction recordTimeAction = new RecordTimeAction(this.fragment);
            InterstitialAd ad = adViewModel.fullScreenAd;
            // without a loaded ad the action runs at once
            if (ad != null) {
                // The callback is set before show, so it is in place when the ad content is shown.
                ad.setFullScreenContentCallback(new AdContentCallback(adViewModel, recordTimeAction));
                // The field is read again; if it has become null, no ad is shown.
                InterstitialAd currentAd = adViewModel.fullScreenAd;
                if (currentAd != null) {
                    currentAd.show(adViewModel.activity);
                }
            } else {
                recordTimeAction.invoke();
            }
        }
        // Function1 must return a value, so Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }
}
