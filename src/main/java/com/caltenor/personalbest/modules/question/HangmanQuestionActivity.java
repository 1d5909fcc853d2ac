/*
 * Builds the hangman question screen and connects it to its view model. createIntent stores the
 * game id, the mode id and the instructions flag as extras, and createViewModel reads them back to
 * build a HangmanQuestionViewModel. onCreate inflates the data-bound layout and hands it that view
 * model, so it needs questionViewModel to be set by the time super.onCreate returns. The view
 * model then calls back through showInstructions and hideBackNavigation, and both of those use the
 * binding.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityHangmanQuestionBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.TitleView;

public class HangmanQuestionActivity extends BaseQuestionActivity<HangmanQuestionViewModel>
    implements HangmanQuestionViewModel.HangmanQuestionView {

  private ActivityHangmanQuestionBinding binding;

  /**
   * Only the object ids of the game and mode go into the intent. The three extra keys must match
   * the keys that createViewModel reads.
   */
  public static Intent createIntent(Context context, Game game, GameMode mode, boolean showInstructions) {
    Intent intent = new Intent(context, HangmanQuestionActivity.class);
    intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", mode.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding must be assigned before any view callback arrives, because showInstructions,
    // getInstructionsConstraintSet and hideBackNavigation all dereference it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_hangman_question);

    binding.setViewModel(questionViewModel);

    // The back arrow is shown only in instructions mode. In every other mode the view model's
    // setUpGame calls hideBackNavigation instead.
    if (questionViewModel.instructions) {
      binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
        @Override public void onClick(View v) {
          finish();
        }
      });
    }
  }

  @Override @Nullable protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
    String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
    String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
    // If the extra is absent this falls back to false, so the screen opens straight into play.
    boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
    questionViewModel = new HangmanQuestionViewModel(this, getActivityComponent(), savedInstanceState, gameId, gameModeId, showInstructions);
    return questionViewModel;
  }


  @Override public void showInstructions(Game game, GameMode mode) {
    showInstructionsLayout(game, mode, binding.constraintLayout, binding.title, binding.buttonStart);
  }

  /**
   * Copies the current constraints and then anchors the keyboard's bottom edge to the top of the
   * start button, so the start button sits below the keyboard.
   */
  @Override protected ConstraintSet getInstructionsConstraintSet() {
    ConstraintSet set = new ConstraintSet();
    set.clone(binding.constraintLayout);
    set.connect(R.id.keyboard, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    // Converts 16dp to pixels for the current screen, so a display density of 2.0 gives 32px. The
    // cast to int drops any fractional part.
    set.setMargin(R.id.keyboard, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
    return set;
  }

  @Override public void hideBackNavigation() {
    binding.title.hideLeftAction();
  }
}
