/*
 * Draws a seven-segment scaffold whose segments switch from the active paint to the inactive paint
 * as the attempt count grows. onMeasure forces the view to a fixed height-to-width ratio.
 * onSizeChanged turns the final size into four x and four y coordinates plus a stroke width, and
 * onDraw joins those points into a stepped line. setAttempts stores the count and invalidates, so
 * the next draw repaints with the new colors.
 */
package com.caltenor.personalbest.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.R;

public class HangmanView extends View {


    public static final double HEIGHT_RATIO = 0.29; // height to width ratio of the drawing
    public static final int MAX_ATTEMPTS = 6;

    private int attempts = 0;

    private Paint activeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactiveLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float strokeWidth;

    private float[] y = new float[4];
    private float[] x = new float[4];

    public HangmanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Attribute index 0 of the styleable is the inactive color and index 1 the active color,
        // defaulting to dark gray and black; the TypedArray is recycled in finally even if reading
        // fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.HangmanView, 0, 0
        );

        try {

            inactiveLinePaint.setColor(a.getColor(0, Color.DKGRAY));
            activeLinePaint.setColor(a.getColor(1, Color.BLACK));

        } finally {
            a.recycle();
        }

        activeLinePaint.setStyle(Paint.Style.STROKE);
        inactiveLinePaint.setStyle(Paint.Style.STROKE);

        // in the layout editor, show a partly used scaffold
        if (isInEditMode()) {
            attempts = 3;
        }
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Check which dimension is first to be exceeded if we size this
        // for one dimension
        int heightForWidth = (int)(width * HEIGHT_RATIO);

        // Width 1000 with height 400 gives heightForWidth 290, which fits, so the view becomes
        // 1000 by 290; width 1000 with height 200 does not fit, so width becomes (int)(200 / 0.29)
        // = 689.
        if (heightForWidth > height) {

            // This would exceed the height, so we need to size for height
            // instead
            width = (int)(height / HEIGHT_RATIO);

        } else {

            // We could size for width before exceeding height, so reset to
            // that ideal size
            height = heightForWidth;

        }

        // Both sizes are passed on as EXACTLY, so the parent's measure modes are not kept.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float startY = getPaddingTop();      // y is height
        float startX = getPaddingLeft();     // x is width

        float drawWidth = w - getPaddingLeft() - getPaddingRight();

        // The drawing is centered along whichever axis has spare room, keeping the ratio; in the
        // too-wide case drawWidth is recomputed from the height.
        if (h > w * HEIGHT_RATIO) { // too tall, so center vertically
            startY += (h - w * (float) HEIGHT_RATIO) / 2;
        } else if ((float) w * (float) HEIGHT_RATIO > (float) h) { // too wide, so center horizontally
            startX += ((float) w - (float) h / (float) HEIGHT_RATIO) / 2;
            drawWidth = (float) h / (float) HEIGHT_RATIO - getPaddingLeft() - getPaddingRight();
        }

        // gallows line coordinates
        strokeWidth = 0.015f *  drawWidth;
        // The first row and the first column are inset by one strokeWidth, and since the paint
        // stroke is twice that, the outer edge of those lines lands exactly on the start edge.
        y[0] = startY + strokeWidth;
        y[1] = startY + 0.087f * drawWidth;
        y[2] = startY + 0.145f * drawWidth;
        y[3] = startY + 0.265f * drawWidth;

        x[0] = startX + strokeWidth;
        x[1] = startX + 0.325f * drawWidth;
        x[2] = startX + 0.637f * drawWidth;
        x[3] = startX + 0.985f * drawWidth;

        // The paint stroke is twice strokeWidth, so each line reaches strokeWidth to either side
        // of its path; onDraw extends each endpoint by the same amount so the corners close.
        activeLinePaint.setStrokeWidth(strokeWidth * 2);
        inactiveLinePaint.setStrokeWidth(strokeWidth * 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // each segment turns inactive once enough attempts have been used
        canvas.drawLine(x[3], y[2] - strokeWidth, x[3], y[3] + strokeWidth, attempts < 7 ? activeLinePaint : inactiveLinePaint);
        canvas.drawLine(x[2] - strokeWidth, y[2], x[3] + strokeWidth, y[2], attempts < 6 ? activeLinePaint : inactiveLinePaint);
        canvas.drawLine(x[2], y[0] - strokeWidth, x[2], y[2] + strokeWidth, attempts < 5 ? activeLinePaint : inactiveLinePaint);
        canvas.drawLine(x[1] - strokeWidth, y[0], x[2] + strokeWidth, y[0], attempts < 4 ? activeLinePaint : inactiveLinePaint);
        // Segments flip in the reverse order they are drawn: with attempts 3, this line and the
        // two below it use the inactive paint while the four above stay active, and the first line
        // drawn flips only at 7.
        canvas.drawLine(x[1], y[0] - strokeWidth, x[1], y[1] + strokeWidth, attempts < 3 ? activeLinePaint : inactiveLinePaint);
        canvas.drawLine(x[0] - strokeWidth, y[1], x[1] + strokeWidth, y[1], attempts < 2 ? activeLinePaint : inactiveLinePaint);
        canvas.drawLine(x[0], y[1] - strokeWidth, x[0], y[3] + strokeWidth, attempts < 1 ? activeLinePaint : inactiveLinePaint);


    }

}
