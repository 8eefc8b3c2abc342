/* Stand-in for MPAndroidChart (not served): draws its data sets as lines (straight or smoothed, optionally filled,
 * with dots and values) between the enabled axes with their labels and grid lines, and the legend; a tap
 * highlights the nearest point. It draws at once: animateXY does not animate. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends View {

    private static final int STEPS = 4;
    private static final ValueFormatter VALUE_FORMAT = new ValueFormatter() {
    };

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private LineData data;
    private LineDataSet highlightedSet;
    private Entry highlighted;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float xMin, xMax, yMin, yMax, left, top, right, bottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    private boolean hasEntries() {
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                if (!set.getEntries().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /**
     * The description is never drawn here, while the library draws its text, by default
     * "Description Label", at the bottom right while it is enabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(dp(10));
        paint.setStyle(Paint.Style.FILL);
        if (!hasEntries()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        measureRanges();
        float text = dp(10);
        float pad = dp(8);
        left = pad + (axisLeft.isEnabled() ? labelWidth(axisLeft) : 0);
        right = getWidth() - pad - (axisRight.isEnabled() ? labelWidth(axisRight) : 0);
        top = pad + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? text * 2 : 0);
        bottom = getHeight() - pad - (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? text * 2 : 0)
                - (legend.isEnabled() ? text * 2 : 0);

        drawYAxis(canvas, axisLeft, left, Paint.Align.RIGHT, left - dp(4));
        drawYAxis(canvas, axisRight, right, Paint.Align.LEFT, right + dp(4));
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        drawLegend(canvas);
    }

    /**
     * Both y axes share the left axis's range, taken exactly from the data with only a custom
     * minimum applied; the library gives each axis its own range, honours custom maxima and by
     * default adds ten percent space above and below.
     */
    private void measureRanges() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xAxis.isAxisMinCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    /**
     * Every axis gets five labels at fixed quarter steps of the range, where the library picks
     * rounded intervals for a label count that defaults to six.
     */
    private float labelWidth(AxisBase axis) {
        float widest = 0;
        for (int i = 0; i <= STEPS; i++) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getFormattedValue(yMin + (yMax - yMin) * i / STEPS)));
        }
        return widest + dp(6);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        for (int i = 0; i <= STEPS; i++) {
            float value = yMin + (yMax - yMin) * i / STEPS;
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(align);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), labelX, y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = atBottom ? bottom : top;
        float labelY = atBottom ? bottom + paint.getTextSize() * 1.5f : top - paint.getTextSize() / 2;
        paint.setStrokeWidth(dp(1));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= STEPS; i++) {
            float value = xMin + (xMax - xMin) * i / STEPS;
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, labelY);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, labelY, paint);
            canvas.restore();
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, axisY, right, axisY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (set.getEntries().isEmpty()) {
            return;
        }
        Path path = new Path();
        Entry previous = null;
        for (Entry e : set.getEntries()) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (previous == null) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float prevX = px(previous.getX());
                float prevY = py(previous.getY());
                float mid = prevX + (x - prevX) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            previous = e;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(previous.getX()), bottom);
            fill.lineTo(px(set.getEntries().get(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : set.getEntries()) {
            float x = px(e.getX());
            float y = py(e.getY());
            // Dots are solid here, while the library by default leaves a hole in each circle.
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(4), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                // Values always go through the default formatter, not the data set's own formatter
                // as in the library.
                canvas.drawText(VALUE_FORMAT.getFormattedValue(e.getY()), x, y - dp(6), paint);
                paint.setTextSize(dp(10));
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        float x = px(highlighted.getX());
        float y = py(highlighted.getY());
        paint.setColor(highlightedSet.getHighLightColor());
        paint.setStrokeWidth(dp(1));
        if (highlightedSet.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, top, x, bottom, paint);
        }
        if (highlightedSet.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(left, y, right, y, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        float x = left;
        float y = getHeight() - dp(8) - paint.getTextSize() / 2;
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor());
            float box = paint.getTextSize();
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box + dp(4);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + dp(12);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any lifted touch, a drag included, picks the entry nearest in x alone; the library
        // highlights on a tap only, by on-screen distance, and also pans and zooms by pinch and
        // double tap, which here are only stored flags.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && hasEntries()) {
            Entry nearest = null;
            LineDataSet nearestSet = null;
            float best = Float.MAX_VALUE;
            for (LineDataSet set : data.getDataSets()) {
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                for (Entry e : set.getEntries()) {
                    float distance = Math.abs(px(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = set;
                    }
                }
            }
            highlighted = nearest == highlighted ? null : nearest;
            highlightedSet = nearestSet;
            invalidate();
        }
        return true;
    }

}
