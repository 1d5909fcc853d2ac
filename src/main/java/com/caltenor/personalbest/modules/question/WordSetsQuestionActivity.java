/*
 * Runs the falling-bubbles word game screen. createIntent stores the game, mode and instructions
 * flag as extras, and createViewModel reads them into a WordSetsViewModel. onCreate wires the
 * FallingBubbleWordsView so that taps and words reaching the bottom go back to that view model.
 * The view model in turn calls showAnswerPairs, showAnswerAnimation and gameOver here to feed,
 * animate and stop the bubbles, while pause and resume are forwarded to the bubble view.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityWordSetsBinding;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.FallingBubbleWordsView;
import com.caltenor.personalbest.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Tapping gameplay, questions are sets of words to choose from
 *
 */
public class WordSetsQuestionActivity extends BaseQuestionActivity<WordSetsViewModel> implements WordSetsViewModel.WordSetsView {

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
        Intent intent = new Intent(context, WordSetsQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        // These keys must match the ones read in createViewModel.
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    private ActivityWordSetsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_sets);

        binding.setViewModel(questionViewModel);
        // The skip button stays hidden on this screen.
        binding.skip.setVisibility(View.INVISIBLE);

        // Two colors, yellow and light blue, are handed to the bubble view.
        int[] colors = new int[]{
                ContextCompat.getColor(this, R.color.yellow),
                ContextCompat.getColor(this, R.color.lightBlue)
        };
        binding.answers.setColors(colors);
        binding.answers.setClickListener(new FallingBubbleWordsView.AnswerClickListener() {
            @Override
            public void onAnswerClick(@NotNull Answer answer) {
                // A tapped bubble's answer is judged by the view model.
                questionViewModel.answered(answer);
            }
        });

        binding.answers.setWordListener(new FallingBubbleWordsView.WordListener() {
            @Override
            public void wordHitBottom(@NotNull Answer answer) {
                // A word that reaches the bottom is reported with its answer.
                questionViewModel.answerHitBottom(answer);
            }
        });

        // Only in instructions mode does the title get a back arrow; otherwise hideBackNavigation
        // removes it.
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The bubble view is paused after the base class's onPause and resumed after its onResume.
        binding.answers.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.answers.onResume();
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State retainedState) {
        String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        // A missing instructions extra defaults to false.
        boolean instructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
        questionViewModel = new WordSetsViewModel(this, activityComponent, retainedState, gameId, gameModeId, instructions);
        return questionViewModel;
    }

    @Override
    public void gameOver() {
        // Stops the bubble view when the view model ends the game.
        binding.answers.stop();
    }

    @Override
    public void showAnswerPairs(@NotNull List<WordSetsViewModel.AnswerPair> answers) {
        // The model and animation speed are handed over before the answers, and the list is copied
        // into a new ArrayList, so later changes to the caller's list do not reach the view.
        binding.answers.setModel(questionViewModel);
        binding.answers.setAnimationSpeed(questionViewModel.getAnimationSpeed());
        binding.answers.setAnswers(new ArrayList<>(answers));
    }

    @Override
    public void showAnswerAnimation(@NotNull Answer answer, boolean isCorrect, @NotNull Function0<Unit> onComplete) {
        // The onComplete callback goes to the bubble view, which decides when to invoke it.
        binding.answers.showAnswerCorrect(answer, isCorrect, onComplete);
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the live layout, so only the changes below differ from what is on screen.
        constraintSet.clone(binding.constraintLayout);

        // Anchors the bubbles above the start button with an 8 dp bottom margin so the button does
        // not cover them.
        constraintSet.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);

        // make room for the button
        int eightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        constraintSet.setMargin(R.id.answers, ConstraintSet.BOTTOM, eightDp);
        return constraintSet;
    }

    @Override
    public void hideBackNavigation() {
        // Called by the view model when the back arrow should not show.
        binding.title.hideLeftAction();
    }

    @Override
    public void showAnswers(@NotNull List<? extends Answer> answers) {
    }
}
