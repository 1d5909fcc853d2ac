/*
 * Hosts the swipe game screen. createIntent packs the game, mode and instructions flag into
 * extras, and createViewModel reads them back to build a SwipeQuestionViewModel. That view model
 * drives the screen through the SwipeQuestionView callbacks implemented here: it picks the layout
 * with showAnswerOnly or showFullView and pushes each answer card through showAnswer. A swipe on
 * the card becomes a verdict that returns here as showAnswerAnimation, and only when that
 * animation ends does the callback let the view model score and move on. The binding created in
 * onCreate is read by every later callback.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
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
import com.caltenor.personalbest.databinding.ActivitySwipeQuestionBinding;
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

/**
 * Shows a stack of answers and allows the user to swipe left and right
 *
 */
public class SwipeQuestionActivity extends BaseQuestionActivity<SwipeQuestionViewModel> implements SwipeQuestionViewModel.SwipeQuestionView {

    /**
     * Creates an intent to launch the Activity
     *
     * @param context     the Context that wants to launch the Activity
     * @param game        the Game to display
     * @param gameMode    the {@link GameMode} to display
     * @param instructions true if instructions should be shown first
     * @return the Intent
     */
    public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {
        // The three extra keys must match the ones read in createViewModel; the game and mode
        // travel as object ids, not as objects.
        Intent intent = new Intent(context, SwipeQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    /**
     * Set in onCreate; the view callbacks below assume it is already inflated.
     */
    private ActivitySwipeQuestionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds questionViewModel, which createViewModel assigns, so the layout's bindings read
        // from the same view model the activity calls.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_question);
        binding.setViewModel(questionViewModel);

        // Only in instructions mode does the title get a back arrow that closes the screen;
        // otherwise the view model calls hideBackNavigation from setUpGame.
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State retainedState) {
        String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        // A missing instructions extra defaults to false, so the view model runs in normal play.
        boolean instructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
        // This activity is passed in as the SwipeQuestionView the view model calls back into.
        questionViewModel = new SwipeQuestionViewModel(this, getActivityComponent(), retainedState, gameId, gameModeId, instructions);
        return questionViewModel;
    }

    @Override
    public void animateInstructions() {
        // move the word back and forth
        float fourDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        // Slides the instructions view between 0 and 10 dp along x.
        ObjectAnimator animation = ObjectAnimator.ofFloat(binding.instructions, "translationX", 0, fourDP);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(this.getResources()
                .getInteger(android.R.integer.config_shortAnimTime));
        // With REVERSE mode, 7 repeats give 8 passes in all: four out-and-back sways, each pass
        // lasting the platform short animation time.
        animation.setRepeatCount(7);

        // make the instructions disappear
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.instructions, "alpha", 1f, 0f);
        fadeOut.setDuration(this.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        // The fade waits 600 ms after the sway ends, then takes alpha from 1 to 0 over the medium
        // animation time.
        fadeOut.setStartDelay(600);

        AnimatorSet set = new AnimatorSet();
        // The whole sequence begins 1000 ms after start(); playSequentially makes the fade begin
        // only after the last sway pass.
        set.setStartDelay(1000);
        set.playSequentially(animation, fadeOut);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the set ends the faded view is removed from layout, so it no longer takes
                // up space.
                binding.instructions.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        set.start();
    }

    @Override
    public void showAnswerOnly() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Takes the constraints from the answer-only layout resource and applies them to the live
        // layout, rearranging the existing views without inflating new ones.
        constraintSet.clone(this, R.layout.activity_swipe_question_answer_only);

        // The cloned set carries the visibilities from the layout file and applyTo applies them
        // too, so the answer card and the face are forced visible here.
        constraintSet.setVisibility(R.id.answerContainer, View.VISIBLE);
        constraintSet.setVisibility(R.id.face, View.VISIBLE);

        constraintSet.applyTo(binding.constraintLayout);
    }

    @Override
    public void showFullView() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Same steps as showAnswerOnly but with the full layout's constraints, used for the game
        // type ids listed in setUpGame.
        constraintSet.clone(this, R.layout.activity_swipe_question);

        constraintSet.setVisibility(R.id.answerContainer, View.VISIBLE);
        constraintSet.setVisibility(R.id.face, View.VISIBLE);

