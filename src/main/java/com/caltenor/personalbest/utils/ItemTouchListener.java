/*
 * Turns single taps on a RecyclerView's rows into adapter positions for a ClickListener. The
 * GestureDetector reports only a completed tap. onInterceptTouchEvent then finds the row under the
 * touch point, passes its adapter position on and consumes the event. Other touches, and taps on
 * empty space, are left to the RecyclerView.
 */
package com.caltenor.personalbest.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchListener implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onSingleClick(int position);
    }

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public ItemTouchListener(Context context, ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes GestureDetector.onTouchEvent return true for the up event
                // of a tap, and that is the only signal the intercept method acts on.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (gestureDetector.onTouchEvent(e)) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                clickListener.onSingleClick(recyclerView.getChildAdapterPosition(childView));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
