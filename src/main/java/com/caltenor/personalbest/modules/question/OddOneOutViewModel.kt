/*
 * Runs a question where the player picks one answer from a list. showQuestion passes every answer
 * to the view, and answered checks the chosen one with the locale flag from dataRepo. The result
 * noise plays first. The view then animates the choice, and only when its callback fires does
 * control move to onQuestionCorrect or onQuestionIncorrect. The class and answered are open so
 * OrderTheWordsViewModel can reuse this setup and replace the answer handling.
 */
package com.caltenor.personalbest.modules.question

import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel

open class OddOneOutViewModel(private val staticListView: OddOneOutView, activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String, gameModeId: String, instructions: Boolean) : BaseQuestionViewModel(staticListView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    init {
        activityComponent.inject(this)
    }

    open fun answered(answer: Answer) {
        val correct = answer.isCorrect(dataRepo.isUsLocale())
        playResultSound(correct)

        // The branch sits inside the callback, so the outcome is not reported until the view
        // invokes it.
        staticListView.showAnswerAnimation(answer, correct) {
            if(correct){
                onQuestionCorrect()
            } else {
                onQuestionIncorrect()
            }
        }
    }

    fun playResultSound(correct: Boolean) {
        // stopPlayer is called before the result noise, so the noise starts after whatever the
        // player was doing is stopped.
        stopPlayer()
        audioHelper.playQuestionAnsweredNoise(correct)
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        if (!instructions) {
            staticListView.hideBackNavigation()
        }
    }

    override fun showQuestion(question: Question) {
        staticListView.showAnswers(question.answerList)
    }

    interface OddOneOutView : BaseQuestionViewModel.QuestionView {
        fun showAnswers(answers : List<Answer>)
        fun showAnswerAnimation(answer: Answer, correct: Boolean, callback: () -> Unit)
        fun hideBackNavigation()
    }
}