        constraintSet.applyTo(binding.constraintLayout);
    }

    @Override
    public void showAnswer(Question question, final Answer answer, GameMode gameMode, SwipeQuestionViewModel.QuestionConfig questionConfig, GameType gameType) {
        // A null answer leaves the current card as it is.
        if (answer == null) {
            return;
        }
        // The card is hidden and snapped back to its start position, then shown again 350 ms
        // later, so each new answer appears in place rather than where the last swipe left the
        // card.
        binding.answerContainer.setVisibility(View.GONE);
        binding.answerContainer.moveToOriginalPosition();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.answerContainer.setVisibility(View.VISIBLE);
            }
        },350);


        // QuestionAsAnswer shows the question text on the card; every other config shows the
        // answer, both tinted with the game type's swipe color.
        switch (questionConfig) {
            case QuestionAsAnswer:
                setQuestionAsAnswerViewModel(question, gameMode, getResources().getColor(gameType.getSwipeColor()));
                break;
            default:
                setAnswerViewModel(answer, gameMode, getResources().getColor(gameType.getSwipeColor()));
        }
        // Game type id 20 hides the top play button; other ids leave it as the layout sets it.
        if (gameType.getGameTypeId() == 20) {
            binding.playButton.setVisibility(View.INVISIBLE);
        }
        // Reads the answer view model set just above, so the card's play button follows that view
        // model's audio setting.
        if (binding.answer.getViewModel().isAudioEnabled()) {
            binding.answer.playButton.setVisibility(View.VISIBLE);
        }
        else {
            binding.answer.playButton.setVisibility(View.INVISIBLE);
        }

        // A new listener is installed for every card so the swipe judges the answer passed to this
        // call.
        binding.answerContainer.setSwipeGestureListener(new SwipeGestureListener() {
            @Override
            public boolean onSwipedLeft(@NotNull SwipeActionView swipeActionView) {
                // Swiping left rejects the answer, so the response is correct when the answer is
                // wrong: an incorrect answer gives isCorrect false and answered(true).
                boolean isCorrect = binding.getViewModel().isCorrect(answer);
                binding.getViewModel().answered(!isCorrect);
                return false;
            }

            @Override
            public boolean onSwipedRight(@NotNull SwipeActionView swipeActionView) {
                boolean isCorrect = binding.getViewModel().isCorrect(answer);
                // Swiping right accepts the answer, so the response is correct exactly when the
                // answer is.
                binding.getViewModel().answered(isCorrect);
                return false;
            }
        });
    }

    private void setAnswerViewModel(Answer answer, GameMode gameMode, int textColor) {
        binding.answer.setViewModel(new AnswerViewModel(answer, gameMode, activityComponent, textColor));
    }

    private void setQuestionAsAnswerViewModel(Question question, GameMode gameMode, int textColor) {
        binding.answer.setViewModel(new SwipeQuestionViewModel.QuestionAsAnswerViewModel(question, gameMode, activityComponent, textColor));
    }

    @Override
    public void showAnswerAnimation(boolean correct, final SwipeQuestionViewModel.AnimationCallback callback) {
        // The pivot is put at the face's centre so the animator resource transforms it around its
        // middle; the size is read at call time, after layout.
        float pivotX = binding.face.getWidth() / 2f;
        float pivotY = binding.face.getHeight() / 2f;
        binding.face.setPivotX(pivotX);
        binding.face.setPivotY(pivotY);

        // The sound starts together with the animation, not after it.
        questionViewModel.playCorrectOrIncorrectNoise(correct);

        Animator anim = AnimatorInflater.loadAnimator(this, correct ? R.animator.animator_correct : R.animator.animator_incorrect);
        anim.setTarget(binding.face);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so the view model's callback
                // still runs in that case.
                callback.onComplete();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        // Hands this layout's root, title and start button to the base class's instructions
        // layout.
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    public void showInstructionsDialog(Game game, GameMode gameMode) {

        RichmondDialog.InstructionsDialog
                .show(this, game, gameMode)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // When the dialog closes, the current question is shown again and, if auto
                        // audio is on, the answer's audio plays; this reads the answer view model
                        // set by an earlier showAnswer.
                        questionViewModel.showQuestion(questionViewModel.getTheQuestion());
                        if (binding.answer.getViewModel().isAutoAudioEnabled()) {
                            binding.answer.getViewModel().playAudio();
                        }
                    }
                });
    }

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the live layout, so only the changes below differ from what is on screen.
        constraintSet.clone(binding.constraintLayout);

        // Keeps textView2 at its current visibility when the set is applied.
        constraintSet.setVisibility(R.id.textView2, binding.textView2.getVisibility());

        // Anchors the card and the three instruction views above the start button so the button
        // does not cover them.
        constraintSet.connect(R.id.answerContainer, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        constraintSet.connect(R.id.instructions_left, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        constraintSet.connect(R.id.instructions_right, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        constraintSet.connect(R.id.instructions, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);

        // make room for the button
        int eightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        // Bottom margins of 16 dp separate the instruction views from the button; the answer
        // container gets none.
        constraintSet.setMargin(R.id.instructions_left, ConstraintSet.BOTTOM, eightDp);
        constraintSet.setMargin(R.id.instructions_right, ConstraintSet.BOTTOM, eightDp);
        constraintSet.setMargin(R.id.instructions, ConstraintSet.BOTTOM, eightDp);
        return constraintSet;
    }

    @Override
    public void hideBackNavigation() {
        // Called by the view model from setUpGame when not in instructions mode.
        binding.title.hideLeftAction();
    }
}
