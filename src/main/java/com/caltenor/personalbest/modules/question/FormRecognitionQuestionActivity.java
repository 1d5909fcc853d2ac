/*
 * Runs the swipe-to-judge form recognition question. The view model's showQuestion asks showAnswer
 * to put the question on a swipeable card, and a left or right swipe becomes a verdict passed to
 * FormRecognitionViewModel.answered. That call comes back through showAnswerAnimation, which plays
 * a sound and an inflated animator on the face view and only then lets the view model score and
 * move on. animateInstructions shakes and fades the swipe hint, and the extras written by
 * createIntent are read back in createViewModel.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import com.caltenor.personalbest.databinding.ActivityFormRecognitionBinding;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;
import me.thanel.swipeactionview.SwipeGestureListener;

import org.jetbrains.annotations.NotNull;

public class FormRecognitionQuestionActivity
    extends BaseQuestionActivity<FormRecognitionViewModel>
    implements FormRecognitionViewModel.FormRecognitionView {

  /**
   * Set in onCreate; showAnswer, the animations and the constraint set all dereference it
   * afterwards.
   */
  private ActivityFormRecognitionBinding binding;

  /**
   * Uses the same three extra keys that createViewModel reads; only object ids are stored.
   */
  public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean showInstructions) {
    Intent intent = new Intent(context, FormRecognitionQuestionActivity.class);
    intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_form_recognition);
    binding.setViewModel(questionViewModel);
    // The back arrow is added only in instructions mode; in any other mode the view model hides
    // the left action.
    if (questionViewModel.instructions) {
      binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
        @Override public void onClick(View v) {
          finish();
        }
      });
    }
  }

  @Nullable @Override protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
    String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
    String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
    // A missing instructions extra defaults to false, and missing id extras arrive as null.
    boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
    questionViewModel = new FormRecognitionViewModel(this, getActivityComponent(), savedInstanceState, gameId, gameModeId, showInstructions);
    return questionViewModel;
  }

  @Override public void animateInstructions() {
    float startX = 0;
    // The shake distance is 10dp converted to pixels, e.g. 30px at density 3.
    float endX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    ObjectAnimator instructionsAnimator =
        ObjectAnimator.ofFloat(binding.instructions, "translationX", startX, endX);
    instructionsAnimator.setRepeatMode(ValueAnimator.REVERSE);
    instructionsAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    instructionsAnimator.setDuration(
        getResources().getInteger(android.R.integer.config_shortAnimTime)
    );
    // Seven repeats give eight runs of config_shortAnimTime each. REVERSE mode alternates 0→10dp
    // and 10dp→0, so the eighth run ends back at the starting position before the fade begins.
    instructionsAnimator.setRepeatCount(7);

    ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(binding.instructions, "alpha", 1, 0);
    fadeAnimator.setDuration(
        getResources().getInteger(android.R.integer.config_mediumAnimTime)
    );
    // The fade starts 600ms after the shake ends, and the whole set waits 1000ms before the first
    // shake.
    fadeAnimator.setStartDelay(600);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setStartDelay(1000);
    animatorSet.playSequentially(instructionsAnimator, fadeAnimator);
    animatorSet.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {

      }

      @Override public void onAnimationEnd(Animator animation) {
        // The hint leaves the layout once the fade finishes, so it no longer takes up space.
        binding.instructions.setVisibility(View.GONE);
      }

      @Override public void onAnimationCancel(Animator animation) {

      }

      @Override public void onAnimationRepeat(Animator animation) {

      }
    });
    animatorSet.start();
  }

  @Override public void showAnswer(
      Question question,
      final Answer answer,
      GameMode gameMode,
      GameType gameType
  ) {
    // A null answer returns early and leaves the previous card as it was.
    if (answer == null) {
      return;
    }

    // The card is hidden and reset to its original position because the previous swipe can leave
    // it displaced. It is shown again 350ms later on the calling thread's looper.
    binding.answerContainer.setVisibility(View.GONE);
    binding.answerContainer.moveToOriginalPosition();

    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        binding.answerContainer.setVisibility(View.VISIBLE);
      }
    }, 350);

    // The game type gives a color resource id, which is resolved to a color int here.
    setQuestionAsAnswerViewModel(question, gameMode, getResources().getColor(gameType.getSwipeColor()));

    binding.answerContainer.setSwipeGestureListener(new SwipeGestureListener() {
      // Swiping left rejects the shown answer, so it is right when the answer is wrong.
      @Override public boolean onSwipedLeft(@NotNull SwipeActionView swipeActionView) {
        // The verdict is worked out at swipe time from the answer captured for this card. Each
        // showAnswer call replaces the listener with one bound to the new answer.
        boolean correct = !binding.getViewModel().isCorrect(answer);
        binding.getViewModel().answered(correct);
        return false;
      }

      @Override public boolean onSwipedRight(@NotNull SwipeActionView swipeActionView) {
        // Swiping right accepts the shown answer, so the swipe counts as correct exactly when the
        // answer itself is correct.
        boolean correct = binding.getViewModel().isCorrect(answer);
        binding.getViewModel().answered(correct);
        return false;
      }
    });
  }

  private void setQuestionAsAnswerViewModel(
      Question question,
      GameMode gameMode,
      int swipeColor
  ) {
    // The card's nested binding gets a fresh QuestionViewModel for every question, so the card
    // shows the question rather than an answer.
    binding.answer.setViewModel(new FormRecognitionViewModel.QuestionViewModel(question, gameMode, activityComponent, swipeColor));
  }

  @Override public void showAnswerAnimation(boolean correct, FormRecognitionViewModel.AnimationCallback callback) {
    // Puts the pivot at the centre of the face, so any transform in the animator happens around
    // its middle. The size is read now, after layout, so the values are non-zero.
    float xPivot = binding.face.getWidth() / 2.0f;
    float yPivot = binding.face.getHeight() / 2.0f;
    binding.face.setPivotX(xPivot);
    binding.face.setPivotY(yPivot);
    // The right-or-wrong sound starts together with the animation, not after it.
    questionViewModel.playCorrectOrIncorrectNoise(correct);
    int animatorRes = correct ? R.animator.animator_correct : R.animator.animator_incorrect;
    Animator animator = AnimatorInflater.loadAnimator(this, animatorRes);
    animator.setTarget(binding.face);
    animator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animator) {

      }

      @Override public void onAnimationEnd(Animator animator) {
        // The callback runs from onAnimationEnd; this is the point where the view model goes on to
        // score the question.
        callback.onComplete();
      }

      @Override public void onAnimationCancel(Animator animator) {
      }

      @Override public void onAnimationRepeat(Animator animator) {

      }
    });
    animator.start();
  }

  @Override public void showInstructions(Game game, GameMode gameMode) {
    showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
  }

  @Override protected ConstraintSet getInstructionsConstraintSet() {
    // Clones the current constraints and anchors the bottoms of the card and the three instruction
    // views above the start button. Only the three instruction views get a 16dp bottom margin; the
    // card gets none.
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(binding.constraintLayout);
    constraintSet.connect(R.id.answerContainer, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    constraintSet.connect(R.id.instructions_left, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    constraintSet.connect(R.id.instructions_right, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    constraintSet.connect(R.id.instructions, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    final int margin = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16,
        getResources().getDisplayMetrics()
    );
    constraintSet.setMargin(
        R.id.instructions_left,
        ConstraintSet.BOTTOM,
        margin
    );
    constraintSet.setMargin(
        R.id.instructions_right,
        ConstraintSet.BOTTOM,
        margin
    );
    constraintSet.setMargin(
        R.id.instructions,
        ConstraintSet.BOTTOM,
        margin
    );
    return constraintSet;
  }

  @Override public void hideBackNavigation() {
    binding.title.hideLeftAction();
  }
}
