/*
 * Builds the location question screen, where a sentence view shows tappable placeholders. The
 * intent and view model wiring matches the hangman screen, carrying the game id, mode id and
 * instructions flag. After that the view model drives the screen through LocationQuestionView.
 * showQuestion sets the sentence and sends placeholder taps back to onUserChoosePosition.
 * showAnswerCorrect plays a sound, animates the placeholder and passes the view model's
 * continuation through. showAnswer reveals an answer. The word view resizes its text whenever its
 * contents change.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityGameLocationBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.LocationSentenceView;
import com.caltenor.personalbest.views.TitleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class LocationQuestionActivity extends BaseQuestionActivity<LocationQuestionViewModel>
    implements LocationQuestionViewModel.LocationQuestionView {
  private ActivityGameLocationBinding binding;

  /**
   * The extra keys written here must match the keys read in createViewModel.
   */
  public static Intent createIntent(Context context, Game game, GameMode mode, boolean showInstructions) {
    Intent intent = new Intent(context, LocationQuestionActivity.class);
    intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", mode.getObjectId());
    intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", showInstructions);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding has to exist before the view model's callbacks arrive, because every callback
    // below goes through it.
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_game_location);

    binding.setViewModel(questionViewModel);

    // As on the hangman screen, the back arrow appears only in instructions mode, and otherwise
    // hideBackNavigation removes it.
    if (questionViewModel.instructions) {
      binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
        @Override public void onClick(View v) {
          finish();
        }
      });
    }

    //Setup auto resize text
    binding.word.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Applies uniform auto-sizing with default settings again after each edit, so the text is
        // sized for the new word's length.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.word, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
      }
    });
  }

  @Override @Nullable protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
    String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
    String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
    // If the extra is missing this defaults to false, which means no instructions layout.
    boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
    questionViewModel = new LocationQuestionViewModel(this, getActivityComponent(), savedInstanceState, gameId, gameModeId, showInstructions);
    return questionViewModel;
  }

  /**
   * Each call replaces both the sentence and the click listener, so only taps on the current
   * question reach the view model.
   */
  @Override public void showQuestion(@NotNull String questionText) {
    binding.sentence.setSentence(questionText);
    binding.sentence.setPlaceHolderClickListener(new LocationSentenceView.PlaceHolderClickListener() {
      // Passes the tapped placeholder's id and the next-question flag straight through to the view
      // model.
      @Override public void placeHolderClicked(int chapterListId, boolean isNextQuestion) {
        ((LocationQuestionViewModel) questionViewModel).onUserChoosePosition(chapterListId, isNextQuestion);
      }
    });
  }

  /**
   * isNewWord serves as the correct-or-incorrect flag for the sound. The Kotlin Function0 callback
   * is handed to the sentence view unchanged.
   */
  @Override public void showAnswerCorrect(int placeholderId, boolean isNewWord,@NotNull Function0<Unit> callback) {
    questionViewModel.playCorrectOrIncorrectNoise(isNewWord);
    binding.sentence.showPlaceholderCorrect(placeholderId, isNewWord, callback);
  }

  /**
   * Although it is named like an index, answerIndex is a String, and it is forwarded to the
   * sentence view as it is.
   */
  @Override public void showAnswer(String answerIndex) {
    binding.sentence.showAnswer(answerIndex);
  }

  @Override public void showInstructions(Game game, GameMode mode) {
    showInstructionsLayout(game, mode, binding.constraintLayout, binding.title, binding.buttonStart);
  }

  /**
   * Anchors the sentence's bottom edge to the top of the start button. Unlike the hangman screen,
   * no extra bottom margin is added.
   */
  @Override protected ConstraintSet getInstructionsConstraintSet() {
    ConstraintSet set = new ConstraintSet();
    set.clone(binding.constraintLayout);
    set.connect(R.id.sentence, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
    return set;
  }

  /**
   * Called by the view model outside instructions mode, and it removes the back arrow from the
   * title.
   */
  @Override public void hideBackNavigation() {
    binding.title.hideLeftAction();
  }
}
