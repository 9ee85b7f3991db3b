package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import xyz.ixretra.ui.settings.SetNamesFragment

/** A touch beside the name fields (kind 1) closes the keyboard and takes the focus from them. */
class NameTouchListener(private val kind: Int, private val fragment: SetNamesFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
        fragment.requireActivity().currentFocus?.clearFocus()
        return false
    }
}
