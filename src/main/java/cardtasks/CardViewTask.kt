package cardtasks

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import kotlinx.coroutines.CoroutineScope
import xyz.ixretra.ui.cards.AddEditCardsFragment

/**
 * Save action of the add/edit card screen (ShowPickerAction kind 9): stores the card from the
 * view model's state, then leaves the screen.
 */
class CardViewTask(
    private val fragment: AddEditCardsFragment,
    private val view: ComposeView,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.addCard()
        Navigation.findNavController(view).navigateUp()
    }
}
