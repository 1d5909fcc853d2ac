/*
 * Holds the state for the meaning-recognition game, where one question has several answers, each
 * shown in turn for the user to judge with a swipe. nextQuestion loads a new question only when
 * currentAnswerIndex is 0, sorts its answers with unseen ones first, and shows the answer at the
 * current index. answered plays the view's animation, and its callback calls onAnswered, which
 * moves the index on or wraps it to 0. In instructions mode nothing is scored: answers advance
 * directly and the start button appears after the last one.
 */
package com.caltenor.personalbest.modules.question;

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

public class MeaningRecognitionViewModel extends BaseQuestionViewModel {

    /**
     * Bound to the layout: the question html and the left and right swipe labels, all refreshed by
     * showQuestion.
     */
    public ObservableField<CharSequence> question = new ObservableField<>();
    public ObservableField<String> instructionsLeft = new ObservableField<>();
    public ObservableField<String> instructionsRight = new ObservableField<>();

    private List<Answer> currentAnswers;

    /**
     * Makes the instructions animation run only for the first question shown.
     */
    private boolean isFirstQuestion = true;
    /**
     * Index into currentAnswers of the answer on screen; 0 also means the next nextQuestion call
     * must fetch a new question.
     */
    private int currentAnswerIndex = 0;
    private final MeaningRecognitionView sortQuestionView;
    /**
     * Starts at 1 and becomes 2 after the one-time switch to the second instructions question in
     * onAnswered, so that switch happens at most once.
     */
    int count = 1;

    MeaningRecognitionViewModel(final MeaningRecognitionView view, ActivityComponent activityComponent, ViewModel.State savedState, String gameId, String gameModeId, boolean showInstructions) {
        super(view, activityComponent, savedState, gameId, gameModeId, showInstructions);

        activityComponent.inject(this);
        this.sortQuestionView = view;
    }


    @Override
    protected void setUpGame(Game game, GameMode gameMode) {
        // Back navigation is kept only in instructions mode.
        if(!instructions){
            sortQuestionView.hideBackNavigation();
        }
    }

    @Override
    protected void showQuestion(Question question) {
        String html = question.getQuestionHtml(dataRepo.isUsLocale());
        this.question.set(html);
        instructionsLeft.set(question.getSwipeLeftLabel());
        instructionsRight.set(question.getSwipeRightLabel());

        if (isFirstQuestion) {
            // animate the instructions only once, after the first question has been set
            isFirstQuestion = false;
            sortQuestionView.animateInstructions();
        }
    }

    boolean isCorrect(Answer answer) {
        return answer.isCorrect(dataRepo.isUsLocale());
    }

    @Override
    protected void nextQuestion() {
        // Only at index 0 is a new question fetched; at any other index just the next answer of
        // the current question is shown.
        if (currentAnswerIndex == 0) {
            // new question
            super.nextQuestion();

            setCurrentAnswers();
        }

        nextAnswer();
    }

    private void nextAnswer() {

        Answer currentAnswer = currentAnswers.get(currentAnswerIndex);
        // A null entry shows nothing and is not added to answersSeen.
        if (currentAnswer == null) {
            return;
        }

        answersSeen.add(currentAnswer.getObjectId());
        showAnswer(theQuestion, currentAnswer);
    }

    private void setCurrentAnswers() {
        currentAnswers = sortUnseenContentFirst(theQuestion.getAnswerList());
    }

    private void onAnswered(final boolean isCorrect) {
        // In instructions for game type id 18 the first answer switches straight to
        // questions.get(1) and shows its answer at the current index, without scoring or moving
        // the index.
        if(instructions && count == 1 && game.getGameType().getGameTypeId() == 18){
            theQuestion = questions.get(count);
            setCurrentAnswers();
            nextAnswer();
            count++;
        }else {
            // With three answers, for example, answering index 2 wraps the index to 0 and ends the
            // question, while answering index 0 or 1 moves it to 1 or 2.
            if (currentAnswerIndex == currentAnswers.size() - 1) {
                // last answer of this question
                currentAnswerIndex = 0;

                if (instructions) {
                    sortQuestionView.showStartButton();
                } else if (isCorrect) {
                    handleCorrect();
                } else {
                    handleIncorrect();
                }
            } else {
                // onto the next answer
                currentAnswerIndex += 1;

                // Because the index is now non-zero, nextQuestion only shows the next answer.
                if (instructions) {
                    nextQuestion();
                } else if (isCorrect) {
                    handleCorrect();
                } else {
                    handleIncorrect();
                }
            }
        }
    }

    private void showAnswer(Question question, Answer answer) {
        sortQuestionView.showAnswer(question, answer, gameMode, game.getGameType());
    }

    /**
     * Scoring waits for the answer animation, since onAnswered runs from its completion callback.
     */
    void answered(final boolean isCorrect) {
        sortQuestionView.showAnswerAnimation(isCorrect, new SwipeQuestionViewModel.AnimationCallback() {
            @Override
            public void onComplete() {
                onAnswered(isCorrect);
            }
        });
    }

    interface MeaningRecognitionView extends QuestionView {
        void animateInstructions();
        void hideBackNavigation();
        void showAnswer(Question question, Answer answer, GameMode gameMode, GameType gameType);
        void showAnswerAnimation(boolean isCorrect, SwipeQuestionViewModel.AnimationCallback callback);
    }

    interface AnimationCallback {
        void onComplete();
    }
}
