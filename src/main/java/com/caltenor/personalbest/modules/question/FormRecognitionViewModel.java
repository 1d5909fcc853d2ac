/*
 * Drives the form recognition question. showQuestion sets the swipe labels, triggers the hint
 * animation on the first question only, and hands the question's first answer to the view. The
 * view reports each swipe verdict to answered, which waits for the view's animation callback
 * before calling onQuestionCorrect or onQuestionIncorrect. The bindable visibility getters are
 * derived from the game mode's question type, and QuestionViewModel lets the swipe card show the
 * question's own text and audio.
 */
package com.caltenor.personalbest.modules.question;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;
import com.caltenor.personalbest.utils.HtmlTagHandler;

import javax.inject.Inject;

public class FormRecognitionViewModel extends BaseQuestionViewModel {

  /**
   * Bound labels for the left and right swipe hints, refilled from every question.
   */
  public ObservableField<String> instructionsLeft = new ObservableField<>();
  public ObservableField<String> instructionsRight = new ObservableField<>();
  public ObservableField<Answer> answer = new ObservableField<>();

  @Inject HtmlTagHandler tagHandler;

  private final FormRecognitionView formRecognitionView;

  /**
   * Cleared by the first showQuestion, so the hint animation runs only once per view model.
   */
  private boolean firstQuestion = true;

  public FormRecognitionViewModel(
      FormRecognitionView formRecognitionView,
      ActivityComponent activityComponent,
      ViewModel.State savedInstanceState,
      String gameId,
      String gameModeId,
      boolean showInstructions) {
    super(
        formRecognitionView,
        activityComponent,
        savedInstanceState,
        gameId,
        gameModeId,
        showInstructions
    );
    activityComponent.inject(this);
    this.formRecognitionView = formRecognitionView;
  }

  boolean isCorrect(Answer answer) {
    // Correctness depends on locale: the answer is checked with the result of
    // dataRepo.isUsLocale().
    return answer.isCorrect(dataRepo.isUsLocale());
  }

  void answered(final boolean correct) {
    formRecognitionView.showAnswerAnimation(correct, new AnimationCallback() {
      @Override public void onComplete() {
        if (correct) {
          onQuestionCorrect();
        } else {
          onQuestionIncorrect();
        }
      }
    });
  }

  @Override protected void setUpGame(Game game, GameMode gameMode) {
    // Outside instructions mode the back navigation is hidden once the game is set up.
    if (!instructions) {
      formRecognitionView.hideBackNavigation();
    }
  }

  @Bindable public int getWordVisibility() {
    // With no game mode yet, INVISIBLE keeps the word's space in the layout, unlike GONE. Only
    // READ and READ_AND_LISTEN show the word; LISTEN, for example, returns GONE.
    if (gameMode == null)
      return View.INVISIBLE;
    switch (gameMode.getQuestionType()) {
      case READ:
      case READ_AND_LISTEN:
        return View.VISIBLE;
      default:
        return View.GONE;
    }
  }

  @Bindable public int getPlayVisibility() {
    if (gameMode == null)
      return View.INVISIBLE;
    // The play button appears only for READ_AND_LISTEN and LISTEN, because isAudioEnabled is false
    // for READ and for every other type.
    return isAudioEnabled() ? View.VISIBLE : View.GONE;
  }

  private boolean isAudioEnabled() {
    switch (gameMode.getQuestionType()) {
      case READ:
        return false;
      case READ_AND_LISTEN:
      case LISTEN:
        return true;
      default:
        return false;
    }
  }

  @Override protected void showQuestion(Question question) {
    instructionsLeft.set(question.getSwipeLeftLabel());
    instructionsRight.set(question.getSwipeRightLabel());
    if (firstQuestion) {
      firstQuestion = false;
      formRecognitionView.animateInstructions();
    }
    // Only the first answer is ever used; an empty answer list throws IndexOutOfBoundsException
    // here.
    Answer answer = question.getAnswerList().get(0);
    formRecognitionView.showAnswer(question, answer, gameMode, game.getGameType());
  }

  interface FormRecognitionView extends QuestionView {
    void animateInstructions();

    void showAnswer(Question question, Answer answer, GameMode gameMode, GameType gameType);

    void showAnswerAnimation(boolean correct, AnimationCallback callback);

    void hideBackNavigation();
  }

  public static class QuestionViewModel extends AnswerViewModel {
    private final Question question;

    @Inject HtmlTagHandler tagHandler;

    QuestionViewModel(
        Question question,
        GameMode gameMode,
        ActivityComponent activityComponent,
        int swipeColor) {
      // The card has no answer of its own, so null is passed as the answer.
      super(null, gameMode, activityComponent, swipeColor);
      this.question = question;
      activityComponent.inject(this);
    }

    @Override @Bindable public CharSequence getTitle() {
      // When the text should not be shown, the title falls back to an empty string. Otherwise the
      // locale-specific question HTML goes through the tag handler.
      if (shouldShowText()) {
        String questionHtml = question.getQuestionHtml(dataRepo.isUsLocale());
        return tagHandler.convertTags(questionHtml);
      }
      return "";
    }

    /**
     * The card has no answer of its own, so its play button plays the question.
     */
    @Override public void onPlayClick(final View v) {
      audioHelper.playAudioForResource(question.getContent());
    }
  }

  interface AnimationCallback {
    void onComplete();
  }
}
