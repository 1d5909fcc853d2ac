/*
 * Shows a sentence with one word marked by braces and lets the player pick replacement answers.
 * setQuestion strips the braces, colours the marked word and stores it in replaceable. A correct
 * answer is spliced in its place and coloured, and after the animation and one more second the
 * earlier text comes back before scoring. Scoring reuses OddOneOutViewModel: its onQuestionCorrect
 * runs only once correctAnswersForQuestion reaches the count of correct answers, and misses go to
 * its handleIncorrect. showQuestion must run before answered, since answered depends on the
 * question text and replaceable set there.
 */
package com.caltenor.personalbest.modules.question

import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.caltenor.personalbest.R
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.extensions.rangeOfSubString
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question

import kotlin.ranges.IntRange

class SubstitutionViewModel(private val substitutionView: SubstitutionView, activityComponent: ActivityComponent, savedViewModelState: ViewModel.State?, gameId: String, gameModeId: String, instructions: Boolean) : OddOneOutViewModel(substitutionView, activityComponent, savedViewModelState, gameId, gameModeId, instructions) {

    /**
     * A mutable copy of the current question's answers, used by showQuestion to count the correct
     * ones.
     */
    var answers: MutableList<Answer>? = null
    /**
     * The displayed sentence, with the marked or substituted word coloured dark blue.
     */
    val question: ObservableField<SpannableString> = ObservableField()
    /**
     * Correct picks made so far for the current question; showQuestion resets it to zero.
     */
    var correctAnswersForQuestion: Int = 0
    var answersNeeded: Int = 0
    /**
     * The word found between the braces, e.g. "big" for "A {big} dog", which a correct answer
     * replaces.
     */
    var replaceable: String = ""

    init {
        activityComponent.inject(this)
    }

    override fun setUpGame(game: Game, gameMode: GameMode) {
        super.setUpGame(game, gameMode)
        if (!instructions) {
            substitutionView.hideBackNavigation()
        }
    }

    override fun answered(answer: Answer) {
        //Test answer
        val correct = answer.isCorrect(dataRepo.isUsLocale)

        playResultSound(correct)

        // Taken before any substitution so the original sentence can be put back after the delay.
        val questionText = question.get()

        //if answer correct, plug in answer string into question text
        if (correct) {
            // Only a correct answer changes the displayed text, before its animation starts.
            showQuestionWithAnswer(answer)
        }

        //callback will be executed after the answer animation is finished playing
        substitutionView.showAnswerAnimation(answer, correct, callback = {
            //Animation is finished playing

            // 1 second later restore the original question and continue
            Handler().postDelayed({
                // Puts back the text captured before the substitution, then scores.
                question.set(questionText)
                if (correct) {
                    onQuestionCorrect()
                } else {
                    onQuestionIncorrect()
                }
            }, 1000)
        })
    }

    override fun onQuestionCorrect() {
        if (instructions) {
            substitutionView.showStartButton()
        } else {
            correctAnswersForQuestion++
            Log.e("correctAnswersForQuest", correctAnswersForQuestion.toString())
            // With two correct answers, the first correct pick only counts; the second calls the
            // parent's correct handling.
            if (correctAnswersForQuestion >= answersNeeded) {
                super.onQuestionCorrect()
            }
        }
    }

    override fun onQuestionIncorrect() {
        // In instruction mode a wrong answer is ignored.
        if (instructions) { }
        else
            super.handleIncorrect()
    }

    private fun showQuestionWithAnswer(answer: Answer) {
        // Converting to a plain string drops the existing colour span.
        var question = "${question.get()}"
        val answerTxt = answer.getAnswerHtml(dataRepo.isUsLocale)
        val range = question.rangeOfSubString(replaceable)
        if (range.first != -1) {
            // replaceRange swaps the inclusive range: "A big dog" with range 2..4 and "red"
            // becomes "A red dog".
            question = question
                    .replaceRange(range, answerTxt).toString()
            val spannableString = SpannableString(question)

            //Add formatting
            val rangeOfAnswer = find(question, answerTxt)


            // The span end is exclusive, hence last + 1.
            spannableString.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    appContext,
                                    R.color.darkBlue
                            )
                    ),
                    rangeOfAnswer.first,
                    rangeOfAnswer.last + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE

            )
            this.question.set(spannableString)
        }
    }

    override fun showQuestion(question: Question) {
        answers = question.answerList.toMutableList()
        // Counts only answers correct for the current locale; that number of correct picks
        // finishes the question.
        answersNeeded = answers!!.filter { it.isCorrect(dataRepo.isUsLocale) }.count()
        correctAnswersForQuestion = 0
        Log.e("answers", answersNeeded.toString())
        substitutionView.showAnswers(question.answerList)
        // Runs after showAnswers and sets replaceable, which later answers rely on.
        setQuestion(question)
    }

    private fun setQuestion(question: Question) {
        val text: String = question.getQuestionHtml(dataRepo.isUsLocale)
        replaceable = getAnswer(text)
        // The braces are removed before searching, so the range points into the text that is
        // displayed.
        val formattedText = text.replace("{", "").replace("}", "")
        val range = formattedText.rangeOfSubString(replaceable)
        val spannableString = SpannableString(formattedText)
        // If the word is not found, the text is shown without colour.
        if (range.first != -1) {
            spannableString.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    appContext,
                                    R.color.darkBlue
                            )
                    ),
                    range.first,
                    range.last + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        this.question.set(spannableString)
    }

    private fun getAnswer(text: String): String {
        // Expects a '{' before a '}': "A {big} dog" gives starting 3 and ending 6, so the result
        // is "big".
        val starting = text.indexOf('{') + 1
        val ending: Int = text.indexOf('}')
        val replaceable = text.substring(starting, ending)
        return replaceable
    }

    //Finds the range of guess in word, preferring a match that ends at a space, punctuation or the end of the text,
    //so that a longer word containing guess is skipped. Falls back to the first match.
    internal fun find(word: String, guess: String): IntRange {
        var rangeFirstStart: Int
        var answer: IntRange

        rangeFirstStart = word.indexOf(guess)
        answer = if (rangeFirstStart == -1) {
            IntRange(-1, -1)
        } else {
            do {
                when (word.getOrNull(rangeFirstStart + guess.length)) {
                    null, ' ', '.', '?', '!' -> {
                        answer = IntRange(rangeFirstStart, rangeFirstStart + guess.length - 1)
                        return answer
                    }
                    else -> {
                        rangeFirstStart = word.indexOf(guess, rangeFirstStart + 1)
                    }
                }
            } while(rangeFirstStart != -1)

            // No match ended at a boundary, so the first occurrence is used.
            rangeFirstStart = word.indexOf(guess)
            IntRange(rangeFirstStart, word.indexOf(guess) + guess.length - 1)
        }

        return answer
    }

    /**
     * Adds no members to OddOneOutView.
     */
    interface SubstitutionView : OddOneOutView
}
