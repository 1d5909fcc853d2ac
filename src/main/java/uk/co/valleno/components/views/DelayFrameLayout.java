package uk.co.valleno.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame, used as the loading overlay, that shows its content only when it has stayed visible
 * for a short while, so that quick operations do not flash it.
 */
public class DelayFrameLayout extends FrameLayout {

    private static final long DELAY_MS = 300;

    private final Runnable reveal = new Runnable() {
        @Override
        public void run() {
            setAlpha(1f);
        }
    };

    public DelayFrameLayout(Context context) {
        super(context);
    }

    public DelayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility != VISIBLE || getVisibility() != VISIBLE) {
            removeCallbacks(reveal);
        }
        if (visibility == VISIBLE && getVisibility() != VISIBLE) {
            setAlpha(0f);
            postDelayed(reveal, DELAY_MS);
        }
        super.setVisibility(visibility);
    }
}
