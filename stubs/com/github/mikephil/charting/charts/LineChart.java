// Stand-in for MPAndroidChart (not served here): a line chart view that keeps its data and settings and draws the entries as a plain polyline, with the right axis's limit lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private float dragOffsetX;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = -Float.MAX_VALUE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Stored but never read in this stub, unlike MPAndroidChart, where the offset lets the user
     * drag the chart past its x bounds.
     */
    public void setDragOffsetX(float offset) {
        dragOffsetX = offset;
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Puts the left edge of the visible range at x, kept within the data. */
    public void moveViewToX(float x) {
        viewLeftX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        if (data == null || data.getEntryCount() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
            }
        }
        float range = Math.min(visibleXRangeMaximum, xMax - xMin);
        float left = Math.max(xMin, Math.min(viewLeftX, xMax - range));
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        // Widens the y range so every right-axis limit line stays in view, unlike MPAndroidChart,
        // whose axis range comes from the data alone and can leave a limit line off screen.
        for (LimitLine line : axisRight.getLimitLines()) {
            yMin = Math.min(yMin, line.getLimit());
            yMax = Math.max(yMax, line.getLimit());
        }
        if (yMax == yMin) {
            yMax += 1f;
            yMin -= 1f;
        }
        float pad = getHeight() * 0.05f;
        float scaleX = range == 0f ? 0f : getWidth() / range;
        float scaleY = (getHeight() - 2 * pad) / (yMax - yMin);

        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean started = false;
            for (Entry entry : set.getEntries()) {
                if (entry.getX() < left || entry.getX() > left + range) {
                    continue;
                }
                float px = (entry.getX() - left) * scaleX;
                float py = getHeight() - pad - (entry.getY() - yMin) * scaleY;
                if (started) {
                    path.lineTo(px, py);
                } else {
                    path.moveTo(px, py);
                    started = true;
                }
            }
            paint.setPathEffect(null);
            paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }

        for (LimitLine line : axisRight.getLimitLines()) {
            float py = getHeight() - pad - (line.getLimit() - yMin) * scaleY;
            float[] dash = line.getDash();
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(dash != null && (dash[0] > 0f || dash[1] > 0f)
                    ? new DashPathEffect(new float[] {dash[0], dash[1]}, dash[2]) : null);
            paint.setStrokeWidth(line.getLineWidth() * getResources().getDisplayMetrics().density);
            paint.setColor(line.getLineColor());
            canvas.drawLine(0, py, getWidth(), py, paint);
            if (line.getLabel() != null) {
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(line.getTextSize() * getResources().getDisplayMetrics().density);
                LimitLine.LimitLabelPosition position = line.getLabelPosition();
                boolean onLeft = position == LimitLine.LimitLabelPosition.LEFT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean onTop = position == LimitLine.LimitLabelPosition.LEFT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
                paint.setTextAlign(onLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float textY = onTop ? py - paint.getTextSize() / 2f : py + paint.getTextSize();
                canvas.drawText(line.getLabel(), onLeft ? 4f : getWidth() - 4f, textY, paint);
            }
        }
    }
}
