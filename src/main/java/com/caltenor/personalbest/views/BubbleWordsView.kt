package com.caltenor.personalbest.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.caltenor.personalbest.R
import com.caltenor.personalbest.RichmondApplication
import com.caltenor.personalbest.extensions.views
import com.caltenor.personalbest.model.Answer
import com.caltenor.personalbest.utils.DataRepo

import java.util.Random

import javax.inject.Inject

import uk.co.valleno.thedistancetheming.fonts.Font

class BubbleWordsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var dataRepo: DataRepo

    interface AnswerClickListener {
        fun onAnswerClick(answer: Answer)
    }

    interface PairAnswerClickListener {
        fun onAnswerClick(answer: Answer, answerText: String)
    }

    interface AnimationCallback {
        fun onComplete()
    }

    var clickListener: AnswerClickListener? = null

    var pairClickListener: PairAnswerClickListener? = null

    var colorIndex = 0

    // The amount of margin around the view itself, used so that the view can't fill more than
    // the number of pixel specified
    private val viewMargin: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)

    /**
     * Lazy so that resources are read only once the view exists.
     */
    private val textPadding: Int by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt() }

    private var animating = false

    var colors: IntArray? = null

    var pairedAnswers = false

    private val viewClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // Clicks are ignored while an animation runs.
            if (animating) {
                return
            }
            // The bubble answers only once, until resetAnswers or resetBubbleViews attaches the
            // listener again.
            view.setOnClickListener(null)
            if (pairedAnswers) {
                pairClickListener?.let {
                    val answer = view.getTag(R.id.tag_answer) as Answer
                    val answerString = view.getTag(R.id.tag_answer_text) as String
                    it.onAnswerClick(answer, answerString)
                }
            } else {
                clickListener?.let {
                    val answer = view.getTag(R.id.tag_answer) as Answer
                    it.onAnswerClick(answer)
                }
            }
        }
    }

    var answerPairs: MutableList<Pair<String, Answer>> = mutableListOf()

    private var answerViewRects: MutableList<RectF> = mutableListOf()

    init {
        val component = RichmondApplication.get(context!!).appComponent
        component.inject(this)
        // Lets the bubbles draw outside their own bounds while animating.
        clipChildren = false
    }

    /**
     * Start at 85dp, or 120dp for up to two answers, or 65dp for more than seven. Then shrink by
     * 1px until size² × count fits in width × height. For example, 3 answers at 170px in a 200×300
     * view give 86700 > 60000, so the size shrinks to 141px (59643).
     */
    private val minimumDiameter: Float
        get() {
            // Minimum allowed dimension for the rects used for the words, depending on the number of answers
            var minimumRectSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85f, resources.displayMetrics)

            if (answerPairs.size <= 2) {
                minimumRectSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, resources.displayMetrics)
            } else if (answerPairs.size > 7) {
                minimumRectSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, resources.displayMetrics)
            }

            // The rect must also fit within the shorter side of the view, leaving room for the margins
            minimumRectSize = minOf(minimumRectSize, (minOf(width, height) - 4 * viewMargin).coerceAtLeast(1f))

            // The dimension is decreased until we find a dimension where the total
            // area of all the rects is no more than the available area to fill
            var totalAreaUsed = minimumRectSize * minimumRectSize * answerPairs.size
            val totalAvailableArea = (width * height)

            while (totalAreaUsed > totalAvailableArea) {
                minimumRectSize -= 1
                totalAreaUsed = minimumRectSize * minimumRectSize * answerPairs.size
            }

            return minimumRectSize
        }

    fun setAnswers(answers: List<Answer>, instructions: Boolean) {
        answerPairs.clear()

        if (pairedAnswers) {
            for (a in answers) {
                // Each comma-separated part becomes its own bubble tied to the same Answer. For
                // example, "cat,dog" gives two bubbles. Empty text is not skipped here, so empty
                // html gives one bubble with empty text.
                val previousAnswers: Array<String> = a.getAnswerHtml(dataRepo.isUsLocale).split(",").toTypedArray()
                for (previousAnswer in previousAnswers) {
                    answerPairs.add(Pair(previousAnswer, a))
                }
            }
        } else {
            for (a in answers) {
                if (a.getAnswerHtml(dataRepo.isUsLocale).isNotEmpty()) {
                    answerPairs.add(Pair(a.getAnswerHtml(dataRepo.isUsLocale), a))
                }
            }
        }

        drawWords(instructions)
    }

    private fun drawWords(instructions: Boolean) {
        // Placement needs the real width and height, so drawing waits for the first layout. The
        // listener removes itself, so it fires once.
        if (!ViewCompat.isLaidOut(this)) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    drawWords(instructions)
                }
            })
            return
        }

        removeAllViews()
        answerViewRects.clear()

        // Make sure there are enough rects available
        while (answerViewRects.size < answerPairs.size) {
            // The whole set is rebuilt each time, because a single call can give up early and
            // return fewer rects than answers.
            answerViewRects = constructAnswerViewRects(answerPairs.size).toMutableList()
        }

        // Maximum allowed dimension for the rects used for the words in dp
        val maximumRectSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 190f, resources.displayMetrics)

        // Increase the size of the rects
        if (!maximiseRectSizes(maximumRectSize)) {
            // Starting over picks new random positions when growth did not settle within 100
            // passes.
            drawWords(instructions)
            return
        }

        // Move the edges of each rect to drift out to fill the space
        moveAndMaximiseRectSizes(maximumRectSize)

        // Sort rects by width and answers by text length, so that the shortest
        // texts get the smallest rects
        if (answerViewRects.size > 1) {
            // Both lists are sorted separately, so the i-th shortest text lands in the i-th
            // narrowest rect.
            answerViewRects.sortBy { rect: RectF -> rect.width() }
        }
        if (answerPairs.size > 1) {
            answerPairs.sortBy { item -> item.first.length }
        }

        // Create a background for the views
        var i = 0

        val fontTab = resources.getString(R.string.Font700)

        val drawable = ContextCompat.getDrawable(context, R.drawable.word_background) as GradientDrawable
        val random = Random()

        // Draw and place the view inside each rect
        for ((text, answer) in answerPairs) {

            var v: TextView
            val rect = answerViewRects[i]

            if (pairedAnswers) {
                if (colors != null) {
                    val d = drawable.constantState?.newDrawable() as GradientDrawable
                    val color: Int = if (instructions) {
                        // During instructions, colors alternate by position instead.
                        if (i%2==0){
                            resources.getColor(R.color.lightBlue)
                        } else {
                            resources.getColor(R.color.yellow)
                        }
                        } else {
                        // After sorting by length, the shorter half is lightBlue and the rest
                        // yellow. For example, with 5 pairs, indices 0 and 1 are lightBlue and 2
                        // to 4 are yellow.
                        if (i < answerPairs.size / 2){
                            resources.getColor(R.color.lightBlue)
                        } else {
                            resources.getColor(R.color.yellow)
                        }
                    }

                    d.setColor(color)

                    v = makeTextView(fontTab, d, text, answer, rect.width().toInt())
                    // The color is kept on the view so that resets and transitions can restore
                    // this bubble's own color.
                    v.setTag(R.id.tag_color, color)
                } else {
                    v = makeTextView(fontTab, drawable.constantState?.newDrawable() as GradientDrawable, text, answer, rect.width().toInt())
                }

            } else {
                if (colors != null) {
                    // In this branch pairedAnswers is false, so each bubble gets a random entry of
                    // colors.
                    val color: Int = if (pairedAnswers) {
                        if (colorIndex > 1) {
                            colorIndex = 0
                        }
                        val c = colors!![colorIndex]
                        colorIndex++
                        c
                    } else {
                        colors!![random.nextInt(colors!!.size)]
                    }

                    val d = drawable.constantState?.newDrawable() as GradientDrawable
                    d.setColor(color)

                    v = makeTextView(fontTab, d, text, answer, rect.width().toInt())
                    v.setTag(R.id.tag_color, color)
                } else {
                    v = makeTextView(fontTab, drawable.constantState?.newDrawable() as GradientDrawable, text, answer, rect.width().toInt())
                }
            }

            val params = FrameLayout.LayoutParams(rect.width().toInt(), rect.height().toInt())
            params.topMargin = rect.top.toInt()
            params.leftMargin = rect.left.toInt()

            addView(v, params)

            i++
        }
    }

    private fun getAnimator(correct: Boolean, view: View): Animator {

        // The rects are square, so half the width is also the vertical centre.
        view.pivotX = view.width / 2f
        view.pivotY = view.width / 2f

        val correctAnimator = AnimatorInflater.loadAnimator(context, if (correct) R.animator.animator_correct else R.animator.animator_incorrect)
        correctAnimator.setTarget(view)

        return correctAnimator
    }

    private fun getColorTransition(view: View, color: Int = R.color.darkBlue): TransitionDrawable {
        val drawable = ContextCompat.getDrawable(context, R.drawable.word_background_transition)
        val t = drawable?.constantState?.newDrawable() as TransitionDrawable

        // A bubble that is already highlighted starts its transition from darkBlue. Otherwise it
        // starts from its stored tag color, or from the drawable's own color when no color is
        // stored.
        if (view.background is TransitionDrawable) {
            t.getDrawable(0).colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.darkBlue), PorterDuff.Mode.SRC)
            t.getDrawable(1).colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC)

            return t
        } else {
            val bColor = view.getTag(R.id.tag_color) as? Int

            if (bColor != null) {
                t.getDrawable(0).colorFilter = PorterDuffColorFilter(bColor, PorterDuff.Mode.SRC)
            }

            t.getDrawable(1).colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC)

            return t
        }
    }

    fun resetAnswers() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.word_background) as GradientDrawable
        for (v in views) {
            v.setOnClickListener(viewClickListener)

            val color = v.getTag(R.id.tag_color) as? Int

            val d = if (color != null) {
                //reset color of pairs
                val d = drawable.constantState?.newDrawable() as GradientDrawable
                d.setColor(color)

                d
            } else {
                drawable
            }

            v.background = d
        }
    }

    fun showAllCorrect(animationCallback: AnimationCallback) {
        animating = true

        val animators = views.mapTo(mutableListOf()) { getAnimator(true, it) }

        for (v in views) {
            val t = getColorTransition(v)
            v.background = t
            t.startTransition(200)
        }

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                animationCallback.onComplete()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    fun showAllIncorrect(animationCallback: AnimationCallback) {
        animating = true

        val animators = views.mapTo(mutableListOf()) { getAnimator(false, it) }

        for (v in views) {
            val t = getColorTransition(v)
            v.background = t
            t.startTransition(200)
        }

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                animationCallback.onComplete()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    fun showAnswerHint(answer: Answer) {
        // Only the first view with this objectId is highlighted, and it stops taking clicks.
        val hint = views.firstOrNull { (it.getTag(R.id.tag_answer) as? Answer)?.objectId == answer.objectId }
        hint?.let {
            val t = getColorTransition(it)
            it.background = t
            it.setOnClickListener(null)
            t.startTransition(200)
        }
    }

    fun handleAnswerPair(answerStrings: Array<String>, answerIds: Array<String>, isCorrect: Boolean, animationCallback: AnimationCallback) {

        val animatedViews = views.filter { view ->
            val answer = view.getTag(R.id.tag_answer)
            val answerText = view.getTag(R.id.tag_answer_text)

            // The id and the text are matched independently, so a view matches when its id is in
            // answerIds and its text is in answerStrings, not necessarily at the same position.
            val idString = answerIds.firstOrNull { answer is Answer && answer.objectId == it }

            val answerString = answerStrings.firstOrNull { answerText is String && answerText == it }
            idString != null && answerString != null
        }.let {
            // When three views match, the first is dropped and only the last two animate.
            if (it.size == 3) it.subList(1, 3) else it
        }

        animateBubbles(isCorrect, animatedViews, transitionColourAndGetAnimatorList(animatedViews, isCorrect), animationCallback)

    }

    private fun transitionColourAndGetAnimatorList(animatedViews: List<View>, isCorrect: Boolean) = animatedViews.mapTo(mutableListOf()) { view ->
        view.bringToFront()
        animating = true
        val t = getColorTransition(view)
        view.background = t
        t.startTransition(200)

        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        getAnimator(isCorrect, view)
    }

    private fun animateBubbles(isCorrect: Boolean, animatedViews: List<View>, animators: MutableList<Animator>, animationCallback: AnimationCallback) {
        // With no matching views, the callback is never called and animating is left as it was.
        if (!animators.isEmpty()) {
            animating = true

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animators)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Correct bubbles are removed from the view. Incorrect ones get their listener
                    // and color back.
                    if (isCorrect){
                        for (v in animatedViews){
                            removeView(v)
                        }
                    } else {
                        this@BubbleWordsView.resetBubbleViews(animatedViews)
                    }
                    animating = false
                    animationCallback.onComplete()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animatorSet.start()
        }
    }

    private fun resetBubbleViews(animatedViews: List<View>) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.word_background) as GradientDrawable
        for (v in animatedViews) {

            v.setOnClickListener(viewClickListener)

            val color = v.getTag(R.id.tag_color) as? Int

            val bc = if (color != null) {
                //reset color of pairs
                val d = drawable.constantState?.newDrawable() as GradientDrawable
                d.setColor(color)

                d
            } else {
                drawable
            }

            v.background = bc
        }
    }

    fun showAnswerSelected(answerString : String, answerId: String) {
        // A selection needs both the text and the id to match one pair.
        answerPairs.firstOrNull { !(it.first != answerString || it.second.objectId != answerId) }?.let {
            val vs = views.filter { (it.getTag(R.id.tag_answer) as? Answer)?.objectId == answerId && it.getTag(R.id.tag_answer_text) is String && it.getTag(R.id.tag_answer_text) as String == answerString }

            for (v in vs) {
                v.bringToFront()
                val t = getColorTransition(v)
                v.background = t
                t.startTransition(200)

            }
        }
    }

    fun showAnswerCorrect(answer: Answer, correct: Boolean, animationCallback: AnimationCallback) {
        val vs = views.filter { (it.getTag(R.id.tag_answer) as? Answer)?.objectId == answer.objectId }

        // Each matched view runs its own animator, so the callback runs once per view and the
        // first one to end clears animating.
        for (v: View in vs) {
            v.bringToFront()
            animating = true
            if (correct) {
                val t = getColorTransition(v)
                v.background = t
                t.startTransition(200)
            }

            v.pivotX = v.width / 2f
            v.pivotY = v.height / 2f
            val animator = getAnimator(correct, v)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    animationCallback.onComplete()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    private fun makeTextView(font: String, background: Drawable, text: String, answer: Answer, width: Int) : TextView {
        return TextView(context).apply {
            Font.setFont(this, font)
            setTextColor(Color.WHITE)
            this.gravity = Gravity.CENTER
            this.background = background
            isClickable = true
            setText(text)

            maxLines = 3

            if (text.length > 12) {
                maxLines = 3
            }

            // Two words allow two lines, and any other count allows three.
            if (text.split(" ").size == 2) {
                maxLines = 2
            } else if (text.split(" ").size > 2) {
                maxLines = 3
            }

            setPadding(textPadding, textPadding, textPadding, textPadding)

            setTag(R.id.tag_answer, answer)
            setTag(R.id.tag_answer_text, text)
            setOnClickListener(viewClickListener)

            // Break strategies exist only from API 23.
            if (Build.VERSION.SDK_INT >= 23) {
                breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            }

            // Resetting to 18dp first makes the shrink loop always start from the same size.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, calculateTextSize(this, (width - (textPadding * 2f)).toInt()))
        }

    }

    private fun calculateTextSize(view: TextView, width: Int): Float {

        // For multi-line text only the longest word must fit on one line. For single-line text the
        // whole string must fit.
        val mostStringToUse = if (view.maxLines == 1) view.text.toString() else view.text.split(" ").sortedByDescending { it.length }.first()

        val textPaint = view.paint

        // This shrinks the view's own paint by 1px until the text measures narrower than the
        // width. It relies on the text size having been set to 18dp just before.
        while (textPaint.measureText(mostStringToUse) >= width) {
            textPaint.textSize--
        }

        return textPaint.textSize
    }

    // region - Drawing Rects

    /**
     * Constructs rects at random positions with the size of minimumDiameter, without clashing each other
     */
    private fun constructAnswerViewRects(noOfWords: Int): List<RectF> {

        // Create working arrays and get defaults
        val rects: MutableList<RectF> = mutableListOf()
        val minimumRectSize = minimumDiameter

        // Choose a random position for the rect and ensure it doesn't clash with any other rects
        val boundaryWidth = width - (2f * viewMargin) - minimumRectSize
        val boundaryHeight = height - (2f * viewMargin) - minimumRectSize

        val rand = Random()
        for (i in 0 until noOfWords) {
            var randomX = rand.nextFloat() * boundaryWidth
            var randomY = rand.nextFloat() * boundaryHeight
            var newRect = RectF(randomX, randomY, randomX + minimumRectSize, randomY + minimumRectSize)
            var count = 0

            // Ensure the rect doesn't clash with any other rect.
            // If it does, generate a new Rect
            while (!isRectAvailable(null, newRect, rects)) {
                randomX = rand.nextFloat() * boundaryWidth
                randomY = rand.nextFloat() * boundaryHeight

                newRect = RectF(randomX, randomY, randomX + minimumRectSize, randomY + minimumRectSize)

                // If we cannot find a Rect after trying 100 times,
                // just give up and return what we have so far
                count++
                if (count > 100) {
                    // The list returned here can be shorter than noOfWords. drawWords repeats the
                    // whole placement until it is long enough.
                    return rects
                }
            }
            rects.add(newRect)
        }
        return rects
    }

    /**
     * Grows the rects in answerViewRects so that they are as large as possible,
     * up to the given size, without clashing each other
     *
     * @return False if the rects were still growing after 100 runs
     */
    private fun maximiseRectSizes(minimumRectSize: Float): Boolean {

        // Grow each rect by 1.5dp, then test to see if this new rect
        // is available, accounting for the new height and width.
        // If it is, we replace the old value in answerViewRects
        // to keep the rect size increasing until it hits some kind of boundary

        val rectsToIgnore: MutableList<RectF> = mutableListOf()

        var count = 0

        // The loop ends once every rect has failed to grow at least once. A rect that is still
        // growing is replaced by a new instance, so only blocked rects stay equal to an entry in
        // rectsToIgnore.
        while (rectsToIgnore.size != answerViewRects.size) {
            for (oldRect in answerViewRects) {

                val newRect = createNewRect(oldRect, 1.5f)

                // The parameter caps the width, and drawWords passes 190dp.
                if (isRectAvailable(oldRect, newRect, answerViewRects) && newRect.width() <= minimumRectSize) {

                    // Replace the old rect with the newly created rect
                    val index = answerViewRects.indexOf(oldRect)

                    if (index != -1) {
                        // indexOf compares RectF by value and returns the first equal rect.
                        answerViewRects[index] = newRect
                    }

                } else if (!rectsToIgnore.contains(oldRect)) {
                    rectsToIgnore.add(oldRect)
                }
            }
            count++

            if (count > 100) {
                // After 101 passes the caller discards all rects and places them again from
                // scratch.
                return false
            }
        }
        Log.e("count", count.toString())
        return true
    }

    /**
     * Moves and grows the rects in answerViewRects so that they fill as much
     * space as possible, up to the given size, without clashing each other
     */
    private fun moveAndMaximiseRectSizes(minimumRectSize: Float) {

        // Shift each rect in random directions while growing it, then test to see
        // if this new rect is available. The last available rect replaces
        // the old value in answerViewRects

        var finalNewRect: RectF
        var newRect: RectF
        val rectsToIgnore: MutableList<RectF> = mutableListOf()

        val growAmount = 2f
        val moveAmount = 2f

        while (rectsToIgnore.size != answerViewRects.size) {
            for (oldRect in answerViewRects) {
                val notYetUsedDirections: MutableList<Int> = mutableListOf(1, 2, 3, 4)

                newRect = oldRect
                finalNewRect = newRect

                // Try with all directions, until there are no more
                while (!notYetUsedDirections.isEmpty()) {
                    val (shiftX, shiftY, directions) = getDirectionWith(notYetUsedDirections, moveAmount)

                    // Make a new rect, shifted in the direction
                    var newNewRect = RectF(newRect.left + shiftX, newRect.top + shiftY, newRect.left + shiftX + newRect.width() + growAmount, newRect.top + shiftY + newRect.height() + growAmount)

                    var isBounding = false

                    // Keep stepping while the rect stays at a non-negative origin, has a positive
                    // size, does not clash and stays narrower than the cap. The last rect that
                    // passed is kept in newRect.
                    while (newNewRect.left >= 0 && newNewRect.top >= 0 && newNewRect.width() > 0 && newNewRect.height() > 0 && isRectAvailable(oldRect, newNewRect, answerViewRects) && newNewRect.width() < minimumRectSize) {
                        isBounding = true
                        newRect = newNewRect
                        newNewRect = RectF(newRect.left + shiftX, newRect.top + shiftY, newRect.left + shiftX + newRect.width() + growAmount, newRect.top + shiftY + newRect.height() + growAmount)
                    }

                    // Only the directions not yet tried remain, so each rect tries at most four
                    // directions.
                    notYetUsedDirections.clear()
                    notYetUsedDirections.addAll(directions)

                    if (isBounding) {
                        // Last rect that isn't intersecting, verify and set as
                        // finalNewRect
                        finalNewRect = newRect
                    } else {
                        // Nothing fitted in this direction, start again from the old rect
                        newRect = oldRect
                        finalNewRect = newRect
                    }
                }

                // Replace the old rect with the newly created rect
                val index = answerViewRects.indexOf(oldRect)
                // The replacement is recorded rather than the old rect. On the next pass that same
                // entry is found in rectsToIgnore and skipped, so each slot is resized only once.
                if (index != -1 && !rectsToIgnore.contains(oldRect)) {
                    rectsToIgnore.add(finalNewRect)
                    answerViewRects[index] = finalNewRect
                }
            }
        }
    }

    private fun getDirectionWith(usedDirections: List<Int>, xy: Float): Move {

        var returnValues: Move
        val rand = Random()
        val remainingDirections = usedDirections.toMutableList()

        // Choose a random direction (that hasn't already been used).
        // Each direction maps to a shift of the rect's origin.

        // Choose a random index below size - 1,
        // or 0 when only one direction is left
        val value = if (usedDirections.size == 1) {
            0
        } else {
            // This picks an index from 0 to size-2. With four directions left it is 0, 1 or 2, and
            // the last entry is chosen only once it is the only one left.
            rand.nextInt(usedDirections.size - 1)
        }

        returnValues = when (usedDirections[value]) {
            1 ->
                Move(-xy, - xy, remainingDirections)

            2 ->
                Move(0f, -xy, remainingDirections)

            3 ->
                Move(-xy, 0f, remainingDirections)

            4 ->
                Move(0f, 0f, remainingDirections)

            else -> Move(-xy, -xy, remainingDirections)
        }

        // The chosen direction is removed from the copy that goes back in Move, so the caller's
        // list is not changed here.
        remainingDirections.removeAt(value)

        return returnValues

    }

    private fun createNewRect(oldRect: RectF, increaseInSize: Float): RectF {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, increaseInSize, resources.displayMetrics)
        // Left and top move out by px while the width grows by px, so the right edge stays put and
        // the rect grows up and to the left. Height is set from width, so the result is square.
        // For example, (50,50,150,150) with px=3 becomes (47,47,150,150).
        val newRect = RectF(oldRect.left - px / 1f, oldRect.top - px / 1f, oldRect.left - px / 1f + (oldRect.width() + px), oldRect.top - px / 1f + (oldRect.width() + px))
        return newRect
    }

    /**
     * Determines whether the specified rect is available or not.
     * It is available if it doesn't intersect with any of the other
     * answer rects and it hasn't grown over the boundaryWidth and boundaryHeight
     *
     * @param newRect    The rect that we're testing to see if its available
     * @param rectsToUse The list of all Rect instances
     * @return True if no other rect intersects the new rect
     */
    private fun isRectAvailable(oldRect: RectF?, newRect: RectF, rectsToUse: List<RectF>): Boolean {

        val boundaryWidth = width.toFloat()
        val boundaryHeight = height.toFloat()

        // The margin applies only on the left and top. The right and bottom bounds are the full
        // view size.
        val rectBounds = RectF(viewMargin, viewMargin, boundaryWidth, boundaryHeight)

        // With an empty list no bounds check runs, so the first rect placed is always accepted.
        for (a in rectsToUse) {
            // When growing, oldRect is the rect's own entry and is only checked against the
            // bounds. When placing, null means every existing rect is checked.
            if (oldRect != null) {
                // Skip the old rect, because this is the rect that we're trying to grow
                if (a != oldRect) {
                    // If this rect intersects any other rect, then it's not available,
                    // so we can skip testing the rest
                    if (circleRectsIntersect(a, newRect) || !rectBounds.contains(newRect)) {
                        return false
                    }
                } else {
                    // For the old rect, just make sure it is still in bounds
                    if (!rectBounds.contains(newRect)) {
                        return false
                    }
                }
            } else {
                if (circleRectsIntersect(a, newRect) || !rectBounds.contains(newRect)) {
                    return false
                }
            }
        }

        return true

    }

    private fun circleRectsIntersect(rect1: RectF, rect2: RectF): Boolean {

        val r1 = rect1.width() / 2 + rect2.width() / 2

        // Each rect is treated as a circle whose diameter is its width, and two clash when their
        // centres are closer than the sum of the radii. For example, two 100px rects with centres
        // 80px apart clash, since 80 < 50 + 50.
        return Math.hypot(rect1.centerX() - rect2.centerX().toDouble(), rect1.centerY() - rect2.centerY().toDouble()) < r1
    }

    private data class Move(val x: Float, val y: Float, val remaining: List<Int>)

    /**
     * Returns a HashMap copy, so changes to the result do not touch the receiver.
     */
    fun <K, V> Map<K, V>.toMutableMap(): MutableMap<K, V> {
        return HashMap(this)
    }
}
// endregion
