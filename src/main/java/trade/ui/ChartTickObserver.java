package trade.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import chartdata.BasePoint;
import chartdata.ChartPoint;
import chartdata.ChartValues;
import chartdata.LineValues;
import chartseries.DataSeries;
import chartseries.LineSeries;
import compat.ResourceHelper;
import norrero.app.online.trading.R;
import norrero.app.online.trading.trader.TradeFragment;
import randoms.RandomSource;
import ranges.NumberRange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.NoSuchElementException;

/**
 * Each tick appends one simulated price point, marks it and scrolls to it. Chart errors are
 * swallowed, but onPriceUpdated still runs.
 */
public final class ChartTickObserver implements Observer {

    public final TradeFragment fragment;

    public ChartTickObserver(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TradeFragment fragment = this.fragment;
        try {
            ChartValues data = fragment.binding.chart.getData();
            ChartValues chartData = (LineValues) data;
            DataSeries dataSet = (LineSeries) chartData.getSeriesAt(0);
            // An empty chart gets a fresh series before any point is added.
            if (dataSet == null) {
                dataSet = TradeFragment.createDataSet();
                chartData.updateMinMax(dataSet);
                chartData.seriesList.add(dataSet);
            }
            int seriesIndex = (int) (Math.random() * chartData.getSeriesCount());
            NumberRange range = new NumberRange(1, 2);
            RandomSource.DefaultSource random = RandomSource.DEFAULT;
            int direction;
            try {
                direction = androidx.appcompat.widget.o_2.s(random, range);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // 1 moves up unless at the series maximum, 2 moves down unless at the minimum
            if (direction == 1) {
                if (fragment.lastPrice < dataSet.getMaxY()) {
                    direction = 1;
                } else {
                    direction = -1;
                }
            }
            // Direction 2 gives -1 above the series minimum and +1 at or below it. Direction 1 was
            // already turned into +1 or -1.
            int sign = direction == 2 ? !(fragment.lastPrice > dataSet.getMinY()) ? 1 : -1 : direction;
            // The step is a draw from the series range scaled by 0.01. For example, a draw of 50
            // with sign -1 from 100.00 gives 99.50.
            double nextPrice = random.nextDouble(dataSet.getMinY(), dataSet.getMaxY()) * sign * 0.01 + fragment.lastPrice;
            // Rounded HALF_UP to two places, so 100.123 becomes 100.12.
            float roundedPrice = new BigDecimal(nextPrice).setScale(2, RoundingMode.HALF_UP).floatValue();
            chartData.addEntry(new ChartPoint(((LineSeries) chartData.getSeriesAt(seriesIndex)).getEntryCount(), roundedPrice), seriesIndex);
            // After the add, count - 2 is the previous point and count - 1 the new one. The
            // previous point gets the pixel icon and the new one the star.
            BasePoint previousPoint = dataSet.getEntryAt(((LineSeries) chartData.getSeriesAt(seriesIndex)).getEntryCount() - 2);
            Context context = fragment.requireContext();
            previousPoint.icon = ResourceHelper.DrawableLoader.getDrawable(context, R.drawable.pixel);
            dataSet.getEntryAt(((LineSeries) chartData.getSeriesAt(seriesIndex)).getEntryCount() - 1).icon = ResourceHelper.DrawableLoader.getDrawable(fragment.requireContext(), R.drawable.star);
            chartData.notifyDataChanged();
            // lastPrice takes the rounded value, so the next step starts from the plotted price.
            fragment.lastPrice = roundedPrice;
            fragment.binding.chart.g();
            fragment.binding.chart.setVisibleXRangeMaximum(15.0F);
            fragment.binding.chart.l(chartData.getEntryCount());
            fragment.binding.chart.setDragOffsetX(100.0F);
        } catch (Exception e) {
        }
        // Called even when the chart update above threw.
        fragment.onPriceUpdated();
    }
}
