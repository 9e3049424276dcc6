/*
 * Advances the trade chart by one simulated price tick each time the observed value changes,
 * ignoring the value itself. It draws a direction of 1 or 2 and turns it into a sign that keeps
 * the price within the first set's min and max. It then appends the rounded price, marks points
 * with icons and scrolls the chart. Any exception silently skips the rest of the tick, but
 * onPriceUpdated is still called.
 */
package trade.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import norrero.app.online.trading.R;
import norrero.app.online.trading.trader.TradeFragment;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.NoSuchElementException;

public final class ChartTickObserver implements Observer {

    public final TradeFragment fragment;

    public ChartTickObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TradeFragment fragment = this.fragment;
        try {
            LineData data = fragment.getBinding().chart.getData();
            LineData chartData = (LineData) data;
            LineDataSet dataSet = (LineDataSet) chartData.getDataSetByIndex(0);
            if (dataSet == null) {
                dataSet = TradeFragment.createDataSet();
                chartData.addDataSet(dataSet);
                // Two starting points around lastPrice give the new series a range (min < max)
                // for the first step.
                chartData.addEntry(new Entry(0f, fragment.lastPrice - 0.5f), 0);
                chartData.addEntry(new Entry(1f, fragment.lastPrice), 0);
            }
            // Picks a random data set; with a single set the index is always 0.
            int seriesIndex = (int) (Math.random() * chartData.getDataSetCount());
            IntRange range = new IntRange(1, 2);
            Random.Default random = Random.Default;
            int direction;
            try {
                direction = RangesKt.random(range, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // 1 moves up unless at the series maximum, 2 moves down unless at the minimum
            if (direction == 1) {
                if (fragment.lastPrice < dataSet.getYMax()) {
                    direction = 1;
                } else {
                    direction = -1;
                }
            }
            // Direction 2 becomes -1 while the price is above the minimum and +1 once it reaches
            // it; by now direction 1 is already 1 or -1.
            int sign = direction == 2 ? !(fragment.lastPrice > dataSet.getYMin()) ? 1 : -1 : direction;
            // Example: min 99.5, max 100, last 100 and direction 1 give sign -1. A draw of 99.8
            // then gives 100 - 0.998 = 99.002. If min equals max, nextDouble throws and the catch
            // drops the tick.
            double nextPrice = random.nextDouble(dataSet.getYMin(), dataSet.getYMax()) * sign * 0.01 + fragment.lastPrice;
            // HALF_UP to two places, so 99.002 becomes 99.00.
            float roundedPrice = new BigDecimal(nextPrice).setScale(2, RoundingMode.HALF_UP).floatValue();
            chartData.addEntry(new Entry(((LineDataSet) chartData.getDataSetByIndex(seriesIndex)).getEntryCount(), roundedPrice), seriesIndex);
            // The point before the new one gets the pixel icon and the newest gets the star, so
            // the star moves to the latest tick.
            Entry previousPoint = dataSet.getEntryForIndex(((LineDataSet) chartData.getDataSetByIndex(seriesIndex)).getEntryCount() - 2);
            Context context = fragment.requireContext();
            previousPoint.setIcon(ContextCompat.getDrawable(context, R.drawable.pixel));
            dataSet.getEntryForIndex(((LineDataSet) chartData.getDataSetByIndex(seriesIndex)).getEntryCount() - 1).setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.star));
            chartData.notifyDataChanged();
            fragment.lastPrice = roundedPrice;
            fragment.getBinding().chart.notifyDataSetChanged();
            // Shows at most 15 x units and scrolls to the end so the newest point stays in view.
            fragment.getBinding().chart.setVisibleXRangeMaximum(15.0F);
            fragment.getBinding().chart.moveViewToX(chartData.getEntryCount());
            fragment.getBinding().chart.setDragOffsetX(100.0F);
        } catch (Exception e) {
        }
        fragment.onPriceUpdated();
    }
}
