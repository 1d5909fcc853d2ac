/*
 * Hosts a question whose answers appear as word bubbles; a tap on a bubble passes that answer to
 * SubstitutionViewModel.answered. The view model drives the screen back through the
 * SubstitutionView methods. showAnswers fills the bubbles, and showAnswerAnimation marks the
 * chosen bubble and then runs a Kotlin callback. The instruction methods place the bubbles above
 * the start button and remove the back arrow. The game, the mode and the instruction flag travel
 * as intent extras from createIntent to createViewModel.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivitySubstitutionBinding;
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

public class SubstitutionQuestionActivity extends BaseQuestionActivity<SubstitutionViewModel>
        implements SubstitutionViewModel.SubstitutionView {

    private ActivitySubstitutionBinding binding;

    /**
     * Uses the same three extra keys that createViewModel below reads back.
     */
    public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {
        Intent intent = new Intent(context, SubstitutionQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_substitution);
        binding.setViewModel(questionViewModel);

        // Bubble colours are set once here, before any answers arrive through showAnswers.
        binding.answers.setColors(new int[]{ContextCompat.getColor(this, R.color.yellow), ContextCompat.getColor(this, R.color.lightBlue)});
        // Each tap hands the tapped Answer straight to the view model; nothing is checked in the
        // activity.
        binding.answers.setClickListener(new BubbleWordsView.AnswerClickListener() {
            @Override
            public void onAnswerClick(@NotNull Answer answer) {
                questionViewModel.answered(answer);
            }
        });

        // The back arrow is added only in instruction mode.
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        binding.question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uniform auto-size is applied again after every text change, so each new question
                // text is refit to the view.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.question, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

            }
        });

        // Makes the bubble view measure and draw again after its colours and listener have been
        // set.
        binding.answers.invalidate();
        binding.answers.requestLayout();

    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State state) {

        String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        // A missing flag defaults to false, so an intent not built by createIntent opens in play
        // mode.
        boolean instructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

        questionViewModel = new SubstitutionViewModel(this, activityComponent, state, gameId, gameModeId, instructions);
        return questionViewModel;
    }

    @Override
    public void showAnswers(@NotNull List<? extends Answer> answers) {
        // Copies the answers into a new ArrayList of Answer for the bubble view, and passes along
        // the instruction flag.
        binding.answers.setAnswers(new ArrayList<>(answers), questionViewModel.instructions);
    }

    @Override
    public void showAnswerAnimation(@NotNull Answer answer, boolean correct, @NotNull final Function0<Unit> callback) {
        // Adapts the bubble view's completion callback to the Kotlin Function0, so the view
        // model's code runs once the bubble animation ends.
        binding.answers.showAnswerCorrect(answer, correct, new BubbleWordsView.AnimationCallback() {
            @Override
            public void onComplete() {
                callback.invoke();
            }
        });
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.constraintLayout);

        // Pins the bubbles above the start button with an 8 dp gap, which is 16 px at a density of
        // 2.
        constraintSet.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        constraintSet.setMargin(R.id.answers, ConstraintSet.BOTTOM, y);


        return constraintSet;
    }

    @Override
    public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }

    void find(String txt, String p) {

        //Loop through the string
        for (int i = txt.indexOf(p); i >= 0; i = txt.indexOf(p, i)) {
            System.out.println(i);

            if (txt.indexOf(p.length()) == 32)
                System.out.println();

            //increase position
            ++i;
        }
    }
}
