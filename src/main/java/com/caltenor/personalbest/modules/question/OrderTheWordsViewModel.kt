/*
 * Turns the odd-one-out flow into sentence building. showQuestion shows the answers shuffled while
 * keeping an index-sorted copy, and each answered call appends the chosen word to answerSentence.
 * Once as many words are chosen as there are non-empty answers, the sentence is compared with the
 * question text. The view then shows an all-correct or all-incorrect effect, and the matching
 * outcome follows one second later. onHintClick places the first word of the sorted order at a
 * 20-point deduction, once per question, and onResetClick clears the sentence. showQuestion must
 * run first because curQuestion is lateinit and is read in answered.
 */
package com.caltenor.personalbest.modules.question

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.utils.shuffleList

class OrderTheWordsViewModel(private val orderTheWordsView: OrderTheWordsView, activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String, gameModeId: String, instructions: Boolean) : OddOneOutViewModel(orderTheWordsView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    var hintUsed: Boolean = false
    var correctAnswersForQuestion: Int = 0
    var answers: List<Answer>? = null
    var answersNeeded: Int = 0
    lateinit var curQuestion: Question

    val hintEnabled = ObservableBoolean(false)
    val answerSentence = ObservableField("")

    var answersChosen: MutableList<Answer> = mutableListOf()

    init {
        activityComponent.inject(this)
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        super.setUpGame(game, gameMode)
        if (!instructions) {
            orderTheWordsView.hideBackNavigation()
        }
    }

    fun onResetClick(view: View) {
        // A used hint stays disabled across resets, so resetting never brings back a second hint
        // for the same question.
        if (!hintUsed) {
            hintEnabled.set(true)
        }
        answerSentence.set("")
        answersChosen.clear()
        correctAnswersForQuestion = 0
        orderTheWordsView.resetAnswers()
    }

    fun onHintClick(view: View) {
        hintEnabled.set(false)
        hintUsed = true
        // The hint only ever supplies the opening word, so it acts only while
        // correctAnswersForQuestion is still zero, as showQuestion and onResetClick leave it.
        if (correctAnswersForQuestion == 0) {
            if (answers != null) {
                val answer = answers!!.first()
                orderTheWordsView.showAnswerHint(answer)
                answersChosen.add(answer)
                var curText = answerSentence.get()!!
                if (curText.length > 0) {
                    curText += " "
                }
                curText += answer.getAnswerHtml(dataRepo.isUsLocale())
                answerSentence.set(curText)
                addPointDeduction(20)
            } else {
                onQuestionCorrect()
            }
        }
    }

    override fun answered(answer: Answer) {
        orderTheWordsView.highlightAnswer(answer)
        answersChosen.add(answer)
        // Picking a word by hand turns the hint off, since the hint can only place the first word.
        hintEnabled.set(false)
        var curText = answerSentence.get()!!
        if (curText.length > 0) {
            curText += " "
        }
        curText += answer.getAnswerHtml(dataRepo.isUsLocale())
        answerSentence.set(curText)
        // Example: answers "It's", "fine" and one empty answer give answersNeeded 2, so the check
        // runs on the second pick against "It's fine".
        if (answersChosen.size >= answersNeeded) {
            // Apostrophes are normalised to the typographic one before comparing with the expected sentence
            if (answerSentence.get()!!.lowercase().replace("'", "’").replace("`", "’") != curQuestion.getQuestionHtml(dataRepo.isUsLocale()).lowercase()) {
                orderTheWordsView.showAllIncorrect {
                    Handler().postDelayed({
                        onQuestionIncorrect()
                    }, 1000)
                }
            } else {
                orderTheWordsView.showAllCorrect {
                    Handler().postDelayed({
                        onQuestionCorrect()
                    }, 1000)
                }
            }
        }
    }

    override fun showQuestion(question: Question) {
        curQuestion = question
        hintEnabled.set(true)
        hintUsed = false
        answerSentence.set("")
        // Sorting by index gives the expected word order, and onHintClick takes its word from the
        // front of it.
        answers = curQuestion.answerList.sortedBy { it.index }
        answersNeeded = 0
        for (answer in answers!!) {
            // Answers with empty text are still shown but do not count toward the words needed.
            if (answer.getAnswerHtml(dataRepo.isUsLocale()).length > 0) {
                answersNeeded++
            }
        }
        correctAnswersForQuestion = 0
        answersChosen.clear()
        // toMutableList passes shuffleList a copy, so the shuffle never changes the question's own
        // answerList.
        val shuffledQuestions = shuffleList(question.answerList.toMutableList())
        orderTheWordsView.showAnswers(shuffledQuestions)
    }

    interface OrderTheWordsView : OddOneOutViewModel.OddOneOutView {
        fun resetAnswers()
        fun showAllCorrect(callback: () -> Unit)
        fun showAllIncorrect(callback: () -> Unit)
        fun showAnswerHint(answer: Answer)
        fun highlightAnswer(answer: Answer)
    }
}
