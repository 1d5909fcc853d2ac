/*
 * Steps through each question's answers one at a time. nextQuestion fetches a new question only
 * when currentAnswerIndex is 0, then nextAnswer shows the answer at that index. After each swipe,
 * onAnswered moves the index on, and so does a skip; past the last answer it wraps to 0, so the
 * following call starts a new question. In instruction mode the last answer shows the start button
 * instead of scoring; otherwise each answer goes to handleCorrect or handleIncorrect.
 */
package com.caltenor.personalbest.modules.question;

import android.util.Log;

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

public class SortQuestionViewModel extends BaseQuestionViewModel {

    /**
     * Makes the swipe hint animate only for the first question shown.
     */
    private boolean isFirstQuestion = true;
    /**
     * Position in currentAnswers; a value of 0 means the next nextQuestion call fetches a new
     * question.
     */
    private int currentAnswerIndex = 0;
    private List<Answer> currentAnswers;
    public ObservableField<String> instructionsLeft = new ObservableField<>();
    public ObservableField<String> instructionsRight = new ObservableField<>();

    private final SortQuestionView sortQuestionView;


    SortQuestionViewModel(SortQuestionView questionView, ActivityComponent activityComponent, ViewModel.State savedInstanceState, String gameId, String gameModeId, boolean instructions) {
        super(questionView, activityComponent, savedInstanceState, gameId, gameModeId, instructions);
        activityComponent.inject(this);
        this.sortQuestionView = questionView;
    }

    @Override
    protected void setUpGame(Game game, GameMode gameMode) {

        if (!instructions) {
            sortQuestionView.hideBackNavigation();
        }
    }

    @Override
    protected void showQuestion(Question q) {
        instructionsLeft.set(q.getSwipeLeftLabel());
        instructionsRight.set(q.getSwipeRightLabel());

        if (isFirstQuestion) {
            isFirstQuestion = false;

            sortQuestionView.animateInstructions();
        }
    }

    boolean isCorrect(Answer answer) {
        // The US locale setting from dataRepo is passed to the answer, so correctness is judged
        // for the current locale.
        return answer.isCorrect(dataRepo.isUsLocale());
    }

    @Override
    public void OnSkipClicked() {
        // Moves past the skipped answer with the same wrap as onAnswered, so index 2 of 3 becomes
        // 0, before the base skip handling runs.
        currentAnswerIndex = (currentAnswerIndex + 1) % currentAnswers.size();
        super.OnSkipClicked();
    }

    @Override
    protected void nextQuestion() {
        // Example with three answers: index 0 fetches a question and builds the list, while
        // indexes 1 and 2 only show the next answer from that same list.
        if (currentAnswerIndex == 0) {
            super.nextQuestion();
            setCurrentAnswers();
        }
        nextAnswer();

    }

    private void nextAnswer() {

        Answer answer = currentAnswers.get(currentAnswerIndex);

        Log.e("ANSWER ", answer.getAnswerHtml(dataRepo.isUsLocale()));
        if (answer == null) return;
        answersSeen.add(answer.getObjectId());

        showAnswer(theQuestion, answer);
    }


    private void setCurrentAnswers() {
        // Rebuilt only when a new question starts, so every answer of one question comes from this
        // single ordering.
        currentAnswers = sortUnseenContentFirst(theQuestion.getAnswerList());
    }

    private void onAnswered(boolean correct) {
        if (instructions) {
            // Nothing is scored in instruction mode. Answers are shown in order, and after the
            // last one the index resets to 0 and the start button appears.
            if (currentAnswerIndex == currentAnswers.size() - 1) {
                sortQuestionView.showStartButton();
                currentAnswerIndex = 0;
            } else {
                currentAnswerIndex++;
                // With the index above 0, nextQuestion only shows the next answer of the same
                // question.
                nextQuestion();
            }
        } else {
            // The index moves on before scoring, so whatever runs next reads the following answer.
            // After the 3rd of 3 it wraps to 0, and the next question is fetched.
            currentAnswerIndex = (currentAnswerIndex + 1) % currentAnswers.size();
            if (correct) {

                handleCorrect();

            } else {

                handleIncorrect();
            }
        }

    }

    private void showAnswer(Question q, Answer answer) {
        sortQuestionView.showAnswer(q, answer, gameMode, game.getGameType());
    }

    void answered(boolean correct) {
        // Scoring waits for the face animation to finish, because onAnswered runs from its
        // completion callback.
        sortQuestionView.showAnswerAnimation(correct, new SwipeQuestionViewModel.AnimationCallback() {
            @Override
            public void onComplete() {
                onAnswered(correct);
            }
        });

    }

    interface SortQuestionView extends QuestionView {
        void showAnswer(Question q, Answer answer, GameMode gameMode, GameType gameType);

        void showAnswerAnimation(boolean correct, SwipeQuestionViewModel.AnimationCallback callback);

        void animateInstructions();

        void hideBackNavigation();
    }

    interface AnimationCallback {

        void onComplete();
    }
}
