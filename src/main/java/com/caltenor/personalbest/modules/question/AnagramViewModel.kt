package com.caltenor.personalbest.modules.question

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caltenor.personalbest.BR
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel

class AnagramViewModel(
    private val anagramView: AnagramView,
    activityComponent: ActivityComponent,
    savedViewModelState: State?,
    gameId: String,
    gameModeId: String,
    instructions: Boolean): BaseQuestionViewModel(anagramView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    // the number of correct answers needed to answer the current question
    var answersNeeded = 0

    // the correct answers answered already
    var correctAnswersForQuestion = 0

    var hintUsed = false

    // to control the hint button state
    val hintEnabled: ObservableBoolean = ObservableBoolean(false)

    // the sentence added so far
    val answerSentence: ObservableField<String> = ObservableField("")

    // the answer to the current question
    var answer: String = ""

    // all the letters jumbled up
    var letters: String = ""

    // letters in the sentence so far, used to check answer if equal to answer above
    var userAnswer: String = ""

    init {
        activityComponent.inject(this)
    }

    override fun setUpGame(game: Game?, gameMode: GameMode?) {
        if (!instructions) {
            // hide the back navigation within the game
            anagramView.hideBackNavigation()
        }
    }

    fun onResetClick(view: View) {
        // re-enable the hint button if the hint hasn't been used
        if (!hintUsed) {
            hintEnabled.set(true)
        }

        // clear the answer built so far
        answerSentence.set("")
        this.userAnswer = ""

        // reset the count of correct letters
        correctAnswersForQuestion = 0

        // reset the letters back to not clicked
        anagramView.resetLetters()
    }

    /**
     * Reveals the first letter of the answer by clicking the first tile in letters that holds that
     * character; showQuestion must already have set a non-empty answer.
     */
    fun onHintClick(view: View) {
        // disable the hint button until the next question
        hintEnabled.set(false)
        // The hint counts as used even when the early return below fires, so pressing it after a
        // correct letter disables it for the question without revealing a letter or deducting the
        // 20 points.
        hintUsed = true

        // only give the hint if nothing has been answered correctly yet
        if (correctAnswersForQuestion != 0) return

        // get the letter of the correct answer and add it to the answer
        val correctLetter = answer[0]

        // get its position
        val answerLetterIndex = letters.indexOf(correctLetter)

        // and click it
        anagramView.setLetterClicked(answerLetterIndex)

        // and add it to the answer
        updateUserAnswer(correctLetter)

        // also dock points
        addPointDeduction(20)
    }

    fun answered(letter: Char, index: Int) {
        // update the user's answer with the new letter and update the view
        updateUserAnswer(letter)

        // turn off the hint button
        hintEnabled.set(false)

        // tell the activity to make it unclickable
        anagramView.setLetterClicked(index)

        // check if we have the answer
        if (userAnswer.length == answer.length) {
            // find out if correct and show the corresponding animation
            val correct = (userAnswer == answer)

            // play the sound for the result
            playResultSound(correct)
            // The outcome handlers run from the animation callback, while userAnswer is cleared
            // straight after this call, before they fire.
            anagramView.showLetterAnimation(index, correct) {
                if (correct) this.onQuestionCorrect() else this.onQuestionIncorrect()
            }

            // clear the letters
            userAnswer = ""
        }
    }

    private fun updateUserAnswer(letter: Char) {
        userAnswer += letter
        answerSentence.set(userAnswer)
    }

    override fun onQuestionCorrect() {
        correctAnswersForQuestion++

        // check the game progress and either go to the next question or end the game
        if (instructions) {
            anagramView.showStartButton()
        }
        else {
            // correctAnswers is the game-wide count, raised only outside instructions mode; it is
            // the one checked against 10.
            correctAnswers++
            notifyPropertyChanged(BR.correctAnswers)

            // go to the next question with a delay
            Handler().postDelayed({
                // Checked after the 600 ms delay; the tenth correct answer ends the game instead
                // of loading another question.
                if (correctAnswers >= 10) {
                    gameOver(GameEndReason.QUESTIONS_CORRECT)
                }
                else nextQuestion()
            }, 600)

        }
    }

    /**
     * In instructions mode a wrong answer costs no life and no new question is shown.
     */
    override fun onQuestionIncorrect() {
        // if this was an instructions call just ignore this
        if (instructions) return
        lives--
        notifyPropertyChanged(BR.lives)

        // check if the game is over
        if (lives <= 0) {
            gameOver(GameEndReason.OUT_OF_LIVES)
        }
        else {
            nextQuestion()
        }
    }

    fun playResultSound(correct: Boolean) {
        // the sound will depend if the answer is correct
        audioHelper.playQuestionAnsweredNoise(correct)
    }

    override fun showQuestion(question: Question) {
        // show the next question using the question object
        // enable the hint button
        hintEnabled.set(true)
        hintUsed = false

        // get ready for the user answer, reset the view
        answerSentence.set("")

        // get the jumbled up letters
        val jumbledLetters = question.getQuestionHtml(this.dataRepo.isUsLocale)
        letters = jumbledLetters

        // get the answer
        val answerHtml = question.answerList.first().getAnswerHtml(this.dataRepo.isUsLocale)
        // Only the first entry of answerList is used as the expected answer.
        answer = answerHtml

        // the answers needed will be the length of the answer
        answersNeeded = answer.length

        // how many correct answers we have for this question, should be reset to zero
        correctAnswersForQuestion = 0

        anagramView.showQuestion(question)

    }

    interface AnagramView: QuestionView {
        fun hideBackNavigation()
        fun setLetterClicked(letterIndex: Int)
        fun resetLetters()
        fun showLetterAnimation(letterIndex: Int, correct: Boolean, callback: () -> Unit)
        fun showQuestion(question: Question)
    }
}
