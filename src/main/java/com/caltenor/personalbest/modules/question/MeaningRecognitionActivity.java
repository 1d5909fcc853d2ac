/*
 * Shows one meaning-recognition answer at a time in a swipeable card and turns each swipe into an
 * answer for MeaningRecognitionViewModel. The view model drives the screen through the
 * MeaningRecognitionView callbacks: showAnswer binds the answer and installs the swipe listener,
 * and a swipe calls answered on the view model. The view model then asks showAnswerAnimation to
 * play the correct or incorrect face animation and only continues once that animation ends. In
 * instructions mode the screen gets a back action and a layout pinned above the start button, and
 * closing the instructions dialog shows the question and may start audio. The
 * secondExampleforMatchGame flag is shared between the dialog dismissal and showAnswer to decide
 * whether audio auto-plays during instructions.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityMeaningRecognitionQuestionBinding;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.RichmondDialog;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;
import me.thanel.swipeactionview.SwipeGestureListener;

import org.jetbrains.annotations.NotNull;

public class MeaningRecognitionActivity extends BaseQuestionActivity<MeaningRecognitionViewModel> implements MeaningRecognitionViewModel.MeaningRecognitionView {

    private ActivityMeaningRecognitionQuestionBinding binding;
    /**
     * Set only when the instructions dialog is dismissed in a LISTEN game mode whose game type id
     * is 18; once true it lets showAnswer auto-play audio even in instructions mode, and it is
     * never reset.
     */
    private boolean secondExampleforMatchGame = false;

    /**
     * Builds the launch intent with only the object ids of the game and game mode plus the
     * instructions flag; createViewModel reads them back under the same keys.
     */
    public static Intent createIntent(final Context context, Game game, GameMode gameMode, boolean showInstructions) {

        Intent intent = new Intent(context, MeaningRecognitionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // questionViewModel is assigned only in createViewModel, so that must have run before this
        // binding uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meaning_recognition_question);
        binding.setViewModel(questionViewModel);
        // Only instructions mode gets a back action that closes the screen; in a real game the
        // view model calls hideBackNavigation instead.
        if(questionViewModel.instructions){
            final Activity activity = this;
            TitleView.TitleViewAction action = new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            };
            binding.title.setLeftAction(action);
        }
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedState) {
        final String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        final String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        // A missing SHOW_INSTRUCTIONS extra means a normal game, because the default is false.
        final boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

        questionViewModel = new MeaningRecognitionViewModel(this, getActivityComponent(), savedState, gameId, gameModeId, showInstructions);

        return questionViewModel;
    }


    @Override
    public void showInstructions(Game game, GameMode gameMode){
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    /**
     * Returns a copy of the current constraints in which the answer card and all three instruction
     * views end at the top of the start button, so the button does not cover them.
     */
    @Override
    protected ConstraintSet getInstructionsConstraintSet() {

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);

        set.connect(R.id.answerContainer, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        set.connect(R.id.instructions_left, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        set.connect(R.id.instructions_right, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);

        set.connect(R.id.instructions, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);

        // 16dp converted to pixels for the screen density and truncated, e.g. 32 px at density
        // 2.0.
        int px16 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        set.setMargin(R.id.instructions_left, ConstraintSet.BOTTOM, px16);
        set.setMargin(R.id.instructions_right, ConstraintSet.BOTTOM, px16);
        set.setMargin(R.id.instructions, ConstraintSet.BOTTOM, px16);
        return set;
    }

    @Override
    public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }

    @Override
    public void showInstructionsDialog(Game game, GameMode gameMode){
        // When the dialog closes the question is shown, and if the answer view for the current
        // question type has auto audio enabled its audio starts straight away.
        RichmondDialog.InstructionsDialog.show(this, game, gameMode)
                .setOnDismissListener(dialog -> {
                    questionViewModel.showQuestion(questionViewModel.getTheQuestion());
                    if (gameMode.getQuestionType() == GameMode.QuestionType.READ) {
                        if (binding.answer.getViewModel().isAutoAudioEnabled()) {
                            binding.answer.getViewModel().playAudio();
                        }

                    } else if (gameMode.getQuestionType() == GameMode.QuestionType.LISTEN) {
                        if (binding.answerListen.getViewModel().isAutoAudioEnabled()) {
                            binding.answerListen.getViewModel().playAudio();
                        }
                        // For game type id 18 in LISTEN mode this marks that later answers in
                        // instructions mode may auto-play audio; see showAnswer.
                        if (game.getGameType().getGameTypeId() == 18) {
                            secondExampleforMatchGame = true;
                        }
                    }
                });
    }

    @Override
    public void animateInstructions(){
        // Nudges the instruction text sideways and then fades it out. The translation runs eight
        // times (one start plus seven reversing repeats), so it ends back at 0; the whole set
        // waits 1000 ms first, and the fade waits a further 600 ms after the shake.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        ObjectAnimator translate = ObjectAnimator.ofFloat(binding.instructions, "translationX", 0, px);
        translate.setRepeatMode(ValueAnimator.REVERSE);
        translate.setInterpolator(new AccelerateDecelerateInterpolator());
        translate.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        translate.setRepeatCount(7);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.instructions, "alpha", 1, 0);
        alpha.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        alpha.setStartDelay(600);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(1000);
        animatorSet.playSequentially(translate, alpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Taking the faded text out of the layout stops it from occupying space; Android
                // also calls onAnimationEnd after a cancel, so this runs in either case.
                binding.instructions.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void showAnswer(@NotNull Question question, @Nullable final Answer answer, @NotNull GameMode gameMode, @NotNull GameType gameType) {
        // A null answer leaves the current card as it is.
        if (answer == null) {
            return;
        }
        // The card is hidden and snapped back from any swipe offset, then shown again after 350
        // ms, so the new answer never appears part-way through a swipe.
        binding.answerContainer.setVisibility(View.GONE);
        binding.answerContainer.moveToOriginalPosition();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.answerContainer.setVisibility(View.VISIBLE);
            }
        }, 350);

        binding.answer.setViewModel(new AnswerViewModel(answer, gameMode, activityComponent, getResources().getColor(gameType.getSwipeColor())));
        // The flipper shows the listen or read variant of the answer view according to the
        // question type; any other question type keeps whichever child is already displayed.
        if(gameMode.getQuestionType() == GameMode.QuestionType.LISTEN){
            binding.flipper.setDisplayedChild(binding.flipper.indexOfChild(findViewById(R.id.answer_listen)));
            binding.answerListen.setViewModel(new AnswerViewModel(answer, gameMode, activityComponent, getResources().getColor(gameType.getSwipeColor())));
            // In a real game audio auto-plays whenever enabled; in instructions mode only after
            // the dialog flag has been set.
            if(binding.answerListen.getViewModel().isAutoAudioEnabled() && !questionViewModel.instructions){
                binding.answerListen.getViewModel().playAudio();
            }else if(binding.answerListen.getViewModel().isAutoAudioEnabled() && questionViewModel.instructions && secondExampleforMatchGame){
                binding.answerListen.getViewModel().playAudio();
            }

        }else if(gameMode.getQuestionType() == GameMode.QuestionType.READ){
            binding.flipper.setDisplayedChild(binding.flipper.indexOfChild(findViewById(R.id.answer)));
            binding.answer.setViewModel(new AnswerViewModel(answer, gameMode, activityComponent, getResources().getColor(gameType.getSwipeColor())));
        }

        // A right swipe means the user judges the answer correct and a left swipe that it is not,
        // so the left result is the negation: an answer whose isCorrect is false scores as correct
        // on a left swipe. The listener is replaced for each answer, so it always refers to the
        // answer on screen.
        binding.answerContainer.setSwipeGestureListener(new SwipeGestureListener() {
            @Override
            public boolean onSwipedLeft(@NotNull SwipeActionView swipeActionView) {
                boolean isCorrect = !binding.getViewModel().isCorrect(answer);
                binding.getViewModel().answered(isCorrect);
                return false;
            }

            @Override
            public boolean onSwipedRight(@NotNull SwipeActionView swipeActionView) {
                boolean isCorrect = binding.getViewModel().isCorrect(answer);
                binding.getViewModel().answered(isCorrect);
                return false;
            }
        });
    }

    @Override
    public void showAnswerAnimation(boolean isCorrect, SwipeQuestionViewModel.AnimationCallback callback) {
        // The face is pivoted at its centre so any scale or rotation in the loaded animator is
        // centred on it; the matching sound plays and the view model is only called back when the
        // animation ends, so the next answer waits for it.
        final float halfWidth = binding.face.getWidth() / 2f;
        final float halfHeight = binding.face.getHeight() / 2f;

        binding.face.setPivotX(halfWidth);
        binding.face.setPivotY(halfHeight);

        questionViewModel.playCorrectOrIncorrectNoise(isCorrect);

        Animator animator = AnimatorInflater.loadAnimator(this, isCorrect ? R.animator.animator_correct : R.animator.animator_incorrect);
        animator.setTarget(binding.face);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This callback leads to onAnswered in the view model, which moves on to the next
                // answer or question.
                callback.onComplete();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
