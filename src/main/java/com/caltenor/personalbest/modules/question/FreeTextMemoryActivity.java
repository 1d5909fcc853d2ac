/*
 * Runs a memory round: the words are shown and faded out, then the player types answers one at a
 * time, and each answer is animated as correct or incorrect, with correct ones flying into the
 * word list. FreeTextMemoryViewModel drives the screen through the MemoryQuestionView callbacks
 * and gets the typed answers back through answered. The steps have an order: fadeAnswers reveals
 * the input, the editor listener sends the trimmed text, and showAnswerAnimation reads the input
 * text before moving it to an overlay view. The binding and the inputShown flag are the state
 * these steps share.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityFreeTextMemoryBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.TitleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class FreeTextMemoryActivity extends BaseQuestionActivity<FreeTextMemoryViewModel> implements FreeTextMemoryViewModel.MemoryQuestionView {

    /**
     * Assigned in onCreate, and every view callback reads it, so none of them may run before
     * onCreate.
     */
    private ActivityFreeTextMemoryBinding binding;
    /**
     * Only showInput sets this, and nothing in this class sets it back to false, so from the first
     * shown input onward onBackPressed ignores back presses.
     */
    private boolean inputShown;

    /**
     * Packs the object ids of the game and the mode, plus the instructions flag, under the same
     * extra keys that createViewModel reads back, so the key strings in both places must match.
     */
    public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {
        Intent intent = new Intent(context, FreeTextMemoryActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_text_memory);
        binding.setViewModel(questionViewModel);
        // The back arrow is added only in instructions mode, and hideBackNavigation can remove it
        // again.
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Assigns questionViewModel as well as returning it, because onCreate binds that field. A
     * missing instructions extra counts as false.
     */
    @Nullable @Override protected ViewModel createViewModel(@Nullable ViewModel.State state) {
        String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
        questionViewModel = new FreeTextMemoryViewModel(this, getActivityComponent(), state, gameId, gameModeId, showInstructions);
        return questionViewModel;
    }

    /**
     * Delay and duration are in milliseconds. The words fade from alpha 1 to 0, and at the end the
     * callback runs first. Then the word view is cleared, its alpha is restored and the input
     * appears.
     */
    @Override public void fadeAnswers(int delay, int duration, final Function0<Unit> callback) {
        binding.words.setVisibility(View.VISIBLE);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(binding.words, "alpha", 1f, 0f);
        fadeAnimator.setStartDelay(delay);
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                // Returns before the callback and any view change when the activity can no longer
                // be used.
                if (isActivityUnavailable()) {
                    return;
                }
                callback.invoke();
                binding.words.setText("");
                // The alpha must go back to 1, since moveAnswerToWords later appends correct
                // answers to this same view, which would otherwise stay invisible.
                binding.words.setAlpha(1f);
                showInput();
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        fadeAnimator.setDuration(duration).start();
    }

    /**
     * A new editor action listener replaces the old one on each call, so repeated calls never
     * stack listeners.
     */
    private void showInput() {
        binding.input.setText("");
        binding.input.setVisibility(View.VISIBLE);
        inputShown = true;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        binding.input.requestFocus();
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty or whitespace-only entry is consumed without reaching the view model,
                // so pressing the keyboard action on it does nothing.
                String answer = binding.input.getText().toString().trim();
                if (answer.isEmpty()) {
                    // ignore
                    return true;
                }
                binding.getViewModel().answered(answer);
                return true;
            }
        });
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * While no input has been shown the normal back handling applies, and after that the press is
     * dropped.
     */
    @Override public void onBackPressed() {
        if (!inputShown) {
            super.onBackPressed();
        }
    }

    /**
     * The typed text is copied into the translationInput overlay and the real input is cleared.
     * The pivot is set to the overlay's centre so that any scale or rotation in the inflated
     * animator acts about the middle.
     */
    @Override public void showAnswerAnimation(boolean correct, @NotNull final Function0<Unit> callback) {
        binding.translationInput.setVisibility(View.VISIBLE);
        binding.translationInput.setText(binding.input.getText());
        binding.input.setText("");
        binding.input.setTextColor(Color.WHITE);
        float pivotX = binding.translationInput.getWidth() / 2f;
        float pivotY = binding.translationInput.getHeight() / 2f;
        binding.translationInput.setPivotX(pivotX);
        binding.translationInput.setPivotY(pivotY);

        Animator animator = AnimatorInflater.loadAnimator(this, correct ? R.animator.animator_correct : R.animator.animator_incorrect);
        animator.setTarget(binding.translationInput);
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            // The callback always runs first. A correct answer then flies into the word list,
            // while an incorrect one only clears the overlay text and restores the input colour,
            // leaving the overlay visible but empty.
            @Override public void onAnimationEnd(Animator animation) {
                callback.invoke();
                if (correct) {
                    moveAnswerToWords();
                } else {
                    binding.translationInput.setText("");
                    binding.input.setTextColor(getResources().getColor(R.color.lightBlue));
                }
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }

    /**
     * Both views must already be laid out, because getLayout is used directly. The target is the
     * end of the last line of words: for example, with left 16, padding 8 and last-line width 200,
     * destinationX is 224. If the answer is 120 wide and the right edge is 300, then 224 + 120 >
     * 300, so the answer wraps to x 24 on the next line.
     */
    private void moveAnswerToWords() {
        Layout wordsLayout = binding.words.getLayout();
        int wordsLineCount = wordsLayout.getLineCount();
        Layout answerLayout = binding.translationInput.getLayout();
        float inputTextWidth = answerLayout.getLineWidth(0);
        // The three trailing spaces match the separator appended in onAnimationEnd, so the wrap
        // test counts the gap the answer will occupy.
        float answerTextWidth = answerLayout.getPaint().measureText(answerLayout.getText().toString() + "   ");
        float destinationX = binding.words.getLeft() + binding.words.getPaddingLeft() + wordsLayout.getLineWidth(wordsLineCount - 1);
        float destinationY = binding.words.getTop() + wordsLayout.getLineTop(wordsLineCount - 1);
        if (destinationX + answerTextWidth > binding.words.getRight()) {
            destinationX = binding.words.getLeft() + binding.words.getPaddingLeft();
            // The total height divided by the line count gives an average line height, which
            // stands for the next line's offset.
            destinationY += (float) wordsLayout.getHeight() / wordsLineCount;
        }

        float answerPositionY = binding.translationInput.getTop() + answerLayout.getLineTop(answerLayout.getLineCount() - 1);
        float y = destinationY - answerPositionY;

        // This assumes the text is centred within the input's width. With an input 400 wide and
        // text 100 wide, the text starts 150 from the overlay's left.
        float answerPositionX = binding.translationInput.getLeft() + (binding.input.getWidth() - inputTextWidth) / 2f;
        float x = destinationX - answerPositionX;

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(binding.translationInput, "translationX", 0f, x).setDuration(400);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(binding.translationInput, "translationY", 0f, y).setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        // After a 200 ms pause both axes move together over 400 ms.
        animatorSet.setStartDelay(200);
        animatorSet.playTogether(translationXAnimator, translationYAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                // The answer joins the word list with the same three-space separator. Hiding the
                // overlay and zeroing its translation returns it to its start position for the
                // next answer.
                String newText = binding.words.getText().toString() + binding.translationInput.getText().toString() + "   ";
                binding.words.setText(newText);
                binding.input.setText("");
                binding.translationInput.setText("");
                binding.translationInput.setVisibility(View.GONE);
                binding.input.setTextColor(getResources().getColor(R.color.lightBlue));
                binding.translationInput.setTranslationX(0);
                binding.translationInput.setTranslationY(0);
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        animatorSet.start();
    }

    @Override public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    /**
     * Pins the bottoms of the input and word views to the top of the start button with an 8 dp
     * margin converted to pixels. At a density of 2.0 that margin is 16 px.
     */
    @Override protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);
        set.connect(R.id.input, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        set.connect(R.id.words, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        set.setMargin(R.id.input, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        set.setMargin(R.id.words, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        return set;
    }

    /**
     * Hides the keyboard from whichever view holds focus, then makes the input unfocusable so that
     * no more text can be typed.
     */
    @Override public void showStartButton() {
        super.showStartButton();
        View localView = getCurrentFocus();
        if (localView != null) {
            InputMethodManager localInputMethodManager = (InputMethodManager) this.getSystemService( Context.INPUT_METHOD_SERVICE);
            localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
        binding.input.setFocusable(false);
    }

    @Override public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }

}
