/*
 * Fills a pie wedge that grows clockwise from 12 o'clock by progress times a full turn, clipped to
 * the area inside the padding. The wedge's oval is three times the view's size and centred on it,
 * so its rim lies outside the view and only the wedge's straight edges show.
 */
package com.caltenor.personalbest.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.R;

public class TimerView extends View {

    private final Paint drawColor = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float progress;

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        drawColor.setStyle(Paint.Style.FILL);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TimerView, 0, 0);
        try {
            drawColor.setColor(a.getColor(0, Color.BLACK));
        } finally {
            a.recycle();
        }

        if (isInEditMode()) {
            progress = 0.6f;
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int startX = getPaddingLeft();
        int stopX = getWidth() - getPaddingRight();

        canvas.clipRect(startX, getPaddingTop(), stopX, getHeight() - getPaddingBottom(), Region.Op.INTERSECT);
        // The oval runs from (-w, -h) to (2w, 2h) with centre (w/2, h/2); progress 0.25 fills the
        // quarter above and right of the centre.
        float diameter = getWidth() * 2;
        canvas.drawArc(new RectF(-getWidth(), -getHeight(), diameter, getHeight() * 2), -90, progress * 360, true, drawColor);
    }
}
