/*
 * Draws a row of numberOfCells equal filled rectangles separated by a fixed gap, painting the
 * first progress cells with the on colour and the rest with the off colour. The row spans the
 * width and height inside the view's padding, and each setter triggers a redraw.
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

public class ScoreView extends View {

    private int numberOfCells;
    /**
     * Starts at 3, so three cells are on until setProgress is called.
     */
    private int progress = 3;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Gap between cells, not view padding; the attribute default of 4 is in pixels.
     */
    float padding;

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        onPaint.setStyle(Paint.Style.FILL);
        offPaint.setStyle(Paint.Style.FILL);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScoreView, 0, 0);
        try {
            onPaint.setColor(a.getColor(2, Color.WHITE));
            offPaint.setColor(a.getColor(1, Color.BLACK));
            numberOfCells = a.getInt(0, 10);
            padding = a.getDimension(3, 4);
        } finally {
            a.recycle();
        }
    }

    public void setProgress(int value) {
        progress = value;
        invalidate();
    }

    public void setNumberOfCells(int numberOfCells) {
        this.numberOfCells = numberOfCells;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        final float CANVAS_WIDTH = getWidth() - getPaddingRight() - getPaddingLeft();
        // The gaps are subtracted before dividing: 200 px wide, 10 cells and a 4 px gap give (200
        // - 36) / 10 = 16.4 px per cell. With zero cells the float division does not throw and the
        // loop draws nothing.
        final float CELL_WIDTH = (CANVAS_WIDTH - padding * (numberOfCells - 1)) / numberOfCells;

        final float CELL_HEIGHT = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft();
        float startY = getPaddingTop();

        for (int i = 0; i < numberOfCells; i++) {

            float left = startX;
            float top = startY;
            float right = startX + CELL_WIDTH;
            float bottom = startY + CELL_HEIGHT;

            canvas.drawRect(left, top, right, bottom, i < progress ? onPaint : offPaint);

            startX += padding + CELL_WIDTH;
        }
    }
}
