/*
 * Runs a memory round: setUpGame pools every question's answers into one shuffled list, and
 * showQuestion shows them once as a colour-cycled string. The words fade out after a
 * speed-dependent delay, and only then does the timer start. The user then types words back
 * through answered, where isCorrect checks each one against the pool and the answered list caps
 * how often a word may score. Outside instructions mode a wrong word costs a life, and the round
 * ends when lives run out or the user taps finish.
 */
package com.caltenor.personalbest.modules.question

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.caltenor.personalbest.BR
import com.caltenor.personalbest.R
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel
import com.caltenor.personalbest.utils.shuffleList

/**
 * This view model adds functionality for games where the user must remember and type the correct word.
 */
class FreeTextMemoryViewModel(
    private val memoryQuestionView: MemoryQuestionView,
    activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String,
    gameModeId: String, instructions: Boolean
) :
    BaseQuestionViewModel(memoryQuestionView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    /**
     * The pooled words of all questions, set once in setUpGame and used both for display and for
     * checking typed words.
     */
    private var answers: List<Answer>? = null
    /**
     * One less than the pool size, which is why answered compares it with answered.size - 1.
     */
    var totalWords = 0
    /**
     * Words already accepted, so a word can't score more often than it appears.
     */
    private val answered = mutableListOf<String>()


    val memoryText = ObservableField<SpannableStringBuilder>()
    private var questionSpeed: QuestionSpeed = QuestionSpeed.Slow
    private var firstQuestion = true

    init {
        activityComponent.inject(this)
    }

    private val colors = listOf(
        R.color.colorPrimary,
        R.color.yellow,
        R.color.darkBlue
    )

    /**
     * Matches only when the text equals an answer's HTML exactly and hasn't been accepted as often as it appears.
     * Null answers always give false.
     */
    internal fun isCorrect(answer: String): Boolean {
        // For example, if "cat" appears twice in the pool, the first two "cat" entries count, and
        // a third gives 2 < 2, which is false.
        return answered.count { it == answer } < (answers?.count { it.getAnswerHtml(dataRepo.isUsLocale) == answer } ?: 0)
    }

    fun onFinishedClick(view: View) {
        if (instructions) {
            memoryQuestionView.showStartButton()
            nextQuestion()
        } else {
            gameOver(GameEndReason.QUESTIONS_CORRECT)
        }
    }

    fun answered(answer: String) {
        val correct = isCorrect(answer)
        // Recorded before the animation runs, so a quick repeat of the same word is already
        // checked against the raised count.
        if (correct) answered.add(answer)
        memoryQuestionView.showAnswerAnimation(correct) {
            if (correct)
                onQuestionCorrect()
            else
                onQuestionIncorrect()
        }

        //Si es modo instrucciones y ya termino de mostrar y preguntar todas las respuestas
        if (instructions && totalWords == answered.size - 1) {
            memoryQuestionView.showStartButton()
        }
    }

    override fun handleIncorrect() {
        // Instructions mode never costs lives; outside it, a wrong word only ends the game once
        // lives reach zero.
        if (instructions) return
        lives--
        notifyPropertyChanged(BR.lives)
        if (lives <= 0) gameOver(GameEndReason.OUT_OF_LIVES)
    }

    override fun onStart() {
        super.onStart()
        // The timer is cancelled after super.onStart(), so counting starts only from the
        // fadeAnswers callback in showQuestion.
        timer?.cancel()
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        questionSpeed = QuestionSpeed.getSpeed(gameMode)
        // Flattens every question's answers into one list before shuffling, so words from
        // different questions are mixed together.
        answers = shuffleList(game.questionsList.fold(mutableListOf<Answer>()) { l, q -> l += q.answerList; l })
        totalWords = answers!!.size - 1
        if (!instructions) {
            memoryQuestionView.hideBackNavigation()
        }
    }

    override fun showQuestion(question: Question) {
        // All words are shown together once, so later calls after the first do nothing.
        if (!firstQuestion) return
        firstQuestion = false
        val stringWithColors = createStringWithColors(answers)
        Log.e("Words", stringWithColors.toString())

        memoryText.set(stringWithColors)
        // On Slow the words stay for 15 s and fade over 6 s, on Fast 8 s and 6 s, before the timer
        // starts.
        memoryQuestionView.fadeAnswers(questionSpeed.delay, questionSpeed.duration) {
            startTimer()
        }
    }

    private fun createStringWithColors(answers: List<Answer>?): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        var currentColorIndex = 0
        // Colours cycle through the three entries: words one to four get colorPrimary, yellow,
        // darkBlue, colorPrimary; each span also covers the word's trailing space.
        answers?.forEach {
            val color = appContext.getResources().getColor(colors[currentColorIndex])
            SpannableString(it.getAnswerHtml(dataRepo.isUsLocale) + " ").run {
                setSpan(
                    ForegroundColorSpan(color),
                    0,
                    this.length,
                    0
                )
                stringBuilder.append(this)
            }
            currentColorIndex = getNewColorsIndex(currentColorIndex)
        }
        return stringBuilder
    }

    private fun getNewColorsIndex(currentIndex: Int): Int {
        // Wraps back to 0 after the last colour.
        return if (currentIndex == colors.lastIndex) 0 else currentIndex + 1
    }

    interface MemoryQuestionView : QuestionView {
        fun fadeAnswers(delay: Int, duration: Int, callback: () -> Unit)
        fun showAnswerAnimation(correct: Boolean, callback: () -> Unit)
        fun hideBackNavigation()
    }

    enum class QuestionSpeed(val delay: Int, val duration: Int) {
        Slow(15 * 1000, 6 * 1000),
        Fast(8 * 1000, 6 * 1000);

        companion object {
            /**
             * Any question type other than FAST gets Slow.
             */
            fun getSpeed(gameMode: GameMode): QuestionSpeed {
                return gameMode.questionType.let {
                    when (it) {
                        GameMode.QuestionType.FAST -> Fast
                        GameMode.QuestionType.SLOW -> Slow
                        else -> Slow
                    }
                }
            }
        }
    }
}
