package actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import xyz.ixretra.ui.settings.SetNamesFragment

/** The names page's Done key (kind 1): saves the names, as the save button does. */
class NameEditorActionListener(private val kind: Int, private val fragment: SetNamesFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.saveNames()
        return true
    }
}
