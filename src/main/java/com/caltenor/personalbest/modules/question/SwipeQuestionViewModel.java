/*
 * Runs the swipe game logic. setUpGame chooses the layout and a QuestionConfig from the game type
 * id, and showQuestion fills the question text and swipe labels. nextQuestion walks through one
 * question's answers before asking the base class for another question. Each swipe reaches
 * answered, which asks the view to animate and only in the animation's completion calls onAnswered
 * to move the answer index and score. currentAnswerIndex and currentAnswers are shared by
 * nextQuestion, nextAnswer and onAnswered, and questionConfig must be set by setUpGame before
 * nextQuestion or showQuestion read it.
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

import java.util.List;

public class SwipeQuestionViewModel extends BaseQuestionViewModel {

    enum QuestionConfig {
        Normal, MultipleAnswers, QuestionAsAnswer, MultipleQuestionMultipleAnswer;

        /**
         * Id 5 maps to MultipleAnswers, ids 22 and 23 to QuestionAsAnswer, and any other id to
         * Normal; MultipleQuestionMultipleAnswer is never returned here.
         */
        static QuestionConfig getConfig(GameType gameType) {
            switch (gameType.getGameTypeId()) {

                case 5:
                    return MultipleAnswers;

                case 22:
                case 23:
                    return QuestionAsAnswer;

                default:
                    return Normal;
            }
        }
    }

    private int gameTypeId;
    private QuestionConfig questionConfig;

    /**
     * Observable so the bound layout updates when showQuestion sets the text and labels.
     */
    public ObservableField<CharSequence> question = new ObservableField<>();

    public ObservableField<String> instructionsLeft = new ObservableField<>();
    public ObservableField<String> instructionsRight = new ObservableField<>();

    public ObservableField<Answer> answer = new ObservableField<>();

    /**
     * Makes animateInstructions run only on the first showQuestion call.
     */
    private boolean isFirstQuestion = true;

    interface AnimationCallback {
        void onComplete();
    }

    interface SwipeQuestionView extends QuestionView {
        void hideBackNavigation();
        void showAnswerOnly();
        void showFullView();
        void showAnswerAnimation(boolean isCorrect, AnimationCallback animationCallback);
        void animateInstructions();
        void showAnswer(Question question, Answer answer, GameMode gameMode, QuestionConfig questionConfig, GameType gameType);
    }

    private final SwipeQuestionView swipeQuestionView;

    public SwipeQuestionViewModel(
            SwipeQuestionView view,
            ActivityComponent activityComponent,
            ViewModel.State retainedState,
            String gameId,
            String gameModeId,
            boolean showInstructions) {

        super(view, activityComponent, retainedState, gameId, gameModeId, showInstructions);
        activityComponent.inject(this);
        this.swipeQuestionView = view;
    }

    boolean isCorrect(Answer answer) {
        // Whether an answer counts as correct can depend on the locale flag from dataRepo.
        return answer.isCorrect(dataRepo.isUsLocale());
    }

    void answered(boolean isCorrect) {
        // Scoring and advancing happen only in the callback, after the view's answer animation
        // ends.
        swipeQuestionView.showAnswerAnimation(isCorrect, new AnimationCallback() {
            @Override
            public void onComplete() {
                onAnswered(isCorrect);
            }
        });
    }

    /**
     * Position in currentAnswers for the current question. It goes back to 0 after the last
     * answer.
     */
    private int currentAnswerIndex = 0;

    private List<Answer> currentAnswers;

    @Override
    protected void nextQuestion() {

        switch (questionConfig) {
            case MultipleAnswers:
            case Normal:
                // A new question is fetched only when the index is back at 0: with three answers,
                // indexes 0, 1 and 2 show them in turn from one question, and the wrap to 0 in
                // onAnswered triggers the next question.
                if (currentAnswerIndex == 0) {
                    super.nextQuestion();
                    setCurrentAnswers();
                }
                nextAnswer();
                break;

            // The QuestionAsAnswer and MultipleQuestionMultipleAnswer configs do nothing here.
            case QuestionAsAnswer:
                break;

            case MultipleQuestionMultipleAnswer:
                break;
        }
    }

    private void nextAnswer() {
        Answer nextAnswer = currentAnswers.get(currentAnswerIndex);
        if (nextAnswer == null || question == null) {
            return;
        }

        // Records the answer's id in answersSeen before it is shown.
        answersSeen.add(nextAnswer.getObjectId());
        showAnswer(theQuestion, nextAnswer);
    }

    private void setCurrentAnswers() {
        // Rebuilds the answer list for the new question through the base class's
        // sortUnseenContentFirst.
        currentAnswers = sortUnseenContentFirst(theQuestion.getAnswerList());
    }

    private void onAnswered(boolean isCorrect) {
        if (instructions) {
            // In instructions mode nothing is scored: after the last answer the start button
            // appears and the index resets, and before it the next answer of the same question is
            // shown.
            if (currentAnswerIndex == currentAnswers.size() - 1) {
                swipeQuestionView.showStartButton();
                currentAnswerIndex = 0;
            }
            else {
                currentAnswerIndex ++;
                nextQuestion();
            }
        }
        else {
            // The index wraps: with 3 answers, answering the card at index 2 moves it to 3, which
            // resets to 0 so the next nextQuestion fetches a new question.
            currentAnswerIndex ++;
            if (currentAnswerIndex == currentAnswers.size()) {
                currentAnswerIndex = 0;
            }
            // handleCorrect and handleIncorrect come from the base class and run after the index
            // has moved.
            if (isCorrect) {
                handleCorrect();
            }
            else {
                handleIncorrect();
            }
        }
    }

    @Override
    protected void setUpGame(Game game, GameMode gameMode) {

        gameTypeId = game.getGameType().getGameTypeId();

        // Ids 5, 18 and 27 use the full layout; every other id shows only the answer card.
        switch (gameTypeId) {

            case 5:
            case 18:
            case 27:
                swipeQuestionView.showFullView();
                break;

            default:
                swipeQuestionView.showAnswerOnly();
        }

        questionConfig = QuestionConfig.getConfig(game.getGameType());

        // Back navigation is kept only in instructions mode.
        if (!instructions) {
            swipeQuestionView.hideBackNavigation();
        }
    }

    @Override
    protected void showQuestion(Question question) {
        GameType gameType = game.getGameType();

        // Only the same ids as the full layout get the question text set; for others the field
        // keeps its previous value.
        switch (gameType.getGameTypeId()) {
            case 5:
            case 18:
            case 27:

                this.question.set(question.getQuestionHtml(dataRepo.isUsLocale()));
                break;

            default:
                break;
        }

        this.instructionsLeft.set(question.getSwipeLeftLabel());
        this.instructionsRight.set(question.getSwipeRightLabel());

        if (isFirstQuestion) {
            isFirstQuestion = false;
            swipeQuestionView.animateInstructions();
        }

        // Normal and QuestionAsAnswer show the question's first answer directly; MultipleAnswers
        // shows nothing here.
        switch (questionConfig) {
            case Normal:
            case QuestionAsAnswer:
                Answer answer = question.getAnswerList().get(0);
                swipeQuestionView.showAnswer(question, answer, gameMode, questionConfig, game.getGameType());
                break;

            case MultipleAnswers:
                break;

            case MultipleQuestionMultipleAnswer:
                break;
        }
    }

    private void showAnswer(Question question, Answer answer) {
        swipeQuestionView.showAnswer(question, answer, gameMode, questionConfig, game.getGameType());

        // In LISTEN mode the answer's audio plays as soon as the card is shown, except during
        // instructions.
        if (!instructions && gameMode.getQuestionType() == GameMode.QuestionType.LISTEN) {
            playAudioForAnswer(answer);
        }
    }

    @Bindable
    public int getWordVisibility() {
        // Before the game mode is loaded the word keeps its space but stays hidden.
        if (gameMode == null) {
            return View.INVISIBLE;
        }
        // Reading modes show the word; LISTEN and any other type remove it from layout.
        switch (gameMode.getQuestionType()) {
            case READ_AND_LISTEN:
            case READ:
                return View.VISIBLE;
            case LISTEN:
            default:
                return View.GONE;
        }
    }



    static class QuestionAsAnswerViewModel extends AnswerViewModel {
        private final Question question;

        QuestionAsAnswerViewModel(Question question, GameMode gameMode, ActivityComponent activityComponent, int textColor) {
            // No answer is passed to the base view model; the title is taken from the question
            // instead.
            super(null, gameMode, activityComponent, textColor);
            this.question = question;
        }

        @Override
        @Bindable
        public CharSequence getTitle() {
            // Returns an empty string when shouldShowText is false.
            return shouldShowText() ? question.getQuestionHtml(dataRepo.isUsLocale()) : "";
        }
    }

    public final View.OnClickListener skipOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playCorrectOrIncorrectNoise(false);
            // A clip that is still playing is ended through the helper's completion handler before
            // the skip is scored.
            if (audioHelper.getCurrentPlayer() != null) {
                audioHelper.onCompletion(audioHelper.getCurrentPlayer());
            }
            boolean isCorrect = false;
            // A skip counts as an incorrect answer and bypasses the swipe animation.
            onAnswered(isCorrect);
        }
    };
}
