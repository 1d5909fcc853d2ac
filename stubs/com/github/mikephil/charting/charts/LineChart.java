// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: a
// plain View that draws its data sets as lines with point circles, the x axis and the left and
// right y axes with labels, grid lines and limit lines, and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private static final int GRID_COLOR = Color.LTGRAY;
    private static final float LEGEND_TEXT_DP = 10f;
    private static final float VALUE_TEXT_DP = 9f;

    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis leftAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis rightAxis = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Description description = new Description();
    /**
     * The description set here is stored but never drawn in this stub, whereas MPAndroidChart
     * draws an enabled description text on the chart.
     */
    private LineData data;
    private float extraRightOffsetDp;
    private float extraBottomOffsetDp;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Legend getLegend() {
        return legend;
    }

    /** The app passes null, which hides the description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    /** Extra room, in dp, right of the plotted area. */
    public void setExtraRightOffset(float offset) {
        extraRightOffsetDp = offset;
    }

    /** Extra room, in dp, below the plotted area. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffsetDp = offset;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.LEFT ? leftAxis : rightAxis;
    }

    public YAxis getAxisLeft() {
        return leftAxis;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Entry> all = new ArrayList<>();
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                all.addAll(set.getEntries());
            }
        }
        // With no data or no entries this stub draws nothing, whereas MPAndroidChart draws its "no
        // data" text when data is null.
        if (all.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;

        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (Entry e : all) {
            dataXMin = Math.min(dataXMin, e.getX());
            dataXMax = Math.max(dataXMax, e.getX());
            dataYMin = Math.min(dataYMin, e.getY());
            dataYMax = Math.max(dataYMax, e.getY());
        }
        float xMin = dataXMin - xAxis.getSpaceMin();
        float xMax = dataXMax + xAxis.getSpaceMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float[] leftRange = yRange(leftAxis, dataYMin, dataYMax);
        float[] rightRange = yRange(rightAxis, dataYMin, dataYMax);
        List<Float> leftLabels = labelValues(leftAxis, leftRange[0], leftRange[1]);
        List<Float> rightLabels = labelValues(rightAxis, rightRange[0], rightRange[1]);
        List<Float> xLabels = labelValues(xAxis, xMin, xMax);

        // Room for the labels around the plotted area.
        float gap = 4 * density;
        float leftRoom = leftAxis.isDrawLabelsEnabled() ? widestLabel(leftAxis, leftLabels, density) + gap : 0;
        float rightRoom = rightAxis.isDrawLabelsEnabled() ? widestLabel(rightAxis, rightLabels, density) + gap : 0;
        float xLabelRoom = xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density + gap : 0;
        float legendRoom = legend.isEnabled() ? LEGEND_TEXT_DP * density + gap : 0;
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;

        float left = getPaddingLeft() + leftRoom + gap;
        float right = getWidth() - getPaddingRight() - rightRoom - gap - extraRightOffsetDp * density;
        float top = getPaddingTop() + gap + (xAtBottom ? 0 : xLabelRoom);
        float bottom = getHeight() - getPaddingBottom() - gap - extraBottomOffsetDp * density - legendRoom
                - (xAtBottom ? xLabelRoom : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        Frame frame = new Frame(left, top, right, bottom, xMin, xMax);

        drawXAxis(canvas, frame, xLabels, density, xAtBottom);
        drawYAxis(canvas, frame, leftAxis, leftRange, leftLabels, density, true);
        drawYAxis(canvas, frame, rightAxis, rightRange, rightLabels, density, false);
        drawLimitLines(canvas, frame, leftAxis, leftRange, density);
        drawLimitLines(canvas, frame, rightAxis, rightRange, density);
        for (LineDataSet set : data.getDataSets()) {
            // Every data set is scaled with the left axis range, whereas MPAndroidChart maps each
            // set to the axis its own axis dependency names.
            drawDataSet(canvas, frame, set, leftRange, density);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, getPaddingLeft() + gap, getHeight() - getPaddingBottom() - gap, density);
        }
    }

    /** Minimum and maximum of a y axis: the set limits, otherwise the data's with room on top. */
    private static float[] yRange(YAxis axis, float dataMin, float dataMax) {
        float min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : dataMin;
        float max;
        if (axis.getAxisMaximum() != null) {
            max = axis.getAxisMaximum();
        } else {
            max = dataMax + Math.abs(dataMax - min) * axis.getSpaceTop() / 100f;
        }
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    /** The values that get a label: exactly labelCount when forced, else steps of at least granularity. */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(min + i * step);
            }
            return values;
        }
        float step = (max - min) / (count - 1);
        if (axis.getGranularity() > 0) {
            step = Math.max(axis.getGranularity(), (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity());
        }
        if (step <= 0) {
            return values;
        }
        float epsilon = step / 1000f;
        for (double v = Math.ceil((min - epsilon) / step) * step; v <= max + epsilon; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private float widestLabel(AxisBase axis, List<Float> values, float density) {
        applyText(axis.getTextSize() * density, axis.getTextColor(), axis);
        float widest = 0;
        for (float v : values) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    private void drawXAxis(Canvas canvas, Frame frame, List<Float> values, float density, boolean atBottom) {
        float edge = atBottom ? frame.bottom : frame.top;
        for (float v : values) {
            float x = frame.x(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                strokePaint(GRID_COLOR, density);
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float size = xAxis.getTextSize() * density;
                applyText(size, xAxis.getTextColor(), xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                float baseline = atBottom ? edge + 2 * density + size : edge - 2 * density;
                canvas.drawText(xAxis.getFormattedLabel(v), x, baseline, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            strokePaint(xAxis.getAxisLineColor(), density);
            canvas.drawLine(frame.left, edge, frame.right, edge, paint);
        }
    }

    private void drawYAxis(Canvas canvas, Frame frame, YAxis axis, float[] range, List<Float> values,
                           float density, boolean onLeft) {
        float edge = onLeft ? frame.left : frame.right;
        for (float v : values) {
            float y = frame.y(v, range);
            if (axis.isDrawGridLinesEnabled()) {
                strokePaint(GRID_COLOR, density);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float size = axis.getTextSize() * density;
                applyText(size, axis.getTextColor(), axis);
                paint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = onLeft ? edge - 4 * density : edge + 4 * density;
                canvas.drawText(axis.getFormattedLabel(v), x, y + size / 3f, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(axis.getAxisLineColor(), density);
            canvas.drawLine(edge, frame.top, edge, frame.bottom, paint);
        }
    }

    private void drawLimitLines(Canvas canvas, Frame frame, YAxis axis, float[] range, float density) {
        for (LimitLine line : axis.getLimitLines()) {
            float y = frame.y(line.getLimit(), range);
            strokePaint(line.getLineColor(), density);
            paint.setStrokeWidth(line.getLineWidth() * density);
            canvas.drawLine(frame.left, y, frame.right, y, paint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(line.getTextSize() * density);
                paint.setColor(line.getTextColor());
                paint.setTypeface(line.getTypeface());
                boolean rightSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                paint.setTextAlign(rightSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = rightSide ? frame.right - 4 * density : frame.left + 4 * density;
                canvas.drawText(line.getLabel(), x, y - line.getLineWidth() * density - 2 * density, paint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, Frame frame, LineDataSet set, float[] range, float density) {
        List<Entry> entries = set.getEntries();
        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            float x = frame.x(entries.get(i).getX());
            float y = frame.y(entries.get(i).getY(), range);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        strokePaint(set.getColor(), density);
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);

        float radius = set.getCircleRadius() * density;
        float valueSize = VALUE_TEXT_DP * density;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = frame.x(e.getX());
            float y = frame.y(e.getY(), range);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor(i));
            canvas.drawCircle(x, y, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2f, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setTextSize(valueSize);
                paint.setColor(Color.DKGRAY);
                paint.setTypeface(null);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(valueLabel(e.getY()), x, y - radius - 2 * density, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas, float x, float baseline, float density) {
        float size = LEGEND_TEXT_DP * density;
        for (LineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
            x += size;
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(Color.BLACK);
            paint.setTextSize(size);
            paint.setTypeface(null);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + size;
        }
    }

    /** A point value as text, without needless decimals. */
    private static String valueLabel(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private void strokePaint(int color, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(density);
    }

    private void applyText(float size, int color, AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTypeface(axis.getTypeface());
    }

    /** The plotted area and the mapping of values into it. */
    private static final class Frame {
        final float left, top, right, bottom, xMin, xMax;

        Frame(float left, float top, float right, float bottom, float xMin, float xMax) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.xMin = xMin;
            this.xMax = xMax;
        }

        float x(float value) {
            return left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float value, float[] range) {
            return bottom - (value - range[0]) / (range[1] - range[0]) * (bottom - top);
        }
    }
}
