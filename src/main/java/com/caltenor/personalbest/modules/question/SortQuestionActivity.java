/*
 * Shows the answers of a sort question one at a time as a swipeable card, and reports each swipe
 * to SortQuestionViewModel through answered. A right swipe counts as correct when the answer is
 * correct, and a left swipe counts as correct when it is not. The view model drives the screen
 * through the SortQuestionView methods here. showAnswer builds the card, showAnswerAnimation plays
 * the face animation and then calls back, animateInstructions nudges the swipe hint, and
 * hideBackNavigation removes the back arrow. The game, the mode and the instruction flag travel as
 * intent extras from createIntent to createViewModel.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.caltenor.personalbest.databinding.ActivitySortQuestionBinding;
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

public class SortQuestionActivity extends BaseQuestionActivity<SortQuestionViewModel>
        implements SortQuestionViewModel.SortQuestionView {

    /**
     * Assigned in onCreate and read by every view method below.
     */
    private ActivitySortQuestionBinding binding;

    /**
     * Passes object ids rather than objects, and createViewModel reads the same three keys back,
     * so a key renamed here must be renamed there too.
     */
    public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {
        Intent intent = new Intent(context, SortQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_question);
        // The view model bound to the layout is the one that createViewModel stored in
        // questionViewModel.
        binding.setViewModel(questionViewModel);

        // The back arrow is added only in instruction mode; in play mode, setUpGame in the view
        // model calls hideBackNavigation instead.
        if (questionViewModel.instructions)
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State state) {

        String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        // A missing flag defaults to false, so an intent not built by createIntent opens in play
        // mode.
        boolean instructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

        // The saved state, ids and flag go straight to the view model constructor; nothing is
        // looked up here.
        questionViewModel = new SortQuestionViewModel(this, getActivityComponent(), state, gameId, gameModeId, instructions);
        return questionViewModel;
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    public void showInstructionsDialog(final Game game, final GameMode gameMode) {
        RichmondDialog.InstructionsDialog.show(this, game, gameMode)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // When the dialog closes, the question is shown again, which resets the
                        // swipe labels, and the current card's audio replays if auto audio is on.
                        questionViewModel.showQuestion(questionViewModel.getTheQuestion());

                        // READ cards live in answerPlain and LISTEN cards in answer, matching the
                        // split in showAnswer; other question types play nothing.
                        if (gameMode.getQuestionType() == GameMode.QuestionType.READ) {
                            if (binding.answerPlain.getViewModel().isAutoAudioEnabled())
                                binding.answerPlain.getViewModel().playAudio();
                        } else if (gameMode.getQuestionType() == GameMode.QuestionType.LISTEN) {
                            if (binding.answer.getViewModel().isAutoAudioEnabled())
                                binding.answer.getViewModel().playAudio();
                        }

                    }
                });
    }

    @Override
    public void animateInstructions() {

        // Converts 10 dp to pixels for this screen, so at a density of 2 the hint shifts by 20 px.
        float translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        ObjectAnimator instructionsAnimation = ObjectAnimator.ofFloat(binding.instructions, "translationX", 0f, translationX);
        instructionsAnimation.setRepeatMode(ObjectAnimator.REVERSE);
        instructionsAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        instructionsAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        // Seven repeats in REVERSE mode give eight passes: out, back, out, back and so on. The
        // hint therefore ends at its starting offset of 0 before it fades.
        instructionsAnimation.setRepeatCount(7);

        ObjectAnimator fade = ObjectAnimator.ofFloat(binding.instructions, "alpha", 1f, 0f);
        fade.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        // The fade plays after the shake, because the set runs them one after the other, and it
        // waits a further 600 ms.
        fade.setStartDelay(600);

        AnimatorSet animatorSet = new AnimatorSet();
        // The whole sequence starts 1000 ms after this call.
        animatorSet.setStartDelay(1000);
        animatorSet.playSequentially(instructionsAnimation, fade);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets GONE rather than leaving the view transparent, so the faded hint no longer
                // takes up space in the layout.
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
    public void showAnswer(Question q, final Answer answer, GameMode gameMode, GameType gameType) {
        // A null answer leaves the current card and its swipe listener untouched.
        if (answer == null) return;

        // The card is hidden while moveToOriginalPosition brings it back from the last swipe, then
        // shown 350 ms later, so the new answer appears already in place.
        binding.answerContainer.setVisibility(View.GONE);
        binding.answerContainer.moveToOriginalPosition();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.answerContainer.setVisibility(View.VISIBLE);
            }
        }, 350);

        // The flipper switches to the child for the question type, and that child gets a fresh
        // AnswerViewModel tinted with the game type's swipe colour. For other question types
        // neither child changes.
        if (gameMode.getQuestionType() == GameMode.QuestionType.READ) {
            binding.flipper.setDisplayedChild(binding.flipper.indexOfChild(findViewById(R.id.answer_plain)));
            binding.answerPlain.setViewModel(new AnswerViewModel(answer, gameMode, activityComponent, getResources().getColor(gameType.getSwipeColor())));
            if (binding.answerPlain.getViewModel().isAutoAudioEnabled())
                binding.answerPlain.getViewModel().playAudio();

        } else if (gameMode.getQuestionType() == GameMode.QuestionType.LISTEN) {
            binding.flipper.setDisplayedChild(binding.flipper.indexOfChild(findViewById(R.id.answer)));
            binding.answer.setViewModel(new AnswerViewModel(answer, gameMode, activityComponent, getResources().getColor(gameType.getSwipeColor())));
            if (binding.answer.getViewModel().isAutoAudioEnabled())
                binding.answer.getViewModel().playAudio();
        }

        // Setting the listener again replaces the one from the previous answer, so each swipe is
        // judged against the answer captured in this call.
        binding.answerContainer.setSwipeGestureListener(new SwipeGestureListener() {
            @Override
            public boolean onSwipedLeft(@NotNull SwipeActionView swipeActionView) {
                // Scores as correct only when isCorrect is false. For example, a wrong answer
                // swiped left passes true to answered.
                boolean correct = !binding.getViewModel().isCorrect(answer);
                binding.getViewModel().answered(correct);

                return false;
            }

            @Override
            public boolean onSwipedRight(@NotNull SwipeActionView swipeActionView) {
                boolean correct = binding.getViewModel().isCorrect(answer);
                binding.getViewModel().answered(correct);

                return false;
            }
        });
    }

    @Override
    public void showAnswerAnimation(final boolean correct, final SwipeQuestionViewModel.AnimationCallback callback) {
        // Places the pivot at the face's centre so that any scale or rotation in the inflated
        // animator turns about the middle. Width and height read 0 until the view has been laid
        // out.
        final float centerX = binding.face.getWidth() / 2f;
        final float centerY = binding.face.getHeight() / 2f;

        binding.face.setPivotX(centerX);
        binding.face.setPivotY(centerY);

        questionViewModel.playCorrectOrIncorrectNoise(correct);
        Animator animator = AnimatorInflater.loadAnimator(this, correct ? R.animator.animator_correct : R.animator.animator_incorrect);

        animator.setTarget(binding.face);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback leads into onAnswered in the view model, so the next answer waits
                // for the whole animation to end.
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

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from a copy of the current constraints, so only the links set below change for
        // instruction mode.
        constraintSet.clone(binding.constraintLayout);

        // The card and the three hint views are pinned above the start button so that the button
        // does not cover them.
        constraintSet.connect(R.id.answerContainer, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);

        constraintSet.connect(R.id.instructions_left, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        constraintSet.connect(R.id.instructions_right, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        constraintSet.connect(R.id.instructions, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        // Converts 16 dp to pixels, which is 48 px at a density of 3, and uses it as the bottom
        // gap for the three hint views but not for the card.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        constraintSet.setMargin(R.id.instructions_left, ConstraintSet.BOTTOM, px);
        constraintSet.setMargin(R.id.instructions_right, ConstraintSet.BOTTOM, px);
        constraintSet.setMargin(R.id.instructions, ConstraintSet.BOTTOM, px);

        return constraintSet;
    }

    @Override
    public void hideBackNavigation() {
        // Called from setUpGame outside instruction mode.
        binding.title.hideLeftAction();
    }
}
