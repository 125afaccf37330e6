// Stand-in for the chart library's line chart: a View that draws the line data it is given on a
// Canvas (grid background, left y axis with its min and max, x labels, the line with its points
// and values, a legend), grows the line in on animateY, shows the no-data text until data
// comes, and on a tap picks the nearest point and draws the marker view there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Unlike the library's LineChart, this stub has no drag, pinch zoom or double-tap zoom.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis here only ever draws a bare vertical line, with no labels or grid lines,
     * whereas the library's enabled right axis labels its values.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private String description = "Description";
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private MarkerView marker;
    private Highlight highlight;
    private float phaseY = 1f;
    // Plot area of the last draw, used to find the tapped point.
    private float left, top, right, bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
        invalidate();
    }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean hasData() {
        return data != null && data.getDataSet() != null && !data.getDataSet().getEntries().isEmpty();
    }

    private float dp(float v) {
        return v * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(10));
        if (!hasData()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        LineDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        List<String> xVals = data.getXVals();
        float min = 0f, max = 0f;
        for (Entry e : entries) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
        }
        // The axis top here is exactly the largest value, whereas the library adds space above it
        // (10 % by default).
        if (max == min) {
            max = min + 1f;
        }
        DecimalFormat format = new DecimalFormat("#0.#");
        float textH = dp(12);

        float widest = 0f;
        if (xVals != null) {
            for (String x : xVals) {
                widest = Math.max(widest, paint.measureText(x));
            }
        }
        left = getPaddingLeft() + dp(8);
        if (axisLeft.isEnabled()) {
            left += Math.max(paint.measureText(format.format(max)), paint.measureText(format.format(min))) + dp(4);
        }
        left = Math.max(left, getPaddingLeft() + widest / 2);
        right = getWidth() - getPaddingRight() - Math.max(dp(8), widest / 2);
        top = getPaddingTop() + dp(8) + (legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT ? textH + dp(4) : 0);
        bottom = getHeight() - getPaddingBottom() - dp(8) - (xAxis.isEnabled() ? textH : 0)
                - (legend.getPosition() == Legend.LegendPosition.BELOW_CHART_LEFT ? textH + dp(4) : 0);
        int count = Math.max(xVals == null ? 0 : xVals.size(), entries.get(entries.size() - 1).getXIndex() + 1);
        float step = count > 1 ? (right - left) / (count - 1) : 0f;

        paint.setColor(gridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, paint);

        // Axes and their labels.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            // Only the max and the min are labelled, and only one horizontal grid line (at the
            // top) is drawn; the library labels several evenly spaced values and draws a grid line
            // at each label.
            canvas.drawText(format.format(max), left - dp(4), top + textH / 2, paint);
            canvas.drawText(format.format(min), left - dp(4), bottom, paint);
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, top, right, top, paint);
            }
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }
        if (xAxis.isEnabled() && xVals != null) {
            boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = atBottom ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            int every = step > 0 ? (int) Math.ceil((widest + dp(4)) / step) : 1;
            for (int i = 0; i < xVals.size(); i += Math.max(every, 1)) {
                float x = left + i * step;
                canvas.drawText(xVals.get(i), x, atBottom ? bottom + textH : top - dp(4), paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, paint);
                }
            }
        }

        // The line, its points and values.
        float[] px = new float[entries.size()];
        float[] py = new float[entries.size()];
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            px[i] = left + e.getXIndex() * step;
            py[i] = bottom - (e.getVal() - min) / (max - min) * (bottom - top) * phaseY;
            if (i == 0) {
                path.moveTo(px[i], py[i]);
            } else {
                path.lineTo(px[i], py[i]);
            }
        }
        paint.setColor(set.getColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            canvas.drawCircle(px[i], py[i], dp(3), paint);
            canvas.drawText(format.format(entries.get(i).getVal()), px[i], py[i] - dp(5), paint);
        }

        // Legend: the form in the line's colour, then the label.
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(legend.getFormSize());
        float legendY = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT
                ? getPaddingTop() + dp(8) + textH / 2 : getHeight() - getPaddingBottom() - dp(8) - textH / 2;
        float legendX = getPaddingLeft() + dp(8);
        if (legend.getForm() == Legend.LegendForm.CIRCLE) {
            canvas.drawCircle(legendX + formSize / 2, legendY, formSize / 2, paint);
        } else {
            canvas.drawRect(legendX, legendY - formSize / 2, legendX + formSize, legendY + formSize / 2, paint);
        }
        paint.setColor(legend.getTextColor());
        canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), legendX + formSize + dp(4), legendY + dp(4), paint);

        if (!TextUtils.isEmpty(description)) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.BLACK);
            canvas.drawText(description, right, bottom - dp(4), paint);
        }

        // Marker at the picked point.
        if (marker != null && highlight != null) {
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).getXIndex() == highlight.getXIndex()) {
                    marker.refreshContent(entries.get(i), highlight);
                    marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                    canvas.save();
                    canvas.translate(px[i] + marker.getXOffset(px[i]), py[i] + marker.getYOffset(py[i]));
                    marker.draw(canvas);
                    canvas.restore();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && right > left) {
            List<Entry> entries = data.getDataSet().getEntries();
            int count = Math.max(data.getXVals() == null ? 0 : data.getXVals().size(),
                    entries.get(entries.size() - 1).getXIndex() + 1);
            float step = count > 1 ? (right - left) / (count - 1) : 0f;
            Entry nearest = entries.get(0);
            for (Entry e : entries) {
                if (Math.abs(left + e.getXIndex() * step - event.getX())
                        < Math.abs(left + nearest.getXIndex() * step - event.getX())) {
                    nearest = e;
                }
            }
            // Tapping the point that is already picked keeps it picked here, whereas the library
            // clears the highlight when the same value is tapped again; this stub also picks a
            // point on every finger lift, even one that ends a drag.
            highlight = new Highlight(nearest.getXIndex());
            invalidate();
            performClick();
        }
        return true;
    }
}
