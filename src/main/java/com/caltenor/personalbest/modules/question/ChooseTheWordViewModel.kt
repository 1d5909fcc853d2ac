/*
 * Runs a fill-in-the-blank sentence round on top of OddOneOutViewModel. setQuestion renders the
 * question HTML with its underscore blank swapped for non-breaking spaces, finds where that blank
 * lands in the rendered text, and publishes a styled SpannableString through the question field.
 * answered accepts one tap per question and plays a sound. On a correct choice it writes the
 * answer into the blank, and after the view's animation and a one-second delay it moves on to
 * onQuestionCorrect or onQuestionIncorrect. setQuestion must run before showQuestionWithAnswer
 * because it sets underscoreRange, and it also clears the answered flag.
 */
package com.caltenor.personalbest.modules.question

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.caltenor.personalbest.BR
import com.caltenor.personalbest.R
import com.caltenor.personalbest.extensions.rangeOfSubString
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel

/**
 * This view model adds functionality for games where the user must choose the correct word to complete a sentence.
 */
class ChooseTheWordViewModel(
    private val chooseTheWordView: ChooseTheWordView,
    activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String,
    gameModeId: String, instructions: Boolean
) :
    OddOneOutViewModel(chooseTheWordView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    /**
     * Holds the sentence the view shows; setQuestion and showQuestionWithAnswer replace it whole
     * rather than editing its spans.
     */
    val question = ObservableField<SpannableString>()
    /**
     * After setQuestion this is the blank's place in the rendered text, not in the HTML; first is
     * -1 when the question has no underscore, and showQuestionWithAnswer then does nothing.
     */
    lateinit var underscoreRange: IntRange
    var answers: List<Answer>? = null
    /**
     * Set by the first tap and cleared only by setQuestion or by a wrong answer in instructions
     * mode, so taps during the animation are ignored.
     */
    var answered = false

    init {
        activityComponent.inject(this)
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        super.setUpGame(game, gameMode)
        if (!instructions) {
            chooseTheWordView.hideBackNavigation()
        }
    }

    override fun answered(answer: Answer) {
        if (answered) return
        answered = true
        val correct = answer.isCorrect(dataRepo.isUsLocale)
        playResultSound(correct)
        // Only a correct answer is written into the blank; a wrong one leaves the sentence as it
        // was.
        if (correct) showQuestionWithAnswer(answer)
        chooseTheWordView.showAnswerAnimation(answer, correct) {
            // The next step waits one second after the animation's callback, so the filled
            // sentence stays on screen.
            Handler().postDelayed({
                if (correct)
                    onQuestionCorrect()
                else
                    onQuestionIncorrect()
            }, 1000)
        }
    }

    override fun onQuestionCorrect() {
        // In instructions mode a correct answer ends the demo: the start button appears and
        // answered stays true, so no further answers are taken.
        if (instructions) {
            chooseTheWordView.showStartButton()
            return
        } else {
            correctAnswers++
            notifyPropertyChanged(BR.correctAnswers)
            // The game is won on the tenth correct answer.
            if (correctAnswers >= 10) {
                gameOver(GameEndReason.QUESTIONS_CORRECT)
            } else {
                nextQuestion()
            }
        }
    }

    override fun onQuestionIncorrect() {
        // In instructions mode a wrong answer costs nothing, and resetting answered lets the same
        // question be tried again.
        if (instructions) {
            answered = false
            return
        }
        lives--
        notifyPropertyChanged(BR.lives)
        if (lives <= 0) gameOver(GameEndReason.OUT_OF_LIVES) else nextQuestion()
    }


    private fun showQuestionWithAnswer(answer: Answer) {
        val questionText = question.get().toString()
        val answerHtml = answer.getAnswerHtml(dataRepo.isUsLocale)
        if (underscoreRange.first != -1) {
            var newspannableString = questionText.replaceRange(underscoreRange, answerHtml)
            //check if space is before of a comma "." or other symbol, if is that case, remove the space before of it.
            if(newspannableString.contains(" .")) {
                newspannableString = newspannableString.replace(" .", ".")
            }
            if(newspannableString.contains(" ,")) {
                newspannableString = newspannableString.replace(" ,", ",")
            }
            if(newspannableString.contains(" ?")) {
                newspannableString = newspannableString.replace(" ?", "?")
            }
            if(newspannableString.contains(" !")) {
                newspannableString = newspannableString.replace(" !", "!")
            }

            // Built from plain text, so the underline and bold from setQuestion are dropped and
            // only the colour over the answer remains.
            val spannableString = SpannableString(newspannableString)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(appContext, R.color.darkBlue)),
                underscoreRange.first,
                underscoreRange.first + answerHtml.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            question.set(spannableString)
        }
    }

    override fun showQuestion(question: Question) {
        answers = if (gameProgress != null) {
            // With saved progress, the answers are reordered by sortUnseenContentFirst before they
            // are shown; otherwise the question's order is kept.
            sortUnseenContentFirst(question.answerList)
        } else {
            question.answerList.toMutableList()
        }
        chooseTheWordView.showAnswers(answers ?: question.answerList)
        setQuestion(question)
    }

    // method to find the range of underscores
    private fun rangeOfUnderscores(str: String): IntRange {
        // Everything from the first to the last underscore counts as the blank, even other
        // characters between them; with no underscore both ends are -1.
        val start = str.indexOf('_')
        val end = str.lastIndexOf('_')
        return IntRange(start, end)
    }


    // The blank's place in the rendered text: tags and entities before it render shorter than
    // they are written, so the offsets in the HTML don't fit the text on screen.
    private fun renderedBlank(rendered: String): IntRange =
        rendered.rangeOfSubString("\u00A0".repeat(underscoreRange.last - underscoreRange.first + 1))

    private fun setQuestion(question: Question) {
        var newQuestionText: String
        var spannableString: SpannableString

        val questionText = question.getQuestionHtml(dataRepo.isUsLocale)
        underscoreRange = rangeOfUnderscores(questionText)
        if (underscoreRange.first == -1) {
            this.question.set(SpannableString(Html.fromHtml(questionText).toString()))
            answered = false
            return
        }
        // Filler for the blank, one entity per underscore, so the rendered blank keeps the blank's
        // width.
        var cadenaInsertada = ""
        // Adds one "&nbsp" per underscore: 2..4 runs three times.
        for (i in 0..(underscoreRange.last - underscoreRange.first)) {
            cadenaInsertada = cadenaInsertada + "&nbsp"
        }
        Log.e("question:", questionText)
        // On API 21 and 22 the blank is shown plain, without the underline and bold spans.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            newQuestionText =
                questionText.substring(0, underscoreRange.first) + cadenaInsertada + " " + questionText.substring(
                    underscoreRange.last + 1,
                    questionText.length
                )
            newQuestionText = Html.fromHtml(newQuestionText).toString()
            underscoreRange = renderedBlank(newQuestionText)
            spannableString = SpannableString(newQuestionText)

            this.question.set(spannableString)
        } else {
            newQuestionText =
                questionText.substring(0, underscoreRange.first) + cadenaInsertada + " " + questionText.substring(
                    underscoreRange.last + 1,
                    questionText.length
                )
            newQuestionText = Html.fromHtml(newQuestionText).toString()
            underscoreRange = renderedBlank(newQuestionText)
            // Each underscore is replaced one for one, so the length and underscoreRange stay
            // valid for the spans below.
            newQuestionText = newQuestionText.replace("_", " ")
            spannableString = SpannableString(newQuestionText)

            // The end index is exclusive, so last + 1 covers the blank's last space.
            spannableString.setSpan(
                UnderlineSpan(),
                underscoreRange.first,
                underscoreRange.last + 1,
                0
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                underscoreRange.first,
                underscoreRange.last + 1,
                0
            )

            this.question.set(spannableString)
        }
        // Clearing answered last opens the new question to taps only once its text is set.
        answered = false
    }

    interface ChooseTheWordView : OddOneOutView
}
