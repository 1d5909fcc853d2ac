/*
 * Renders a sentence template containing `{0}` and `{1}` markers as text chunks with tappable
 * square placeholders between them, and reports each tap with the placeholder's index and whether
 * it stands for the `{1}` marker. Setting `sentence` splits the template, records where the `{1}`
 * marker sits and calls drawSentence, which waits for the first layout before building children.
 * The host then calls showPlaceholderCorrect to animate a tapped placeholder; the shared
 * `animating` flag drops further taps until that animation ends. showAnswer replaces every child
 * with one text view holding the whole sentence, with the answer inserted at the correct gap and
 * coloured.
 */
package com.caltenor.personalbest.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import com.caltenor.personalbest.R
import com.caltenor.personalbest.databinding.ItemLocationPlaceholderBinding
import com.caltenor.personalbest.databinding.ItemLocationSentenceBinding
import com.caltenor.personalbest.extensions.views
import org.apmem.tools.layouts.FlowLayout
import java.util.regex.Pattern

class LocationSentenceView @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet?) : FlowLayout(context, attributeSet) {

    /**
     * Reads the index and correctness tags that drawSentence put on each placeholder; taps
     * arriving while an animation runs are ignored so animations and callbacks don't overlap.
     */
    private val clickListener = OnClickListener { view ->
        if (animating) return@OnClickListener

        val index = view.getTag(R.id.tag_index) as Int
        val correct = view.getTag(R.id.tag_correct) as Boolean

        placeHolderClickListener?.placeHolderClicked(index, correct)

    }

    interface PlaceHolderClickListener {
        fun placeHolderClicked(position: Int, correct: Boolean)
    }

    var placeHolderClickListener: PlaceHolderClickListener? = null

    private var parts = mutableListOf<String>()

    /**
     * Index of the gap whose marker is `{1}`; it stays -1 until a template containing a `{1}`
     * marker is set, and then no placeholder is tagged correct.
     */
    private var correctPosition = -1

    var sentence: String = ""
        set(value) {
            field = value
            // Example: "A {0} b {1} c" splits into ["A ", " b ", " c"], and the matches are
            // counted 0 then 1, so correctPosition becomes 1, which is the gap between " b " and "
            // c".
            val pattern = Pattern.compile("\\{([01])\\}")
            parts = value.split(pattern).toMutableList()

            val matcher = pattern.matcher(sentence)
            var i = 0

            while (matcher.find()) {
                if ("1" == matcher.group(1)) {
                    correctPosition = i
                }
                i++
            }

            drawSentence()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        if (isInEditMode) {
            sentence = "This {0} is {0} a {0} sentence"
        }
    }

    private val placeholderMargin: Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    }

    private val placeholderHeight: Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics).toInt()
    }

    fun drawSentence() {
        // Before the first layout the call is deferred; the listener removes itself before
        // redrawing, so it runs once.
        if (!ViewCompat.isLaidOut(this)) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    drawSentence()
                }
            })
            return
        }

        removeAllViews()

        val layoutInflater = LayoutInflater.from(context)
        // n parts give n-1 placeholders, one after each part but the last, so placeholder i sits
        // where the i-th marker was.
        for ((i, part) in parts.withIndex()) {
            val binding: ItemLocationSentenceBinding = ItemLocationSentenceBinding.inflate(layoutInflater, this, true)

            // Chunks are trimmed; the gaps around placeholders come from the placeholder margins
            // instead.
            binding.sentence.text = part.trim()
            if (i < parts.size - 1) {
                val placeholder = ItemLocationPlaceholderBinding.inflate(layoutInflater, this, false)

                placeholder.root.setTag(R.id.tag_index, i)
                placeholder.root.setTag(R.id.tag_correct, i == correctPosition)
                placeholder.root.setOnClickListener(clickListener)

                val margin = placeholderMargin
                // Placeholders are square, 28dp on each side, with 16dp of margin left and right.
                val params = LayoutParams(placeholderHeight, placeholderHeight)
                params.leftMargin = margin
                params.rightMargin = margin
                addView(placeholder.root, params)
            }
        }
    }

    private var animating = false

    /**
     * Both pivots use the width; since placeholders are laid out square, this is their centre.
     */
    private fun getAnimator(correct: Boolean, view: View): Animator {
        view.pivotX = view.width / 2f
        view.pivotY = view.width / 2f

        val animator = AnimatorInflater.loadAnimator(context,
                if (correct) R.animator.animator_correct_subtle else R.animator.animator_incorrect_subtle)
        animator.setTarget(view)
        return animator
    }

    fun showPlaceholderCorrect(index: Int, correct: Boolean, callback: () -> Unit) {
        // Only placeholders carry an index tag, so text chunks never match; with no match nothing
        // runs and the callback is never called.
        val view = views.firstOrNull { it.getTag(R.id.tag_index) == index }
        view?.let {
            animating = true

            if (correct) {
                // A correct placeholder stops taking taps and fades its background over 200 ms;
                // the cast needs the placeholder layout's background to be a TransitionDrawable.
                it.setOnClickListener(null)
                (it.background as TransitionDrawable).startTransition(200)
            }

            val animator = getAnimator(correct, it)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // The callback runs before `animating` is cleared, so taps stay blocked while it
                // executes.
                override fun onAnimationEnd(animation: Animator) {
                    callback()

                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })


            animator.start()
        }
    }

    fun showAnswer(answer: String) {
        val layoutInflater = LayoutInflater.from(context)

        // The answer goes straight after the part before the correct gap, e.g. ["Go to the ", "
        // now."] with correctPosition 0 and answer "park" becomes ["Go to the ", "park", " now."].
        parts.add(correctPosition + 1, answer)
        var sentence = ""
        parts.forEach {
            sentence += it
        }
        sentence = sentence.replace("  ", " ").replace(" .", ".")
        // Start of the answer in the cleaned sentence: the same replacements are applied to the
        // parts before it, so "Go to the " gives 10 and the span covers "park" at 10 to 14.
        val startPos = parts.subList(0, correctPosition + 1).joinToString("").replace("  ", " ").replace(" .", ".").length
        removeAllViews()

        val binding: ItemLocationSentenceBinding = ItemLocationSentenceBinding.inflate(layoutInflater, this, true)
        val colorSpan = SpannableString(sentence)
        colorSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.lightBlue)), startPos, startPos + answer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.sentence.text = colorSpan
    }

}
