package xyz.ixretra.ui.cards

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.cards2.CardViewModel

/**
 * Host of the add/edit card screen, named by FragmentActionHandler (13), ShowPickerAction,
 * MultiLambda and ScreenLambda. The screen's own fragment is not in the tree; this holds only the
 * members those callers use.
 */
class AddEditCardsFragment : Fragment() {
    /** Java: getViewModel(). */
    val viewModel: CardViewModel by viewModels()
}
