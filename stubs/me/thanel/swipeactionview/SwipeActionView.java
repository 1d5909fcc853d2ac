// Stand-in for SwipeActionView (me.thanel.swipeactionview), not served by any registry here: a
// FrameLayout whose content (its last child) follows horizontal drags. A drag past a third of the
// width is reported to the listener as a left or right swipe; the listener's answer decides
// whether the content slides back into place or out of view.
package me.thanel.swipeactionview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeActionView extends FrameLayout {

    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private SwipeGestureListener swipeGestureListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeActionView(Context context) {
        this(context, null);
    }

    public SwipeActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeGestureListener(SwipeGestureListener listener) {
        this.swipeGestureListener = listener;
    }

    /** Puts the content straight back into place, without animation. */
    public void moveToOriginalPosition() {
        View content = content();
        if (content != null) {
            content.animate().cancel();
            content.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        // Keep receiving the gesture so a drag can start on content that does not consume touches.
        return true;
    }

    /** Tracks a horizontal drag; returns whether the gesture is now a drag of the content. */
    private boolean handleTouch(MotionEvent event) {
        View content = content();
        if (content == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                content.animate().cancel();
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    content.setTranslationX(dx);
                }
                return dragging;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    finishSwipe(content, event.getX() - downX);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    content.animate().translationX(0).setDuration(ANIMATION_MS);
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private void finishSwipe(View content, float dx) {
        int width = getWidth();
        if (width == 0 || Math.abs(dx) < width / 3f) {
            content.animate().translationX(0).setDuration(ANIMATION_MS);
            return;
        }
        boolean swipedRight = dx > 0;
        boolean moveBack = true;
        if (swipeGestureListener != null) {
            moveBack = swipedRight
                    ? swipeGestureListener.onSwipedRight(this)
                    : swipeGestureListener.onSwipedLeft(this);
        }
        float target = moveBack ? 0 : (swipedRight ? width : -width);
        content.animate().translationX(target).setDuration(ANIMATION_MS);
    }

    private View content() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count - 1);
    }
}
