package com.caltenor.personalbest.views

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltenor.personalbest.R
import com.caltenor.personalbest.databinding.FallingWordBinding
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.model.Question

/**
 * Registers itself on its animation, so it removes itself from its parent when any animation there
 * ends.
 */
class FallingBubbleWordView(context: Context?, val answer: Answer, val question: Question, val usLocale: Boolean) : ConstraintLayout(context), Animator.AnimatorListener {

    enum class BubbleAnimation(val animationFile:String) {
        Correct("pop_correct.json"),
        InCorrect("pop_incorrect.json"),
        BottomCorrect("pop_bottom_correct.json"),
        BottomInCorrect("pop_bottom_incorrect.json")
    }

    val binding: FallingWordBinding by lazy { DataBindingUtil.inflate<FallingWordBinding>(LayoutInflater.from(context), R.layout.falling_word, this, true) }

    init {
        // This first use of binding inflates the layout while the view is being constructed.
        binding.animation.addAnimatorListener(this)
        binding.text.text = question.getQuestionHtml(usLocale)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keeps the text at least an eighth of the bubble's width, e.g. 100 px for an 800 px
        // bubble.
        binding.text.minWidth = (width/8f).toInt()
    }

    fun doAnimation(animation: BubbleAnimation, callback: (() -> Unit)? = null) {
        // The animation takes this bubble's current size, which is zero before layout.
        val lp = binding.animation.layoutParams as LayoutParams
        lp.width = width
        lp.height = height
        // Hide the word and bubble background so only the pop animation shows.
        binding.text.visibility = View.INVISIBLE
        background = null
        binding.animation.setAnimation(animation.animationFile)
        binding.animation.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) { }

            override fun onAnimationStart(animation: Animator) { }

        })
        binding.animation.playAnimation()
    }

    /***
     * Animation Overrides
     */
    override fun onAnimationEnd(animation: Animator) {
        (parent as? ViewGroup)?.removeView(this)
    }
    override fun onAnimationCancel(animation: Animator) { }
    override fun onAnimationRepeat(animation: Animator) { }
    override fun onAnimationStart(animation: Animator) { }
}
