/*
 * Drives a location question: showQuestion stores the question text, takes the first answer's text
 * and passes it to the view, and onUserChoosePosition takes the view's verdict on the position the
 * player picked. What happens next is decided in the showAnswerCorrect callback. A right pick
 * reveals the stored question text, then waits one second before onQuestionCorrect. A wrong pick
 * goes straight to onQuestionIncorrect. questionText is the state that links the two steps, so
 * showQuestion has to run before a choice is handled.
 */
package com.caltenor.personalbest.modules.question

import android.os.Handler
import androidx.databinding.ObservableField
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel

class LocationQuestionViewModel(private val locationQuestionView: LocationQuestionView, activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String, gameModeId: String, instructions: Boolean) : BaseQuestionViewModel(locationQuestionView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    var questionText: ObservableField<CharSequence> = ObservableField()
    var answerText: String = ""

    init {
        activityComponent.inject(this)
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        if (!instructions) {
            locationQuestionView.hideBackNavigation()
        }
    }

    override fun showQuestion(question: Question) {
        // Only the first answer is read, so a question with an empty answerList throws here.
        val answer: Answer = question.answerList[0] as Answer
        questionText.set(question.getQuestionHtml(dataRepo.isUsLocale()))
        answerText = answer.getAnswerHtml(dataRepo.isUsLocale())
        locationQuestionView.showQuestion(answerText)
    }

    fun onUserChoosePosition(position: Int, correct: Boolean) {
        locationQuestionView.showAnswerCorrect(position, correct) {
            if (correct) {
                locationQuestionView.showAnswer(questionText.get().toString())
                // Handler() binds to the calling thread's looper, so this callback must run on a
                // looper thread; the 1000 ms delay leaves the revealed text on screen first.
                Handler().postDelayed({
                    onQuestionCorrect()
                }, 1000)
            } else {
                onQuestionIncorrect()
            }
        }
    }

    interface LocationQuestionView : BaseQuestionViewModel.QuestionView {
        fun showQuestion(text: String)
        fun showAnswerCorrect(position: Int, correct: Boolean, callback: () -> Unit)
        fun hideBackNavigation()
        fun showAnswer(text: String)
    }
}
