// Stand-in for the SimpleDialogFragments library (eltos.simpledialogfragment), which no registry
// here serves: only the members the app calls. A dialog is built with chained setters, shown for
// a fragment or activity, and reports its button with the extras to the OnDialogResultListener
// of the fragment that showed it, else of the activity.
package eltos.simpledialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class SimpleDialog<This : SimpleDialog<This>> : DialogFragment() {
    interface OnDialogResultListener {
        fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean

        companion object {
            const val BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE
            const val BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE
            const val CANCELED = 0
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun self() = this as This

    protected val args: Bundle get() = arguments ?: Bundle().also { arguments = it }

    fun title(title: String?): This = self().also { args.putString("SimpleDialog.title", title) }

    fun neg(): This = self().also { args.putBoolean("SimpleDialog.neg", true) }

    fun cancelable(cancelable: Boolean): This = self().also { args.putBoolean("SimpleDialog.cancelable", cancelable) }

    fun show(fragment: Fragment, tag: String) {
        args.putBoolean("SimpleDialog.fromFragment", true)
        show(fragment.childFragmentManager, tag)
    }

    fun show(activity: FragmentActivity, tag: String) = show(activity.supportFragmentManager, tag)

    /** The dialog's content; null for a plain message dialog. */
    protected open fun createContent(): View? = null

    /** The extras handed to the listener when the positive button is pressed. */
    protected open fun resultExtras(): Bundle = Bundle()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = args.getBoolean("SimpleDialog.cancelable", true)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString("SimpleDialog.title"))
            .setView(createContent())
            .setPositiveButton(android.R.string.ok) { _, which -> report(which, resultExtras()) }
        if (args.getBoolean("SimpleDialog.neg")) {
            builder.setNegativeButton(android.R.string.cancel) { _, which -> report(which, Bundle()) }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        report(OnDialogResultListener.CANCELED, Bundle())
    }

    private fun report(which: Int, extras: Bundle) {
        val listener = (if (args.getBoolean("SimpleDialog.fromFragment")) parentFragment else null) as? OnDialogResultListener
            ?: activity as? OnDialogResultListener
        listener?.onResult(tag ?: "", which, extras)
    }
}
