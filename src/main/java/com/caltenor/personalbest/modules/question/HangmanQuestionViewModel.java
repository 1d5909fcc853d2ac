/*
 * Runs a single hangman round over three observable values: the word, the letters tried so far and
 * the miss count. showQuestion resets the two counters and loads the first answer as the word. For
 * each key press, the keyboard listener records the letter and checks it against the word. On a
 * hit, the round is reported correct one second after every a–z letter of the word has been tried.
 * A miss adds one to the count, and the seventh miss reveals the word and reports the round wrong
 * one second later.
 */
package com.caltenor.personalbest.modules.question;

import android.os.Handler;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;
import com.caltenor.personalbest.views.KeyboardView;

public class HangmanQuestionViewModel extends BaseQuestionViewModel {

  /**
   * Holds the answer text returned by getAnswerHtml, and every letter test against it is a
   * case-sensitive substring check.
   */
  public ObservableField<String> hangmanWord = new ObservableField<String>();
  /**
   * Stores every chosen letter in order, duplicates included, so choosing a, e, a gives "aea".
   */
  public ObservableField<String> lettersTried = new ObservableField<String>("");
  /**
   * This is a plain int, so the layout only sees a new value after
   * notifyPropertyChanged(BR.hangmanAttempts) is called.
   */
  @Bindable public int hangmanAttempts = 0;

  /**
   * Only these lowercase letters have to be guessed. Spaces, punctuation, digits and uppercase
   * characters never hold up completion.
   */
  public static final String VALID_LETTERS = "abcdefghijklmnopqrstuvwxyz";

  private final HangmanQuestionView questionView;

  public HangmanQuestionViewModel(HangmanQuestionView view, ActivityComponent acomp, ViewModel.State savedInstanceState, String gameId, String gameModeId, boolean showInstructions) {
    super(view, acomp, savedInstanceState, gameId, gameModeId, showInstructions);
    // Injection fills in the members inherited from the base class, including dataRepo, which
    // showQuestion reads.
    acomp.inject(this);
    questionView = view;
  }

  @Override protected void setUpGame(Game game, GameMode gameMode) {
    if (!instructions) {
      questionView.hideBackNavigation();
    }
  }

  /**
   * Both counters are reset for each new question, so nothing carries over from the previous
   * round.
   */
  @Override protected void showQuestion(Question question) {
    //Show Hangman Word
    hangmanAttempts = 0;
    lettersTried.set("");
    // Only the first answer in the list is used as the word.
    Answer answer = question.getAnswerList().get(0);
    hangmanWord.set(answer.getAnswerHtml(dataRepo.isUsLocale()));
    // The attempts field is not observable, so resetting it to zero has to be announced
    // explicitly.
    notifyPropertyChanged(BR.hangmanAttempts);
  }

  public final KeyboardView.OnLetterChosenListener onLetterChosenListener = new KeyboardView.OnLetterChosenListener() {
    // Besides answering the question, this appends the letter to lettersTried whether it is right
    // or wrong. isWordComplete depends on that record.
    @Override public boolean isLetterCorrect(String letter) {
      final String word = hangmanWord.get().toString();
      lettersTried.set(lettersTried.get() + letter);

      if (word.contains(letter)){
        return true;
      } else {
        return false;
      }
    }

    @Override public void playSound(Boolean isCorrect) {
      playCorrectOrIncorrectNoise(isCorrect);
    }

    // Membership is tested again here instead of reusing the result of isLetterCorrect. A hit only
    // ends the round once the whole word is covered.
    @Override public void onLetterClick(String letter) {
      if (hangmanWord.get().toString().contains(letter)) {
        if (isWordComplete()) {
          // new Handler() binds to the calling thread's Looper, and the one-second delay runs on
          // that thread before the round is reported correct.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              onQuestionCorrect();
            }
          }, 1000L);
        }
      } else {
        // Not a correct letter
        onLetterIncorrect();
      }
    }

  };

  /**
   * Walks the word one character at a time and ignores anything outside VALID_LETTERS. For
   * example, "ice cream" with tried letters "icearm" skips the space, finds i, c, e, r, a and m,
   * and returns true.
   */
  private boolean isWordComplete() {
    String word = hangmanWord.get().toString();
    for (int i=0; i< word.length(); i++) {
      String character = word.substring(i, i+1);
      if (VALID_LETTERS.contains(character)) {
        //If the letter is a valid character check if it is in the tried letters
        if (!lettersTried.get().contains(character)) {
          return false;
        }
      }
    }
    return true;
  }

  private void onLetterIncorrect() {
    hangmanAttempts++;
    notifyPropertyChanged(BR.hangmanAttempts);

    //If you have more than 6 attempts you lose the round
    if (hangmanAttempts > 6) {
      // Copying the whole word into lettersTried marks every letter as tried, which reveals the
      // word before the delayed loss is reported.
      lettersTried.set(hangmanWord.get());

      final Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          onQuestionIncorrect();
        }
      }, 1000L);
    }
  }

  /**
   * Adds hideBackNavigation to the base QuestionView contract, and setUpGame calls it outside
   * instructions mode.
   */
  public interface HangmanQuestionView extends QuestionView {
    public void hideBackNavigation();
  }
}
