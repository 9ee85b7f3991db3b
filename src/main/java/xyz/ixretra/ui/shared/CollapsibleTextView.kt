/*
 * A ConstraintLayout that shows text cut to three lines with an ellipsis, plus a toggle button
 * that appears only when the text does not fit. setText resets the view to collapsed and waits for
 * one layout pass to decide whether the button is needed. animateHeight sets the text view's
 * height either at once or over a 200 ms animation, then runs a callback. Button clicks go to
 * ClickDispatcher kind 16 with this view.
 */
package xyz.ixretra.ui.shared

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.viewbinding.ViewBindings
import app.timeline.ClickDispatcher
import xyz.ixretra.R
import xyz.ixretra.databinding.CollapsibleTextViewBinding

class CollapsibleTextView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val binding: CollapsibleTextViewBinding
    /**
     * Every non-empty setText puts this back to false.
     */
    @JvmField
    var expanded = false
    @JvmField
    val maxCollapsedLines = 3
    @JvmField
    val showMoreStringRes = R.string.show_more
    @JvmField
    val showLessStringRes = R.string.show_less

    init {
        // Inflating with this view as root attaches the layout's children directly, so the child
        // lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.collapsible_text_view, this)

        val view = ViewBindings.findChildViewById<TextView>(this, R.id.show_more_button)
        val textViewBinding = ViewBindings.findChildViewById<TextView>(this, R.id.text_view)

        // Missing children fail at construction. The message names show_more_button when it is
        // missing, and text_view otherwise.
        if (view == null || textViewBinding == null) {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(
                if (view == null) R.id.show_more_button else R.id.text_view
            )}")
        }

        binding = CollapsibleTextViewBinding(this, view, textViewBinding)

        val textView = binding.contentText
        textView.maxLines = maxCollapsedLines
        textView.ellipsize = TextUtils.TruncateAt.END
        val showMoreButton = binding.toggleText
        // Stays hidden until a layout pass started by setText finds the text cut off.
        showMoreButton.visibility = View.GONE
        showMoreButton.text = context.getString(R.string.show_more)
        showMoreButton.setOnClickListener(ClickDispatcher(16, this))
    }

    fun setShowMoreColor(color: Int) {
        binding.toggleText.setTextColor(color)
    }

    fun setText(text: CharSequence?) {
        // Null or empty text clears the text and hides the button, but leaves expanded and the
        // line limit as they were.
        if (text != null && !text.isEmpty()) {
            expanded = false
            binding.contentText.text = text
            binding.contentText.maxLines = maxCollapsedLines
            binding.contentText.ellipsize = TextUtils.TruncateAt.END
            binding.toggleText.visibility = View.GONE
            binding.toggleText.text = context.getString(showMoreStringRes)
            // A new listener is added for each non-empty text and removes itself on its first
            // call, so it checks only the first layout of that text.
            binding.contentText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Once laid out, the button shows only when the collapsed text is cut off.
                override fun onGlobalLayout() {
                    val textView = binding.contentText
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // With no layout yet, the listener, already removed, returns and the button
                    // stays hidden for this text.
                    val layout = textView.layout ?: return
                    val lines = layout.lineCount
                    // Example: text needing five lines is laid out in three with the last one
                    // ellipsized, so the button appears. Two-line text has no ellipsis and the
                    // button stays hidden.
                    if (lines > maxCollapsedLines || (lines > 0 && layout.getEllipsisCount(lines - 1) > 0)) {
                        binding.toggleText.visibility = View.VISIBLE
                    }
                }
            })
        } else {
            binding.contentText.text = ""
            binding.toggleText.visibility = View.GONE
        }
    }

    fun setTextColor(color: Int) {
        binding.contentText.setTextColor(color)
    }

    fun animateHeight(startHeight: Int, endHeight: Int, onAnimationEnd: () -> Unit) {
        // Equal heights skip the animator: the height is set and the callback runs at once, in
        // this same call.
        if (startHeight == endHeight) {
            binding.contentText.apply {
                layoutParams.height = endHeight
                requestLayout()
            }
            onAnimationEnd()
        } else {
            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.addUpdateListener { animation ->
                binding.contentText.layoutParams.height = animation.animatedValue as Int
                binding.contentText.requestLayout()
            }

            // doOnEnd also fires when the animator is cancelled, so the callback runs then too.
            animator.doOnEnd { onAnimationEnd() }

            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
