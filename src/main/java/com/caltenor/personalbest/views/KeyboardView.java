/*
 * Builds an on-screen letter keyboard of three centered rows and reports taps to a single
 * listener. A tap on a regular key asks the listener whether the letter is correct, then marks the
 * key activated so it ignores later taps. It then plays the matching animator and sound and
 * reports the letter once the animation ends. Activation is cleared only by reset, which
 * setLettersTried calls when the tried string is empty.
 */
package com.caltenor.personalbest.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.databinding.ItemKeyboardEmptyKeyBinding;
import com.caltenor.personalbest.databinding.ItemKeyboardKeyBinding;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {

    /**
     * Each space entry is a placeholder cell; the rows hold 10, 9 and 9 entries, so letterViews
     * ends up with 28 views.
     */
    final static String[][] KEYS = new String[][]{
            {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
            {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
            {" ", "z", "x", "c", "v", "b", "n", "m", " "}
    };

    private OnLetterChosenListener correctListener;

    public interface OnLetterChosenListener {
        boolean isLetterCorrect(String letter);
        void playSound(Boolean correct);
        void onLetterClick(String letter);
    }

    final List<TextView> letterViews = new ArrayList<>(26);

    final OnClickListener letterClick = new OnClickListener() {

        @Override
        public void onClick(View view) {

            final TextView tv = (TextView) view;

            if (view.isActivated()) { // not eligible for further clicks
                return;
            }

            final String text = tv.getText().toString();
            // correctListener must be set before any tap, since it is called here without a null
            // check.
            final boolean isCorrect = correctListener.isLetterCorrect(text);

            tv.setActivated(true);

            final float cx = tv.getWidth() / 2f;
            final float cy = tv.getHeight() / 2f;

            // Sets the pivot to the key's center so that any scaling or rotation in the animator
            // happens around the middle of the key.
            tv.setPivotX(cx);
            tv.setPivotY(cy);

            int animRes = isCorrect ? R.animator.animator_correct : R.animator.animator_incorrect;
            Animator a = AnimatorInflater.loadAnimator(getContext(), animRes);
            a.setTarget(tv);

            correctListener.playSound(isCorrect);
            a.start();
            // onLetterClick fires only from onAnimationEnd, so the letter is reported after the
            // animation finishes, not at the moment of the tap.
            a.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    correctListener.onLetterClick(text);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }
    };

    public KeyboardView(Context context) {
        super(context);

        init(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);

    }

    @TargetApi(11)
    public KeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

    /**
     * Inflating with attachToRoot true adds each key to its row at once; the row itself is added
     * to this layout after all its keys.
     */
    private void init(Context context) {

        final LayoutInflater inflater = LayoutInflater.from(context);

        setOrientation(VERTICAL);

        for (String[] keys : KEYS) {

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_HORIZONTAL);

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (String key : keys) {

                // Compares by reference; it matches because both values are the same string
                // literal, which Java interns.
                if (key == " ") { // placeholder key at the ends of the bottom row

                    // Placeholders get no click listener but are still added to letterViews, so
                    // reset touches them too.
                    ItemKeyboardEmptyKeyBinding itemKeyboardEmptyKeyBinding = ItemKeyboardEmptyKeyBinding.inflate(inflater, row, true);
                    itemKeyboardEmptyKeyBinding.key.setText(key);

                    letterViews.add(itemKeyboardEmptyKeyBinding.key);

                } else { // just a regular key

                    ItemKeyboardKeyBinding itemKeyboardKeyBinding = ItemKeyboardKeyBinding.inflate(inflater, row, true);
                    itemKeyboardKeyBinding.key.setText(key);
                    itemKeyboardKeyBinding.key.setOnClickListener(letterClick);

                    letterViews.add(itemKeyboardKeyBinding.key);

                }

            }

            addView(row, lp);

        }

    }

    public void reset() {

        for (TextView tv : letterViews) {
            tv.setActivated(false);
        }

    }

    public void setOnLetterChosenListener(OnLetterChosenListener correctListener) {

        this.correctListener = correctListener;

    }

    public void setLettersTried(String lettersTried) {
        // Only an empty string has any effect, clearing every key's activated state; a non-empty
        // string leaves the keys as the taps left them.
        if (lettersTried.isEmpty()) {
            reset();
        }
    }

}
