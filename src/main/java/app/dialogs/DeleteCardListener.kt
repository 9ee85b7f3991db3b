package app.dialogs

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.cards.BaseCardFragment
import app.cards2.CardDeleter
import kotlinx.coroutines.launch

/**
 * Positive button of the delete-card dialog (kind 4, the only kind here): deletes the card of the
 * fragment from the database in the card view model's scope, so the delete outlives the page.
 */
class DeleteCardListener(private val kind: Int, private val fragment: BaseCardFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.cardViewModel
        viewModel.viewModelScope.launch { CardDeleter(viewModel, fragment.cardId).delete() }
    }
}
