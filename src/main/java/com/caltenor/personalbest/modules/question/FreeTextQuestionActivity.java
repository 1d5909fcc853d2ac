/*
 * Hosts a free-text question screen. The intent extras written by createIntent are read back in
 * createViewModel to build a FreeTextQuestionViewModel, and onCreate binds that view model to the
 * layout. The view model calls back through the FreeTextQuestionView methods to configure input,
 * run the answer animation, show instructions and hide navigation. When an answer animation ends,
 * the activity reports the result to onQuestionCorrect or onQuestionIncorrect.
 * AlphaNumericInputFilter limits what can be typed into the answer field, and dictation mode
 * allows a wider set of characters.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityFreeTextBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.views.TitleView;

import javax.inject.Inject;

/**
 * The View for a free text question. Uses a {@link FreeTextQuestionViewModel}
 */
public class FreeTextQuestionActivity extends BaseQuestionActivity<FreeTextQuestionViewModel> implements FreeTextQuestionViewModel.FreeTextQuestionView {

    /**
     * Assigned in onCreate; the view callbacks below reach the layout's views through it.
     */
    private ActivityFreeTextBinding binding;

    @Inject
    AudioHelper audioHelper;

    /**
     * The extra keys must match the ones read in createViewModel. Only object ids are passed, not
     * the Game and GameMode objects.
     */
    public static Intent createIntent(
            @NonNull Context context,
            @NonNull Game game,
            @NonNull GameMode gameMode,
            boolean showInstructions) {
        Intent intent = new Intent(context, FreeTextQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_text);
        // Binds the view model held in questionViewModel, which createViewModel assigns.
        binding.setViewModel(questionViewModel);
        // The answer field wraps its text and is three lines tall instead of scrolling sideways.
        binding.answer.setHorizontallyScrolling(false);
        binding.answer.setLines(3);
        // Only the instructions run gets a back arrow in the title, and it closes this screen.
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    FreeTextQuestionActivity.this.finish();
                }
            });
        }
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedState) {
        String objectId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        // A missing instructions extra defaults to false, which means a normal game.
        boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
        questionViewModel = new FreeTextQuestionViewModel(this, getActivityComponent(), savedState, objectId, gameModeId, showInstructions);
        return questionViewModel;
    }

    @Override
    public void showAnswerAnimation(final boolean correct) {
        // Sets the pivot at the answer field's centre, so the animator transforms the field around
        // its middle.
        final float pivotX = binding.answer.getWidth() / 2f;
        float pivotY = binding.answer.getHeight() / 2f;

        binding.answer.setPivotX(pivotX);
        binding.answer.setPivotY(pivotY);

        int animationResource = correct ? R.animator.animator_correct : R.animator.animator_incorrect;

        Animator cardAnimation = AnimatorInflater.loadAnimator(FreeTextQuestionActivity.this, animationResource);
        cardAnimation.setTarget(binding.answer);
        cardAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The result goes to the view model only when the animation ends, so the next step
                // waits for the animation to finish.
                if (correct) {
                    questionViewModel.onQuestionCorrect();
                } else {
                    questionViewModel.onQuestionIncorrect();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        cardAnimation.start();
    }

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.constraintLayout);
        // Anchors the bottom of the answers view to the top of the start button.
        constraintSet.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        // Converts 8dp to pixels for this screen's density; at density 2 it gives 16 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        constraintSet.setMargin(R.id.answers, ConstraintSet.BOTTOM, margin);
        return constraintSet;
    }

    @Override
    public void setUpInput(boolean dictation) {
        // Replaces any existing filters on the field with this one, so only characters it accepts
        // reach userAnswer.
        binding.answer.setFilters(new InputFilter[]{new AlphaNumericInputFilter(dictation)});
        int alignment = dictation ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL;
        binding.answer.setGravity(Gravity.CENTER_VERTICAL | alignment);
        if (!dictation) {
            // The visible-password variation without suggestions keeps keyboards from suggesting
            // or autocorrecting, so the word is checked exactly as typed; in dictation the
            // layout's input type is kept.
            int flags = InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            binding.answer.setInputType(flags);
        }
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        this.showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    public void showStartButton() {
        super.showStartButton();
        binding.buttonStart.setVisibility(View.VISIBLE);

        // hide the keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Making the field non-focusable stops further typing once the start button is shown.
        binding.answer.setFocusable(false);
    }

    @Override
    public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }

    /**
     * Filters each edit. Outside dictation only lowercase letters, spaces and hyphens pass;
     * dictation also passes any letter and the characters . ? ' ` and the comma. For example,
     * typing "Ab-c" outside dictation gives "b-c", while in dictation it is kept whole.
     */
    public static class AlphaNumericInputFilter implements InputFilter {

        private final boolean dictation;

        public AlphaNumericInputFilter(boolean dictation) {
            this.dictation = dictation;
        }

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            StringBuilder newVal = new StringBuilder();
            for (int i = start; i < end; i++) {
                char character = source.charAt(i);
                if (character == ' ' ||
                        character == '-' ||
                        (Character.isLetter(character) &&
                                Character.isLowerCase(character))) {
                    newVal.append(character);
                } else if (dictation && (character == '.'
                        || character == '?'
                        || character == '\''
                        || character == '`'
                        || character == ','
                        || Character.isLetter(character))) {
                    newVal.append(character);
                }
            }

            // Return null if we accept all chars
            return newVal.length() == end - start ? null : newVal.toString();
        }
    }
}
