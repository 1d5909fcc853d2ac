/*
 * Runs a falling-words round: setUpGame takes the first answer of each question that has any,
 * shuffles those pairs and remembers the final one, and showQuestion hands all pairs to the view.
 * Each bubble is settled either by a tap (answered) or by reaching the bottom (answerHitBottom),
 * and both routes lead to correct or incorrect. Those update the bound counters and end the game
 * on ten correct, on no lives left, or once the remembered last pair is resolved. In instructions
 * mode nothing is counted, and a correct result only reveals the start button.
 */
package com.caltenor.personalbest.modules.question

import android.util.Log
import android.util.Pair
import androidx.databinding.ObservableField
import com.caltenor.personalbest.BR
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.utils.shuffleList
import com.caltenor.personalbest.views.FallingBubbleWordsView

class WordSetsViewModel(
    val wordSetsView: WordSetsView,
    activityComponent: ActivityComponent,
    savedViewModelState: ViewModel.State?,
    gameId: String,
    gameModeId: String,
    instructions: Boolean
) : OddOneOutViewModel(
    wordSetsView,
    activityComponent,
    savedViewModelState,
    gameId,
    gameModeId,
    instructions
) {

    /**
     * Shuffled pairs built in setUpGame; read with !! in showQuestion, so setup must run before a
     * question is shown.
     */
    var answers: List<AnswerPair>? = null
    /**
     * Resolving this answer either way ends the game, unless a count limit has ended it first.
     */
    private var lastAnswer: Answer? = null

    val answerCategory = ObservableField<String>()

    init {
        activityComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Cancels the inherited timer just after the base start, so no countdown keeps running for
        // this mode.
        timer?.cancel()
    }

    override fun answered(answer: Answer) {
        // A tap succeeds only when the answer is not marked correct for the locale, while a fall
        // in answerHitBottom succeeds only when it is.
        val isCorrect: Boolean = !answer.isCorrect(dataRepo.isUsLocale())

        playResultSound(isCorrect)
        // Scoring waits for the view's animation callback, whereas a fall is scored at once.
        wordSetsView.showAnswerAnimation(answer, isCorrect) {
            if (isCorrect) {
                correct(answer)
            } else {
                incorrect(answer)
            }
        }
    }

    fun answerHitBottom(answer: Answer) {
        val isCorrect: Boolean = answer.isCorrect(dataRepo.isUsLocale())
        playResultSound(isCorrect)
        if (isCorrect) {
            correct(answer)
        } else {
            incorrect(answer)
        }
    }

    fun getAnimationSpeed(): FallingBubbleWordsView.AnimationSpeed {
        // Only FAST gives Fast; SLOW and every other type give Slow.
        return when (gameMode.questionType) {
            GameMode.QuestionType.SLOW -> {
                FallingBubbleWordsView.AnimationSpeed.Slow
            }
            GameMode.QuestionType.FAST -> {
                FallingBubbleWordsView.AnimationSpeed.Fast
            }
            else -> {
                FallingBubbleWordsView.AnimationSpeed.Slow
            }
        }
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        super.setUpGame(game, gameMode)

        val answerPairs = ArrayList<AnswerPair>()
        // Questions with no answers are skipped, and each remaining one adds only its first
        // answer: questions with 2, 0 and 4 answers give two pairs.
        game.questionsList.filter { it.answerList.isNotEmpty() }.forEach { question ->
            val answer = question.answerList.first()
            answerPairs.add(AnswerPair(question, answer))
        }

        answers = shuffleList(answerPairs)
        Log.e("NUM OF ANSWERS ", answers!!.size.toString())

        // Taken after shuffling, so which answer closes the round varies from game to game.
        lastAnswer = answers!!.last().second

        if (!instructions)
            wordSetsView.hideBackNavigation()
    }

    // region Answered

    private fun correct(answer: Answer) {
        if (instructions) {
            wordSetsView.showStartButton()
        } else {
            correctAnswers++
            // binding id of the correct answers count
            notifyPropertyChanged(BR.correctAnswers)

            // Ten correct ends the game before the last-answer check is made.
            if (correctAnswers >= 10) {
                gameOver(GameEndReason.QUESTIONS_CORRECT)
            } else if (answer.objectId == lastAnswer!!.objectId) {
                gameOver(GameEndReason.FINISHED_PRESSED)
            }
        }

    }

    private fun incorrect(answer: Answer) {
        if (instructions)
            return

        lives--
        // binding id of the lives count
        notifyPropertyChanged(BR.lives)

        // Running out of lives is checked before finishing on the last answer.
        if (lives <= 0) {
            gameOver(GameEndReason.OUT_OF_LIVES)

        } else if (answer.objectId == lastAnswer!!.objectId) {
            gameOver(GameEndReason.FINISHED_PRESSED)
        }
    }

    /**
     * Left empty so the per-question hooks do nothing; scoring happens in correct and incorrect.
     */
    override fun onQuestionCorrect() {}
    override fun onQuestionIncorrect() {}

    // endregion

    override fun nextQuestion() {
        currentQuestionIndex++
        theQuestion = currentQuestion
        // A null currentQuestion after advancing means the questions are used up.
        if (theQuestion == null) {
            gameOver(GameEndReason.FINISHED_PRESSED)
            return
        }

        questionsSeen.add(theQuestion!!.objectId)

        if (!instructions)
            showQuestion(theQuestion!!)
    }

    override fun gameOver(reason: GameEndReason?) {
        wordSetsView.gameOver()
        super.gameOver(reason)
    }

    override fun showQuestion(question: Question) {
        // Resetting here means the ten-correct limit counts from zero each time a question is
        // shown.
        correctAnswers = 0
        wordSetsView.showAnswerPairs(answers!!)
        setQuestion(question)
    }

    private fun setQuestion(question: Question) {
        answerCategory.set(question.getLabelHtml(dataRepo.isUsLocale()))
    }

    interface WordSetsView : OddOneOutView {
        fun showAnswerPairs(answerPairs: List<AnswerPair>)
        fun gameOver()
    }

    /**
     * Pairs are ordered by their Answer alone, using Answer's own compareTo; the Question plays no
     * part.
     */
    class AnswerPair(question: Question, answer: Answer) : Pair<Question, Answer>(question, answer), Comparable<AnswerPair> {
        override fun compareTo(other: AnswerPair): Int {
            return second.
                    compareTo(other.second)
        }
    }
}
