/*
 * Drops answer words as bubbles down this layout, one new bubble per second, each at a random
 * horizontal offset. Setting answers starts a chain on the main-thread handler: each run adds the
 * next answer, records it in the model as seen, and schedules the next run. Each bubble is placed
 * and its fall animator started only after its first layout pass. Running animators are kept per
 * Answer so showAnswerCorrect can cancel one before playing a result animation, while a bubble
 * that reaches the bottom notifies wordListener. stop and onPause drop pending draws and pause the
 * animators, and onResume restarts drawing and resumes them.
 */
package com.caltenor.personalbest.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltenor.personalbest.R
import com.caltenor.personalbest.RichmondApplication
import com.caltenor.personalbest.extensions.views
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.modules.question.WordSetsViewModel
import com.caltenor.personalbest.utils.DataRepo
import com.caltenor.personalbest.views.FallingBubbleWordView.BubbleAnimation
import java.util.Random
import javax.inject.Inject

class FallingBubbleWordsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var dataRepo: DataRepo

    init {
        val application = RichmondApplication.get(context)
        application.appComponent.inject(this)
    }

    /**
     * Assigning restarts the draw chain, which carries on from the index after currentAnswer,
     * since the setter leaves that index as it is.
     */
    var answers: List<WordSetsViewModel.AnswerPair>? = null
        set(value) {
            field = value
            drawAnswers()
        }

    var clickListener: AnswerClickListener? = null
    var wordListener: WordListener? = null

    private var animating: Boolean = false

    private var previousRect: Rect? = null

    /**
     * Holds only bubbles still falling, because an entry is removed when its animation ends or
     * when showAnswerCorrect cancels it.
     */
    private var animators: MutableMap<Answer, ObjectAnimator> = mutableMapOf()

    var model: WordSetsViewModel? = null

    /**
     * Index of the last answer drawn, starting at -1 so the first run draws index 0.
     */
    private var currentAnswer = -1
    private val mainThread = Handler(Looper.getMainLooper())

    var animationSpeed: AnimationSpeed = AnimationSpeed.Slow
    /**
     * 4dp converted to pixels, so 12 px at a display density of 3.
     */
    private val margin by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt() }

    var colors: IntArray? = null

    private val random = Random()

    /**
     * One listener is shared by every bubble, and it detaches itself on the first click so each
     * bubble reports at most once.
     */
    private val viewClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (animating) return
            view.setOnClickListener(null)
            clickListener?.onAnswerClick((view as FallingBubbleWordView).answer)
        }
    }

    fun stop() {
        // Clearing the handler stops any new bubbles. The paused animators stay in the map.
        mainThread.removeCallbacksAndMessages(null)
        animators.forEach { it.value.pause() }
    }

    fun onPause() {
        mainThread.removeCallbacksAndMessages(null)
        animators.forEach { it.value.pause() }
    }

    fun onResume() {
        // Bubbles already drawn are not added again, because currentAnswer keeps its place.
        drawAnswers()
        animators.forEach { it.value.resume() }
    }

    private fun drawAnswers() {
        // Removing pending callbacks first keeps two draw chains from running at once.
        mainThread.removeCallbacksAndMessages(null)
        mainThread.post(getDrawRunnable())
    }

    private fun getDrawRunnable(): Runnable {
        return object: Runnable {
            override fun run() {
                // With 3 answers this draws indices 0, 1 and 2 at 0 s, 1 s and 2 s, then the chain
                // ends.
                if (answers != null && currentAnswer < answers!!.size - 1) {
                    currentAnswer++
                    val answer = answers!![currentAnswer]
                    // model must be set before answers, or this line throws.
                    model!!.questionsSeen.add(answer.second.objectId)
                    drawAnswer(answer)
                    mainThread.postDelayed(getDrawRunnable(), 1000L)
                }
            }
        }
    }

    fun drawAnswer(answer: WordSetsViewModel.AnswerPair) {
        val bubble = ContextCompat.getDrawable(context, R.drawable.word_background) as GradientDrawable

        val random = Random()

        val view: FallingBubbleWordView
        if (colors != null) {
            val color = colors!![random.nextInt(colors!!.size)]
            // A fresh drawable from the constant state lets setColor tint only this bubble, not
            // the shared background.
            val newDrawable = bubble.constantState?.newDrawable() as GradientDrawable
            newDrawable.setColor(color)
            view = FallingBubbleWordView(context, answer.second, answer.first, dataRepo.isUsLocale()).apply {
                background = newDrawable
                setTag(R.id.tag_color, color)
            }
        } else {
            view = FallingBubbleWordView(context, answer.second, answer.first, dataRepo.isUsLocale()).apply {
                background = bubble
            }
        }

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.leftToLeft = LayoutParams.PARENT_ID
        params.topToTop = LayoutParams.PARENT_ID
        params.dimensionRatio = "1:1"

        // Hidden until its animator starts, so the bubble never shows at the top-left corner
        // before it is positioned.
        view.visibility = View.INVISIBLE
        view.setOnClickListener(viewClickListener)

        addView(view, params)
        // Width and height are only known after layout. The listener removes itself first so
        // positioning and animation happen once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                positionView(view)
                animateAnswer(view, answer.second)
            }
        })
    }

    fun showAnswerCorrect(answer: Answer, correct: Boolean, callback: () -> Unit) {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would report the word as hitting the bottom.
        animators.remove(answer)?.let {
            it.removeAllListeners()
            it.cancel()
        }

        doAnimation(if (correct) BubbleAnimation.Correct else BubbleAnimation.InCorrect, answer, callback)
    }

    private fun animateAnswer(view: FallingBubbleWordView, answer: Answer) {
        // With a parent 1000 px high and a 200 px bubble, it falls from -200 (just above the top)
        // to 800 (resting on the bottom edge).
        val animator = ObjectAnimator.ofFloat(view, "translationY", (-view.height).toFloat(), (height - view.height).toFloat())
        animator.duration = animationSpeed.duration
        animator.interpolator = LinearInterpolator()
        animator.startDelay = 600
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                animators.remove(answer)
                val animationType = if (answer.isCorrect(dataRepo.isUsLocale())) BubbleAnimation.BottomCorrect else BubbleAnimation.BottomInCorrect
                wordListener?.wordHitBottom(answer)
                view.doAnimation(animationType)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                view.visibility = VISIBLE
            }

        })
        animator.start()
        // The animator is stored after start, so it is keyed by the Answer that showAnswerCorrect
        // and the end listener remove it by.
        animators[answer] = animator
    }

    private fun positionView(view: View) {
        val randomX = getRandomX(view)
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = randomX
        // The rect has zero height because getRandomX reads only its horizontal extent.
        previousRect = Rect(randomX, 0, randomX + view.width, 0)
    }

    // Picks a random x position that keeps clear of the previously placed bubble
    private fun getRandomX(view: View): Int {
        // For width 1000, a 200 px view and a 12 px margin, the padded width is 776 and x falls in
        // 12 to 776. The loop retries while x lies inside the previous bubble widened by two
        // margins on each side, but only when there is room to its left or right.
        val availableWidth = width - view.width
        val availableWidthWithPadding = availableWidth - margin * 2
        var x = random.nextFloat() * (availableWidthWithPadding - margin) + margin
        previousRect?.let {
            val left = it.left - margin * 2
            val right = it.right + margin * 2
            while ((left > margin || right < availableWidthWithPadding) && x > left && x < right) {
                x = random.nextFloat() * (availableWidthWithPadding - margin) + margin
            }
        }
        return x.toInt()
    }

    private fun doAnimation(animation: BubbleAnimation, answer: Answer, callback: () -> Unit) {
        // Matched by objectId. If no child matches, no animation plays and the callback is never
        // invoked.
        val view = views.firstOrNull { it is FallingBubbleWordView && it.answer.objectId == answer.objectId }
        view?.let {
            (it as FallingBubbleWordView).doAnimation(animation, callback)
        }
    }

    /**
     * Fall duration in milliseconds.
     */
    enum class AnimationSpeed(val duration: Long) {
        Slow(5000L), Fast(3000L)
    }

    interface AnswerClickListener {
        fun onAnswerClick(answer: Answer)
    }

    interface WordListener {
        fun wordHitBottom(answer: Answer)
    }

    interface AnimationCallback {
        fun onComplete()
    }
}
