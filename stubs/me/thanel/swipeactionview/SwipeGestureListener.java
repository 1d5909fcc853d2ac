// Stand-in for SwipeActionView (me.thanel.swipeactionview), not served by any registry here:
// receives the left and right swipes a SwipeActionView detects.
package me.thanel.swipeactionview;

public interface SwipeGestureListener {

    /** Return true to move the content back into place, false to leave it swiped out. */
    boolean onSwipedLeft(SwipeActionView swipeActionView);

    /** Return true to move the content back into place, false to leave it swiped out. */
    boolean onSwipedRight(SwipeActionView swipeActionView);
}
