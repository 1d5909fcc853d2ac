/*
 * A title bar with optional left and right action buttons whose title shows one ellipsized line
 * and, if truncated, expands to all its lines when tapped. In init two ConstraintSets are
 * captured: the inflated layout as the normal state and view_title_expanded as the expanded state.
 * setShowExpanded switches between them while carrying over each button's current visibility.
 * Title text and actions go through the data-binding object.
 */
package com.caltenor.personalbest.views

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.caltenor.personalbest.R
import com.caltenor.personalbest.databinding.ViewTitleBinding
import com.caltenor.personalbest.extensions.isEllipsized
import kotlin.jvm.JvmOverloads

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Inflated into this view on first access; in edit mode the layout is inflated directly and
     * the binding is not used.
     */
    private val binding: ViewTitleBinding by lazy {
        DataBindingUtil.inflate<ViewTitleBinding>(
            inflater,
            R.layout.view_title, this, true
        )
    }

    private val normalConstraints = ConstraintSet()
    private val expandedConstraints = ConstraintSet()

    private var expanded = false

    init {
        if (isInEditMode) {
            inflater.inflate(R.layout.view_title, this, true)
        } else {
            // The title is read as the first attribute of the TitleView styleable; the array is
            // recycled even if the read throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleView, 0, 0)
            val title: String?
            try {
                title = typedArray.getString(0)
            } finally {
                typedArray.recycle()
            }

            binding.titleClickListener = OnClickListener {
                toggleExpanded()
            }

            // Cloning needs the children to exist; the binding access just above has already
            // inflated them into this view.
            normalConstraints.clone(this)
            expandedConstraints.clone(context, R.layout.view_title_expanded)

            if (title != null) {
                setTitle(title)
            }
        }
    }

    private fun toggleExpanded() {
        setShowExpanded(!expanded, true)
    }

    fun setTitle(title: String?) {
        binding.pageTitle = title
    }

    /**
     * Unlike the String overload, this one also collapses the title 50 ms later without animation;
     * the no-argument Handler needs a Looper on the calling thread.
     */
    fun setTitle(title: CharSequence?) {
        binding.pageTitle = title
        Handler().postDelayed({
            setShowExpanded(false, false)
            invalidate()
        }, 50)
    }

    fun setLeftAction(action: TitleViewAction?) {
        binding.setLeftAction(action)
        binding.button.visibility = VISIBLE
    }

    fun hideLeftAction() {
        binding.button.visibility = INVISIBLE
    }

    fun setRightAction(action: TitleViewAction?) {
        binding.setRightAction(action)
        binding.button2.visibility = VISIBLE
    }

    private fun setShowExpanded(makeExpanded: Boolean, animate: Boolean) {

        // Expanding is refused when the title fits on one line, so tapping such a title changes
        // nothing; collapsing always proceeds.
        if (makeExpanded && !binding.title.isEllipsized) {
            return
        }

        expanded = makeExpanded

        val constraints = if (makeExpanded) expandedConstraints else normalConstraints

        // keep the buttons' current visibility in the target constraints
        constraints.setVisibility(R.id.button2, binding.button2.visibility)
        constraints.setVisibility(R.id.button, binding.button.visibility)

        if (animate) {
            // The transition must begin before the constraint and line changes below so that they
            // animate.
            TransitionManager.beginDelayedTransition(this)
        }

        // Allow all lines when expanded, a single ellipsized line otherwise.
        binding.title.let {
            it.maxLines = if (makeExpanded) Integer.MAX_VALUE else 1
            it.ellipsize = if (makeExpanded) null else TextUtils.TruncateAt.END
            it.invalidate()
        }

        constraints.applyTo(this)
    }


    /**
     * An action carries the icon resource for its button and handles that button's clicks.
     */
    abstract class TitleViewAction(@DrawableRes val drawable: Int) : View.OnClickListener
}
