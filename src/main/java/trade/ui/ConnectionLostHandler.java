package trade.ui;

import adformats.FullScreenAd;
import ads.AdContentCallback;
import ads.AdViewModel;
import norrero.app.online.trading.trader.TradeFragment;

/**
 * Acts only on false; true does nothing. With an ad loaded, the time is recorded through its
 * content callback rather than right away.
 */
public final class ConnectionLostHandler extends lambdas.LambdaBase implements functions.OneArgFunction {

    public final TradeFragment fragment;

    public ConnectionLostHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            AdViewModel adViewModel = this.fragment.getAdViewModel();
            RecordTimeAction recordTimeAction = new RecordTimeAction(this.fragment);
            FullScreenAd ad = adViewModel.fullScreenAd;
            // without a loaded ad the action runs at once
            if (ad != null) {
                // The callback is set before show, so it is in place when the ad content is shown.
                ad.setContentCallback(new AdContentCallback(adViewModel, recordTimeAction));
                // The field is read again; if it has become null, no ad is shown.
                FullScreenAd currentAd = adViewModel.fullScreenAd;
                if (currentAd != null) {
                    currentAd.show(adViewModel.activity);
                }
            } else {
                recordTimeAction.invoke();
            }
        }
        return common.Unit.INSTANCE;
    }
}
