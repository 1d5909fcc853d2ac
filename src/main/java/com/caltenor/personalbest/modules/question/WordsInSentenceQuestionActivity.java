/*
 * Runs a words-in-sentences question screen whose view model is built from the game id, game mode
 * id and instructions flag carried in the launching intent. The bound answer-bubble view sends
 * each tapped answer to questionViewModel.answered. The view model calls back through showAnswers,
 * showAnswerAnimation, showInstructions and hideBackNavigation. onCreate uses questionViewModel
 * right after super.onCreate, so it relies on createViewModel having assigned that field by then.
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
import com.caltenor.personalbest.databinding.ActivityWordsInSentencesBinding;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class WordsInSentenceQuestionActivity extends BaseQuestionActivity<WordsInSentencesViewModel> implements
        WordsInSentencesViewModel.WordsInSentencesView {

    private ActivityWordsInSentencesBinding binding;

    /**
     * Only the object ids of the game and game mode travel in the intent, plus the instructions
     * flag; createViewModel reads these same three extras back and the view model resolves the ids
     * itself.
     */
    public static Intent createIntent(final Context context, final Game game, final GameMode gameMode, final boolean showInstructions) {
        Intent intent = new Intent(context, WordsInSentenceQuestionActivity.class);
        intent.putExtra(EXTRA_GAME, game.getObjectId());
        intent.putExtra(EXTRA_GAME_MODE, gameMode.getObjectId());
        intent.putExtra(EXTRA_SHOW_INSTRUCTIONS, showInstructions);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_words_in_sentences);
        binding.setViewModel(questionViewModel);

        // A one-entry palette gives the bubble view only yellow to colour answers with.
        binding.answers.setColors(new int[] {
                ContextCompat.getColor(this, R.color.yellow)
        });
        binding.answers.setClickListener(new BubbleWordsView.AnswerClickListener() {
            @Override
            public void onAnswerClick(@NotNull Answer answer) {
                questionViewModel.answered(answer);
            }
        });
        // The back arrow is added only in instructions mode; hideBackNavigation can remove it
        // again later.
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(final View view) {
                    finish();
                }
            });
        }
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State state) {
        String gameId = getIntent().getStringExtra(EXTRA_GAME);
        String gameModeId = getIntent().getStringExtra(EXTRA_GAME_MODE);
        // A missing flag defaults to false, so the screen runs a normal scored game unless the
        // extra is set.
        boolean showInstructions = getIntent().getBooleanExtra(EXTRA_SHOW_INSTRUCTIONS, false);
        questionViewModel = new WordsInSentencesViewModel(this, activityComponent, state, gameId, gameModeId, showInstructions);
        return questionViewModel;
    }

    @Override
    public void showAnswers(@NotNull List<? extends Answer> answers) {
        // The answers are copied into a new ArrayList because setAnswers takes a List of Answer
        // while the view model hands over a List of a subtype; the instructions flag is passed
        // along unchanged.
        binding.answers.setAnswers(new ArrayList<Answer>(answers), questionViewModel.instructions);
    }

    @Override
    public void showAnswerAnimation(@NotNull Answer answer, boolean correct, @NotNull final Function0<Unit> callback) {
        binding.answers.showAnswerCorrect(
                answer,
                correct,
                new BubbleWordsView.AnimationCallback() {
                    @Override
                    public void onComplete() {
                        callback.invoke();
                    }
                }
        );
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    /**
     * Clones the current constraints and pins the bottom of the answers view to the top of the
     * start button with an 8dp margin. On a display with density 2.0, 8dp converts to 16 pixels
     * after the int cast. showInstructionsLayout in the base class applies the result.
     */
    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet instructionsState = new ConstraintSet();
        instructionsState.clone(binding.constraintLayout);
        instructionsState.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        instructionsState.setMargin(R.id.answers, ConstraintSet.BOTTOM,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics())
        );
        return instructionsState;
    }

    @Override
    public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }
}
