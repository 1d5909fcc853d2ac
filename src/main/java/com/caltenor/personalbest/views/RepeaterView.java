/*
 * Shows a horizontal row of max image cells, each showing the on drawable when its index is below
 * progress and the off drawable otherwise. setMax rebuilds the children using the current
 * progress, while setProgress only swaps images on the existing children.
 */
package com.caltenor.personalbest.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.R;

public class RepeaterView extends LinearLayout {
    private int max;
    private float progress;

    private Drawable offDrawable;
    private Drawable onDrawable;
    private float spacing;

    public RepeaterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RepeaterView, 0, 0);
        try {
            offDrawable = a.getDrawable(0);
            onDrawable = a.getDrawable(1);
            spacing = a.getDimension(2, 0);
        } finally {
            a.recycle();
        }

        if (isInEditMode()) {
            setMax(5);
            setProgress(3);
        }
    }

    /**
     * Fractional values count partly filled cells as on: progress 2.5 with max 5 turns cells 0, 1
     * and 2 on.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        for (int i = 0; i < max; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < progress ? onDrawable : offDrawable);
        }
    }

    public void setMax(int max) {
        this.max = max;
        resetViews();
    }

    private void resetViews() {
        removeAllViews();
        for (int i = 0; i < max; i++) {
            ImageView imageView = new ImageView(getContext());
            // All on cells share one Drawable instance from the attributes, as do all off cells.
            imageView.setImageDrawable(i < progress ? onDrawable : offDrawable);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Spacing is a left margin on every cell but the first, so gaps appear only between
            // cells.
            if (i > 0)
                layoutParams.setMargins((int) spacing, 0, 0, 0);
            addView(imageView, layoutParams);
        }
    }
}
