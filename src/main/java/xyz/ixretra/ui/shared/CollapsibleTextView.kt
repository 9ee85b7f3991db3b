package xyz.ixretra.ui.shared

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import animation.AnimationEndListener
import clicks.ShowMoreClickListener
import J6.a_2
import observers.CollapsibleLayoutListener
import x6.A_2
import xyz.ixretra.R
import Z2.m_2

/**
 * Text shows at most three lines with an end ellipsis; the show-more button starts hidden.
 */
class CollapsibleTextView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: m_2
    var expanded = false
    val maxCollapsedLines = 3
    val showMoreStringRes = R.string.show_more
    val showLessStringRes = R.string.show_less

    init {
        LayoutInflater.from(context).inflate(R.layout.collapsible_text_view, this)

        // Both views are required. If either is missing, the exception names the missing resource,
        // checking show_more_button first.
        val view = A_2.d(this, R.id.show_more_button) as TextView?
        val textViewBinding = A_2.d(this, R.id.text_view) as TextView?

        if (view == null || textViewBinding == null) {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(
                if (view == null) R.id.show_more_button else R.id.text_view
            )}")
        }

        binding = m_2(this, view, textViewBinding, 10)

        val textView = binding.p_3 as TextView
        textView.maxLines = maxCollapsedLines
        textView.ellipsize = TextUtils.TruncateAt.END
        val showMoreButton = binding.o as TextView
        showMoreButton.visibility = View.GONE
        showMoreButton.text = context.getString(R.string.show_more)
        showMoreButton.setOnClickListener(ShowMoreClickListener(16, this))
    }

    fun setShowMoreColor(color: Int) {
        (binding.o as TextView).setTextColor(color)
    }

    fun setText(text: CharSequence?) {
        // Null or empty text clears the view and hides the button. Other text resets to the
        // collapsed three-line state.
        if (text != null && !text.isEmpty()) {
            expanded = false
            (binding.p_3 as TextView).text = text
            (binding.p_3 as TextView).maxLines = maxCollapsedLines
            (binding.p_3 as TextView).ellipsize = TextUtils.TruncateAt.END
            (binding.o as TextView).visibility = View.GONE
            (binding.o as TextView).text = context.getString(showMoreStringRes)
            (binding.p_3 as TextView).viewTreeObserver.addOnGlobalLayoutListener(CollapsibleLayoutListener(4, this))
        } else {
            (binding.p_3 as TextView).text = ""
            (binding.o as TextView).visibility = View.GONE
        }
    }

    fun setTextColor(color: Int) {
        (binding.p_3 as TextView).setTextColor(color)
    }

    fun animateHeight(startHeight: Int, endHeight: Int, onAnimationEnd: a_2) {
        // With equal heights no animator runs: the height is set directly and the callback fires
        // at once, so callers get onAnimationEnd either way.
        if (startHeight == endHeight) {
            (binding.p_3 as TextView).apply {
                layoutParams.height = endHeight
                requestLayout()
            }
            onAnimationEnd.e()
        } else {
            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            // animatedValue is an Int because the animator was built with ofInt.
            animator.addUpdateListener { animation ->
                (binding.p_3 as TextView).layoutParams.height = animation.animatedValue as Int
                (binding.p_3 as TextView).requestLayout()
            }

            animator.addListener(AnimationEndListener(15, onAnimationEnd))

            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
