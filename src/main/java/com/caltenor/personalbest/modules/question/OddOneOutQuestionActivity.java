/*
 * Shows the odd-one-out game as a view of word bubbles and forwards each tapped answer to
 * OddOneOutViewModel. The view model calls back through OddOneOutView: showAnswers fills the
 * bubbles, and showAnswerAnimation lets the bubble view mark the tapped answer right or wrong
 * before invoking the view model's continuation. Instructions mode adds a back action and pins the
 * bubbles above the start button.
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
import com.caltenor.personalbest.databinding.ActivityOddOneOutBinding;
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

public class OddOneOutQuestionActivity extends BaseQuestionActivity<OddOneOutViewModel> implements OddOneOutViewModel.OddOneOutView {

    private ActivityOddOneOutBinding binding;

    /**
     * Puts only the game and game mode object ids and the instructions flag into the intent;
     * createViewModel reads them back under the same keys.
     */
    public static Intent createIntent(final Context context, Game game, GameMode gameMode, boolean showInstructions) {

        Intent intent = new Intent(context, OddOneOutQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_odd_one_out);
        binding.setViewModel(questionViewModel);

        // Only yellow is given to the bubble view as a colour.
        binding.answers.setColors(new int[]{ContextCompat.getColor(this, R.color.yellow)});

        // A tap on a bubble hands that answer to the view model, which judges it.
        binding.answers.setClickListener(new BubbleWordsView.AnswerClickListener() {
            @Override
            public void onAnswerClick(@NotNull Answer answer) {
                questionViewModel.answered(answer);
            }
        });

        // The back action that closes the screen is added only in instructions mode; otherwise
        // hideBackNavigation can remove the left action.
        if (questionViewModel.instructions) {
            TitleView.TitleViewAction action = new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    OddOneOutQuestionActivity.this.finish();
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
        // Without the extra the screen runs as a normal game, since the default is false.
        final boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

        questionViewModel = new OddOneOutViewModel(this, activityComponent, savedState, gameId, gameModeId, showInstructions);

        return questionViewModel;
    }

    @Override
    public void showAnswers(@NotNull List<? extends Answer> answers) {
        // The answers are copied into a new ArrayList of Answer and passed with the instructions
        // flag.
        binding.answers.setAnswers(new ArrayList<Answer>(answers), questionViewModel.instructions);
    }

    @Override
    public void showAnswerAnimation(@NotNull Answer answer, boolean isCorrect, @NotNull Function0<Unit> callback) {
        // Adapts the bubble view's completion callback to the Kotlin function from the view model,
        // so the continuation runs only after the bubble animation finishes.
        binding.answers.showAnswerCorrect(answer, isCorrect, new BubbleWordsView.AnimationCallback() {
            @Override
            public void onComplete() {
                callback.invoke();
            }
        });
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode){
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {

        // Copies the current constraints and makes the bubbles end 8dp above the start button, so
        // the button does not cover them.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);
        set.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        set.setMargin(R.id.answers, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        return set;
    }

    @Override
    public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }
}
