/*
 * Shows a choose-the-word question screen. createIntent packs the game id, the game mode id and
 * the instructions flag into extras, and createViewModel reads the same keys back to build a
 * ChooseTheWordViewModel. onCreate binds the layout to that view model and routes taps on word
 * bubbles to questionViewModel.answered. The view model then calls back through showAnswers,
 * showAnswerAnimation, showInstructions and hideBackNavigation. While the start button is shown,
 * getInstructionsConstraintSet supplies the layout.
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
import com.caltenor.personalbest.databinding.ActivityChooseTheWordBinding;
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

public class ChooseTheWordQuestionActivity
    extends BaseQuestionActivity<ChooseTheWordViewModel>
    implements ChooseTheWordViewModel.ChooseTheWordView {
  /**
   * Set in onCreate; every view callback below dereferences it, so none of them may run before the
   * layout is inflated.
   */
  private ActivityChooseTheWordBinding binding;

  /**
   * The extra keys must match the ones read in createViewModel. Only object ids travel in the
   * intent, so the view model receives strings, not model objects.
   */
  public static Intent createIntent(Context context, Game game, GameMode gameMode,
      boolean showInstructions) {
    Intent intent = new Intent(context, ChooseTheWordQuestionActivity.class);
    intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
    return intent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_the_word);
    // questionViewModel is read right after super.onCreate, so this line relies on createViewModel
    // having already assigned it.
    binding.setViewModel(questionViewModel);
    // Hands the bubble view exactly two colors, yellow then light blue.
    binding.answers.setColors(new int[] {
        ContextCompat.getColor(this, R.color.yellow), ContextCompat.getColor(this, R.color.lightBlue)
    });
    binding.answers.setClickListener(new BubbleWordsView.AnswerClickListener() {
      @Override public void onAnswerClick(@NotNull Answer answer) {
        questionViewModel.answered(answer);
      }
    });

    // The back arrow is added only in instructions mode; in any other mode the view model can
    // remove the left action through hideBackNavigation.
    if (questionViewModel.instructions) {
      binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
        @Override public void onClick(View v) {
          finish();
        }
      });
    }

    binding.question.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Uniform auto-sizing is applied again after every change to the question text, so each new
      // question, longer or shorter, is refitted to the view.
      @Override public void afterTextChanged(Editable s) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.question, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
      }
    });
  }

  @Nullable @Override protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
    String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
    String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
    // A missing instructions extra defaults to false, while missing id extras arrive as null.
    boolean showInstructions =
        getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
    questionViewModel = new ChooseTheWordViewModel(this, activityComponent, savedInstanceState, gameId, gameModeId, showInstructions);
    return questionViewModel;
  }

  @Override public void showAnswers(@NotNull List<? extends Answer> answers) {
    // The answers are copied into a new ArrayList because the view model hands over a List of a
    // wildcard subtype. The instructions flag is passed along with them.
    binding.answers.setAnswers(new ArrayList<>(answers), questionViewModel.instructions);
  }

  @Override public void showAnswerAnimation(@NotNull Answer answer, boolean correct, @NotNull Function0<Unit> callback) {
    // Adapts the Kotlin Function0 into the bubble view's AnimationCallback, so the view model's
    // continuation runs only once the right-or-wrong animation reports completion.
    binding.answers.showAnswerCorrect(answer, correct, new BubbleWordsView.AnimationCallback() {
      @Override public void onComplete() {
        callback.invoke();
      }
    });
  }

  @Override public void showInstructions(Game game, GameMode gameMode) {
    showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
  }

  @Override protected ConstraintSet getInstructionsConstraintSet() {
    // Starts from a copy of the current constraints and pins the bottom of the answers to the top
    // of the start button. It then adds an 8dp bottom margin converted to pixels for the screen
    // density, e.g. 16px at density 2.
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(binding.constraintLayout);
    constraintSet.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    constraintSet.setMargin(
        R.id.answers,
        ConstraintSet.BOTTOM,
        (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8,
            getResources().getDisplayMetrics()
        )
    );
    return constraintSet;
  }

  @Override public void hideBackNavigation() {
    binding.title.hideLeftAction();
  }
}
