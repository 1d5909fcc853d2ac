/*
 * Static helpers show and hide a view with animation: a circular reveal or hide when
 * Version.isLollipop() is true, otherwise a fade, plus a Builder for any view animation resource.
 * The circular paths use an Animator from ViewAnimationUtils, and every other path goes through
 * the private animateIn or animateOut pair, which load an Animation resource, apply duration and
 * start offset, and start it on the view. The listeners drive visibility: entering animations set
 * VISIBLE when they start, and exiting ones set INVISIBLE or GONE when they end. The optional
 * Callback reports start and end to the caller.
 */
package uk.co.valleno.thedistancecore.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import uk.co.valleno.thedistancecore.R;
import uk.co.valleno.thedistancecore.Version;

/**
 * Utility helper class for animations
 */
public class AnimationHelper {

    /**
     * Grows a circle from the view's centre to cover it; duration and delay are in milliseconds
     * and apply to both the circular and the fade path.
     */
    public static void circularReveal(final View view, int duration, int delay) {
        if (Version.isLollipop()) {
            // Integer division puts the centre in whole pixels, so a 101 by 60 view is centred at
            // (50, 30); before layout both sizes are 0, which gives a zero radius.
            int cx = (view.getWidth() / 2);
            int cy = (view.getHeight() / 2);
            // The larger side always covers the view, because it is at least the half diagonal:
            // for 200 by 100 the corners are about 112 from the centre, and the radius is 200.
            float finalRadius = Math.max(view.getWidth(), view.getHeight());
            Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
            anim.setDuration(duration);
            anim.setStartDelay(delay);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator anim) {
                    // The view may start INVISIBLE, and it is only shown once the reveal begins,
                    // so it does not flash at full size during the start delay.
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator anim) {

                }

                @Override
                public void onAnimationCancel(Animator anim) {

                }

                @Override
                public void onAnimationRepeat(Animator anim) {

                }
            });
            anim.start();
        } else {
            // On the fade path a duration of 0 keeps the duration set in the fade_in resource.
            fadeIn(view, duration, delay);
        }
    }

    /**
     * Shrinks the circle to nothing and leaves the view INVISIBLE, while the fade path ends with
     * GONE because fadeOut passes setGone as true.
     */
    public static void circularHide(final View view, int duration, int delay) {
        if (Version.isLollipop()) {
            int cx = (view.getWidth() / 2);
            int cy = (view.getHeight() / 2);
            float initialRadius = Math.max(view.getWidth(), view.getHeight());
            Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0);
            anim.setDuration(duration);
            anim.setStartDelay(delay);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator anim) {
                    // Forces VISIBLE so the shrinking circle can be seen even if the view was
                    // hidden when the call was made.
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator anim) {
                    view.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator anim) {

                }

                @Override
                public void onAnimationRepeat(Animator anim) {

                }
            });
            anim.start();
        } else {
            fadeOut(view, duration, delay);
        }
    }

    /**
     * Calls the shared entering path with no callback; a duration of 0 keeps the resource's own
     * duration.
     */
    public static void fadeIn(View view, int duration, int delay) {
        animateIn(view, R.anim.fade_in, duration, delay, null);
    }

    public static void fadeOut(View view, int duration, int delay) {
        // The true argument makes the faded view GONE, so it no longer takes up layout space.
        animateOut(view, R.anim.fade_out, duration, delay, null, true);
    }

    /**
     * Builder to allow overriding animation duration and delay if needs be
     */
    public static class Builder {

        /**
         * The type picks the path in animate: TYPE_IN enters, and both out types exit, differing
         * only in GONE versus INVISIBLE.
         */
        private static final int TYPE_IN = 0;
        private static final int TYPE_OUT = 1;
        private static final int TYPE_OUT_GONE = 2;

        /**
         * A value of -1 means "not set" and is replaced in animate, while the delay defaults to no
         * offset.
         */
        int animId = -1;
        int duration = -1;
        int delay = 0;
        int type = TYPE_IN;
        private boolean useHardwareLayers;

        public Builder animation(@AnimRes int animId) {
            this.animId = animId;
            return this;
        }

        /**
         * Duration the animation should last
         */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Delay before the animation starts
         */
        public Builder delay(int delay) {
            this.delay = delay;
            return this;
        }

        /**
         * SImple animate call for the view
         * @param view View to animate
         */
        public void animate(@NonNull View view) {
            animate(view, null /*callback*/);
        }

        /**
         * Sets the animation type to be "out"
         * @return this
         */
        public Builder out() {
            // With no argument, an exit ends in GONE.
            return out(true);
        }

        /**
         * Sets the animation type to be "out"
         * @param setGone true use {@link android.view.View#GONE} false
         *                use {@link android.view.View#INVISIBLE}
         * @return this
         */
        public Builder out(boolean setGone) {
            this.type = setGone ? TYPE_OUT_GONE : TYPE_OUT;
            return this;
        }

        public Builder useHardwareLayer() {
            this.useHardwareLayers = true;
            return this;
        }

        /**
         * Animate the view with the callback
         * @param view View to animate
         * @param callback Animation callback
         */
        public void animate(@NonNull View view, @Nullable Callback callback) {
            // The resolved medium animation time is stored back into the field, so a Builder used
            // again keeps the duration and animation chosen on its first call.
            if (duration == -1) {
                duration = view.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            }

            // With no animation given, the direction chooses the default: fade_out for either out
            // type, fade_in otherwise.
            if (animId == -1) {
                if (type == TYPE_OUT
                    || type == TYPE_OUT_GONE) {
                    animId = R.anim.fade_out;
                } else {

                    animId = R.anim.fade_in;
                }
            }
            Callback cb = callback;
            // Wraps the caller's callback, which may be null, so the view draws into a hardware
            // layer only while the animation runs.
            if (useHardwareLayers) {
                cb = new HardwareLayerCallback(callback, view);
            }


            switch (type) {
                case TYPE_IN:
                    animateIn(view, animId, duration, delay, cb);
                    break;
                case TYPE_OUT_GONE:
                case TYPE_OUT:
                    animateOut(view, animId, duration, delay, cb, type == TYPE_OUT_GONE);
                    break;
            }
        }

        /**
         * Forwards start and end to the wrapped callback first, then switches the view's layer
         * type.
         */
        private static class HardwareLayerCallback implements Callback {

            private final Callback userCallback;
            private final View view;

            public HardwareLayerCallback(@Nullable final Callback userCallback,
                                         @NonNull final View view) {
                this.userCallback = userCallback;
                this.view = view;
            }

            @Override
            public void onAnimationStart() {
                if (userCallback != null) {
                    userCallback.onAnimationStart();
                }
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd() {
                if (userCallback != null) {
                    userCallback.onAnimationEnd();
                }
                // The layer is only reset while the view is still attached, so a view removed
                // during the animation is not changed.
                if (ViewCompat.isAttachedToWindow(view)) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }
    }

    private static void animateIn(final View view, @AnimRes int animId, int duration, int delay, @Nullable final Callback callback) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), animId);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (callback != null) {
                    callback.onAnimationStart();
                }
                // The callback runs before the view becomes VISIBLE, so in onAnimationStart it
                // still sees the old visibility.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // A duration of 0 is taken as "use the duration in the animation resource", so only
        // non-zero values override it.
        if (duration != 0) {
            anim.setDuration(duration);
        }
        anim.setStartOffset(delay);
        view.startAnimation(anim);
    }

    private static void animateOut(final View view, @AnimRes int animId, int duration, int delay, @Nullable final Callback callback, final boolean setGone) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), animId);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (callback != null) {
                    callback.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden before the callback runs, so the callback sees the final
                // INVISIBLE or GONE state.
                view.setVisibility(setGone ? View.GONE : View.INVISIBLE);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (duration != 0) {
            anim.setDuration(duration);
        }
        anim.setStartOffset(delay);
        view.startAnimation(anim);
    }

    /**
     * Callback for Animation events specifies when an animation starts and ends
     */
    public interface Callback {
        /**
         * Called when an animation starts
         */
        void onAnimationStart();

        /**
         * Called when an animation ends
         */
        void onAnimationEnd();
    }
}
