package xyz.ixretra.ui.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.specialday.SpecialDaysViewModel

/**
 * Host of the manage-special-days screen, named by FragmentActionHandler (17), MultiLambda (21),
 * ScreenLambda and SwitchLambda. The screen's own fragment is not in the tree; this holds only the
 * members those callers use.
 */
class ManageSpecialDaysFragment : Fragment() {
    /** Java reads it as a kotlin.Lazy (`viewModel.getValue()`). */
    @JvmField val viewModel: Lazy<SpecialDaysViewModel> = viewModels()
}
