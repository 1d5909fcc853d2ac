// Stand-in for AutofitTextView (me.grantland:autofittextview), not served by any registry here: a
// TextView that shrinks its text, down to 8sp, until it fits the view's width and its maxLines.
package me.grantland.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {

    private static final float MIN_TEXT_SIZE_SP = 8;

    /** The size set in the layout or by setTextSize: the largest the text is drawn. */
    private float maxTextSize;
    private final TextPaint paint = new TextPaint();
    private boolean fitting;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
            refit();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit();
        }
    }

    private void refit() {
        // maxTextSize is 0 while the super constructor sets the first text.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || maxTextSize <= 0) {
            return;
        }
        CharSequence text = getText();
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        float size = maxTextSize;
        // Steps down one pixel at a time from the largest size until the text fits.
        while (size > min && !fits(text, size, width)) {
            size -= 1;
        }
        fitting = true;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, min));
        fitting = false;
    }

    private boolean fits(CharSequence text, float size, int width) {
        paint.set(getPaint());
        paint.setTextSize(size);
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        int maxLines = getMaxLines();
        if (maxLines > 0 && layout.getLineCount() > maxLines) {
            return false;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) {
                return false;
            }
        }
        return true;
    }
}
