/*
 * Plain holder of the trade screen's views. Unlike the other bindings it has no inflate method, so
 * the caller finds every view and passes them to the constructor in order. The fields are final,
 * and getRoot returns the ConstraintLayout root with that narrower type.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The trade screen's views; TradeFragment looks them up in trade_fragment and builds this.
 */
public final class TradeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Group is a ConstraintLayout helper: setting its visibility applies to every view it
     * references, so the views in each group are shown or hidden together.
     */
    public final Group actionButtons;
    public final Group actionClose;
    /** The bitcoinRateTxt view, showing the balance. */
    public final TextView priceText;
    public final Button buyBtn;
    public final TextView changeTxt;
    /**
     * LineChart from the MPAndroidChart charting library.
     */
    public final LineChart chart;
    public final Button closeBtn;
    public final Button sellBtn;
    public final MaterialToolbar toolbar;
    public final LinearLayout tradeAdviewLL;
    public final Button rewardButton;

    public TradeBinding(ConstraintLayout root, Group actionButtons, Group actionClose, TextView priceText,
            Button buyBtn, TextView changeTxt, LineChart chart, Button closeBtn, Button sellBtn,
            MaterialToolbar toolbar, LinearLayout tradeAdviewLL, Button rewardButton) {
        this.root = root;
        this.actionButtons = actionButtons;
        this.actionClose = actionClose;
        this.priceText = priceText;
        this.buyBtn = buyBtn;
        this.changeTxt = changeTxt;
        this.chart = chart;
        this.closeBtn = closeBtn;
        this.sellBtn = sellBtn;
        this.toolbar = toolbar;
        this.tradeAdviewLL = tradeAdviewLL;
        this.rewardButton = rewardButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
