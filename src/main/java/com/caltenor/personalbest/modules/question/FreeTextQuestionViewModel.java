/*
 * Drives a free-text question whose prompt is played as audio, in either a typed form or a
 * dictation form chosen from the game type. setUpGame picks the mode and has the view set up its
 * input, and showQuestion clears the answer and plays the question audio. When the keyboard action
 * fires, checkAnswer normalises the typed text and compares it with each expected answer. It then
 * plays a sound and asks the view to animate, and the end of that animation comes back through
 * onQuestionCorrect or onQuestionIncorrect.
 */
package com.caltenor.personalbest.modules.question;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;

public class FreeTextQuestionViewModel extends BaseQuestionViewModel {

    private final FreeTextQuestionView freeTextQuestionView;
    public ObservableField<String> userAnswer = new ObservableField<>("");
    /**
     * Set only in setUpGame; it decides both the input filter and how checkAnswer normalises
     * answers.
     */
    private boolean dictation;

    public FreeTextQuestionViewModel(
            @NonNull FreeTextQuestionView freeTextQuestionView,
            @NonNull ActivityComponent activityComponent,
            @Nullable ViewModel.State state,
            @NonNull String gameObjectId,
            @Nullable String gameModeId,
            boolean showInstructions) {
        super(freeTextQuestionView, activityComponent, state, gameObjectId, gameModeId, showInstructions);
        this.freeTextQuestionView = freeTextQuestionView;
        activityComponent.inject(this);
    }

    @Override
    protected void setUpGame(Game game, GameMode gameMode) {
        int gameTypeId = game.getGameType().getGameTypeId();
        // Only game type ids 8 (typed) and 21 (dictation) are handled; any other id throws, so
        // this view model can only serve those two game types.
        switch (gameTypeId) {
            case 8:
                dictation = false;
                break;
            case 21:
                dictation = true;
                break;
            default:
                throw new IllegalStateException("Game type not recognised");
        }

        freeTextQuestionView.setUpInput(dictation);

        if (!instructions) {
            freeTextQuestionView.hideBackNavigation();
        }
    }

    @Override
    protected void showQuestion(Question question) {
        userAnswer.set("");
        playAudioForQuestion(question);
    }

    @Override
    public void onQuestionCorrect() {
        // During instructions a correct answer brings up the start button; in a game the base
        // class's correct handling runs.
        if (instructions) {
            questionView.showStartButton();
        } else {
            handleCorrect();
        }
    }

    @Override
    public void onQuestionIncorrect() {
        if (instructions) {

        } else {
            handleIncorrect();
        }
    }

    /**
     * Empty answers are ignored; true is returned either way, so the action counts as handled.
     */
    public boolean onEditorAction(@NonNull TextView v, int actionId, @Nullable KeyEvent event) {
        boolean empty = TextUtils.isEmpty(userAnswer.get());
        if (empty) {
            return true;
        }
        checkAnswer();
        return true;
    }

    private void checkAnswer() {
        String answerInput = userAnswer.get().toString();
        Question question;
        // In a game the index is stepped back by one to read the question just answered, then
        // restored; during instructions the current index is used as is.
        if (!instructions) {
            currentQuestionIndex--;
            question = getCurrentQuestion();
            currentQuestionIndex++;
        } else {
            question = getCurrentQuestion();
        }

        if (question == null) {
            return;
        }

        boolean isCorrect = false;

        // The first letter is upper-cased, so "it is" becomes "It is"; input of a single character
        // is left alone.
        if (dictation) {
            if (answerInput.length() > 1) {
                answerInput = answerInput.substring(0, 1).toUpperCase() + answerInput.substring(1);
            }
        }

        // A full stop followed by a space becomes a bare full stop, which the regex below then
        // removes, so "done. ok" ends up as "doneok".
        if (answerInput.contains(". ")) {
            answerInput = answerInput.replace(". ", ".");
        }

        // Straight apostrophes and backticks both become the typographic ’, the only apostrophe
        // form the regex keeps.
        if (answerInput.contains("'")) {
            answerInput = answerInput.replace("'", "’");
        }

        if (answerInput.contains("`")) {
            answerInput = answerInput.replace("`", "’");
        }

        // Removes every non-word character except ’, hyphen and space. In dictation, "it's done.
        // ok" ends up as "It’s doneok".
        answerInput = answerInput.replaceAll("[\\W&&[^’\\- ]]", "");

        // Empty expected answers are skipped and the first equal one wins; if none matches, or the
        // list is empty, the result stays false.
        for (Answer answer : question.getAnswerList()) {
            String possibleAnswer = answer.getAnswerHtml(dataRepo.isUsLocale());
            if (TextUtils.isEmpty(possibleAnswer)) {
                continue;
            }

            if (dictation) {
                // In dictation the expected answer is capitalised and stripped the same way,
                // so the apostrophe, the hyphen and the space survive.
                possibleAnswer = possibleAnswer.substring(0, 1).toUpperCase() + possibleAnswer.substring(1);
                possibleAnswer = possibleAnswer.replaceAll("[\\W&&[^’\\- ]]", "");
            }

            // Outside dictation the expected answer is compared unchanged, so it must already be
            // in the form the normalised input takes.
            isCorrect = answerInput.equals(possibleAnswer);
            if (isCorrect) {
                break;
            }
        }

        playCorrectOrIncorrectNoise(isCorrect);
        freeTextQuestionView.showAnswerAnimation(isCorrect);
    }

    /**
     * Contract the activity implements; setUpGame calls setUpInput once for each game set up.
     */
    public interface FreeTextQuestionView extends QuestionView {
        void showAnswerAnimation(boolean isCorrect);

        void setUpInput(boolean dictation);

        void hideBackNavigation();
    }
}
