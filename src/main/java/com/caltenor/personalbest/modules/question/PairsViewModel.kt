/*
 * Runs a matching round in which the player taps two answers and scores if their texts form a
 * known pair. showQuestion fills answerPairs from each answer's locale text and shows the answers.
 * Each tap goes to answered, which stores the selection; every second tap is checked, a sound
 * plays and the view animates. The animation callback then scores the attempt. In a real game
 * correct matches count towards answersNeeded and misses cost lives, and either limit ends the
 * game; in instruction mode a match only shows the start button.
 */
package com.caltenor.personalbest.modules.question

import androidx.databinding.ObservableField

import com.caltenor.personalbest.BR
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel

import java.util.ArrayList

class PairsViewModel(private val pairsView: PairsView, activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String, gameModeId: String, instructions: Boolean) : BaseQuestionViewModel(pairsView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    //Number of answers needed to complete the question.
    private var answersNeeded: Int = 0

    /**
     * Holds the question's label HTML for the current locale, set by showQuestion for the bound
     * view.
     */
    var answerCategory = ObservableField<String>()

    /**
     * Pairs of answer texts that count as a match, parsed in showQuestion; answered compares
     * tapped texts against them.
     */
    private val answerPairs = ArrayList<Pair<String, String>>()

    init {
        activityComponent.inject(this)
    }

    // List to hold the last user answer pair e.g. prisoner - criminel
    private val selectedAnswers = ArrayList<Pair<String, String>>()

    //Tracks number of answers selected for each answer animation grouping.
    private var numberSelected = 0

    fun answered(answer: String, answerId: String) {
        numberSelected++
        pairsView.showAnswerSelected(answer, answerId)
        // Stored as (id, text): matching uses only the text, while the animation receives both.
        selectedAnswers.add(Pair(answerId, answer))
        // The check runs on every second tap; for example tapping "day" then "night" matches a
        // stored pair ("night", "day") through the reversed test.
        if (numberSelected == 2) {
            // The two selected answers are correct if they form a known pair, in either order
            val foundPair = answerPairs
                    .find {
                        (it.first == selectedAnswers[0].second
                                && it.second == selectedAnswers[1].second) || (it.first == selectedAnswers[1].second
                                && it.second == selectedAnswers[0].second)
                    }

            val correct = foundPair != null

            playResultSound(correct)
            // Scoring waits for the animation callback, so counters, lives and the cleared
            // selection change only after the animation ends.
            pairsView.showAnswerAnimation(selectedAnswers[0].second, selectedAnswers[0].first, selectedAnswers[1].second, selectedAnswers[1].first, correct) {
                if (correct) {
                    onQuestionCorrect()
                } else {
                    onQuestionIncorrect()
                }

            }
            // The tap count resets at once, while selectedAnswers is cleared later in the scoring
            // callback.
            numberSelected = 0
        }
    }

    override fun onQuestionCorrect() {
        selectedAnswers.clear()
        if (instructions) {
            pairsView.showStartButton()
        } else {
            correctAnswers++
            notifyPropertyChanged(BR.correctAnswers)
            // answersNeeded equals the number of answers in the question, so six answers need six
            // correct matches.
            if (correctAnswers >= answersNeeded) {
                gameOver(GameEndReason.QUESTIONS_CORRECT)
            }
        }
    }

    override fun onQuestionIncorrect() {
        selectedAnswers.clear()
        // In instruction mode a wrong match has no effect.
        if (instructions) { }
        else {
            lives--
            // Refresh the bound lives display
            notifyPropertyChanged(BR.lives)
            // Running out of lives ends the game with the out-of-lives reason.
            if (lives <= 0) {
                gameOver(GameEndReason.OUT_OF_LIVES)
            }
        }
    }

    override fun showQuestion(question: Question) {

        answerCategory.set(question.getLabelHtml(dataRepo.isUsLocale))
        // Resets the per-question score so the comparison in onQuestionCorrect starts from zero.
        answersNeeded = question.answerList.size
        correctAnswers = 0
        val answerCombined = question.answerList.map { it.getAnswerHtml(dataRepo.isUsLocale).split(",") }
        // Only texts with exactly one comma give a pair: "hot,cold" gives ("hot", "cold"), while
        // "hot" or "a,b,c" is dropped.
        val answerFiltered = answerCombined.filter { it.size == 2 }
        answerFiltered.forEach { answersArray ->
            answerPairs.add(Pair(answersArray[0], answersArray[1]))
        }
        pairsView.showAnswers(question.answerList)
    }

    fun playResultSound(correct: Boolean) {
        audioHelper.playQuestionAnsweredNoise(correct)
    }

    /**
     * Back navigation is hidden only for a real game; the instruction run keeps it.
     */
    override fun setUpGame(game: Game, gameMode: GameMode) {
        if (!instructions) {
            pairsView.hideBackNavigation()
        }
    }

    interface PairsView : QuestionView {

        fun showAnswers(answers: List<Answer>)

        fun showAnswerSelected(answer: String, answerId: String)

        /**
         * The callback must run once the animation ends, because scoring happens inside it.
         */
        fun showAnswerAnimation(answerOne: String, answerIdOne: String, answerTwo: String, answerIdTwo: String,  correct: Boolean, callback: () -> Unit)

        fun hideBackNavigation()
    }
}
