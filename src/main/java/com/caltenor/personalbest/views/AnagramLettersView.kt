/*
 * Lays out one tappable key per character in a flow layout, deriving padding and margins from the
 * view's width so that lettersPerRow keys fit each row. Assigning lettersString or letters
 * rebuilds the keys, waiting for the first layout pass if the view has not been laid out yet. Each
 * key stores its character and position as tags, and a shared click listener passes them to
 * clickListener. showLetterCorrect plays one animator per view in views together and ignores taps
 * until it ends; an incorrect result then restores the keys through resetLetters before the
 * callback runs.
 */
package com.caltenor.personalbest.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.caltenor.personalbest.R
import com.caltenor.personalbest.databinding.ItemAnagramLetterBinding
import com.caltenor.personalbest.extensions.views
import org.apmem.tools.layouts.FlowLayout

class AnagramLettersView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FlowLayout(context, attributeSet, defStyleAttr) {

    /**
     * True from the start of showLetterCorrect until its animator set ends; viewClickListener
     * drops taps while it is set.
     */
    private var animating = false

    /**
     * A null value leaves the current letters and keys unchanged rather than clearing them.
     */
    var lettersString: String? = null
        set(value) {
            field = value
            if (value != null) {
                letters = value.toCharArray()
            }
        }

    /**
     * Every assignment, even of the same contents, removes and re-inflates all keys through
     * drawLetters.
     */
    var letters: CharArray = charArrayOf()
        set(value) {
            field = value
            drawLetters()
        }

    private val letterWidth by lazy { resources.getDimension(R.dimen.anagram_letter_width) }
    /**
     * Defaults to 4 and is replaced in init by the integer at index 0 of the styled attributes.
     */
    private var lettersPerRow = 4

    var clickListener: LetterClickListener? = null

    init {
        setClipChildren(false)

        // recycle runs in finally, so the TypedArray is returned even if reading the attribute
        // throws.
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.TitleView, 0, 0).apply {
            try {
                lettersPerRow = getInteger(0, 4)
            } finally {
                recycle()
            }
        }
    }
    private fun drawLetters() {
        // The spacing depends on the width, so wait for the first layout pass
        if (!ViewCompat.isLaidOut(this)) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before redrawing so that one layout pass
                    // triggers only one draw.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    drawLetters()
                }
            })
            return
        }

        removeAllViews()
        // Splits the space left after the keys into gaps, then halves each gap because padding and
        // margins add together between keys: width 1000, 4 per row, letterWidth 200 gives (1000 -
        // 800) / 5 / 2 = 20, and 20 + 4 × (20 + 200 + 20) + 20 fills exactly 1000.
        val spacing = ((width - (lettersPerRow * letterWidth)) / (lettersPerRow + 1) / 2).toInt()
        setPadding(spacing, 0, spacing, 0)
        val inflater  = LayoutInflater.from(context)

        for ((index, letter) in letters.withIndex()) {
            // Passing true attaches each key to this layout, so its layoutParams are already this
            // layout's LayoutParams and the cast below holds.
            val binding = ItemAnagramLetterBinding.inflate(inflater, this, true)
            (binding.root.layoutParams as LayoutParams).apply {
                leftMargin = spacing
                rightMargin = spacing
                topMargin = spacing
                bottomMargin = spacing
            }

            binding.key.text = letter.toString()
            binding.key.setTag(R.id.tag_letter, letter)
            binding.key.setTag(R.id.tag_index, index)
            binding.key.setOnClickListener(viewClickListener)
        }
    }

    private val viewClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            if (animating) { return }
            // The character and index come from the tags set in drawLetters, not from the key's
            // displayed text.
            clickListener?.onLetterClick(v!!.getTag(R.id.tag_letter) as Char, v.getTag(R.id.tag_index) as Int)
        }
    }

    private fun getAnimator(correct:Boolean, view: View):Animator {
        view.pivotX = (view.width / 2f)
        view.pivotY = (view.width / 2f)

        // A new animator is loaded for each call, so every view gets its own instance with its own
        // target.
        return (AnimatorInflater.loadAnimator(context, if(correct) R.animator.animator_correct else R.animator.animator_incorrect)).apply {
            setTarget(view)
        }
    }


    fun showLetterCorrect(letterIndex:Int, correct:Boolean, animationCallback: BubbleWordsView.AnimationCallback){
        animating = true

        val animators = ArrayList<Animator>()
        views.forEach { animators.add(getAnimator(correct, it)) }

        // A correct answer leaves every key unclickable and fades each key through its own
        // TransitionDrawable instance over 200 ms.
        if(correct) {
            for (view in views) {
                view.setOnClickListener(null)
                val background = ContextCompat.getDrawable(context, R.drawable.letter_background_transition) as TransitionDrawable
                view.background = background
                (background).startTransition(200)
            }
        }

        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The flag is cleared and, on a wrong answer, the keys are restored before the
                    // callback runs, so the caller sees an interactive board.
                    animating = false
                    if (!correct) {
                        resetLetters()
                    }
                    animationCallback.onComplete()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            playTogether(animators)
            start()
        }
    }

    /**
     * Undoes both showLetterCorrect and setLetterClicked by restoring the default background and
     * the shared click listener.
     */
    fun resetLetters() {
        for (view in views) {
            view.background = ContextCompat.getDrawable(context, R.drawable.answer_button)
            view.setOnClickListener(viewClickListener)
        }
    }

    fun setLetterClicked(letterIndex: Int) {
        // Matches the index tag set in drawLetters; if no view has that index, nothing changes.
        views.firstOrNull { it.getTag(R.id.tag_index) == letterIndex }?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.darkBlue))
            it.setOnClickListener(null)
        }
    }

    interface LetterClickListener {
        fun onLetterClick(letter:Char, index:Int)
    }
}
