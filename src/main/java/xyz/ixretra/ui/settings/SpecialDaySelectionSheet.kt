/*
 * Shows a bottom sheet that lets the user pick one special day, drawn with Compose through
 * ScreenContentLambda bound to this fragment. The navigation arguments give the preselected day
 * id, which together with the repository's flow of timeline events builds
 * SpecialDaySheetViewModel. A day created elsewhere comes back as a fragment result and is
 * selected in that view model, and the dialog opens fully expanded.
 */
package xyz.ixretra.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavArgsLazy
import app.specialday.nav.SpecialDaySheetArgumentsProvider
import app.couple.tests.ScreenContentLambda
import app.couple.tests2.AppStore
import app.di.ApplicationComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import xyz.ixretra.data.db.entity.TimelineEvent

@Suppress("UseKtx", "UNCHECKED_CAST")
@AndroidEntryPoint
class SpecialDaySelectionSheet : BottomSheetDialogFragment() {

    /**
     * Read lazily, so the arguments are only fetched from the provider on first access.
     */
    val args: SpecialDaySelectionSheetArgs by NavArgsLazy(SpecialDaySelectionSheetArgs::class, SpecialDaySheetArgumentsProvider(this, 0) as () -> Bundle)
    /**
     * The factory runs on first access of viewModel, reading both the repository flow and
     * args.selectedDayId at that point, so the fragment must be attached by then.
     */
    val viewModel: SpecialDaySheetViewModel by viewModels {
        viewModelFactory {
            @Suppress("UNCHECKED_CAST")
            initializer { SpecialDaySheetViewModel(specialDayRepository.second as Flow<List<TimelineEvent>>, args.selectedDayId) }
        }
    }

    // The timeline repository (its flow of special days), from the application component.
    val specialDayRepository: AppStore by lazy {
        // Resolved from the application context on first use; requireContext throws if the
        // fragment is not attached at that moment.
        EntryPointAccessors.fromApplication(requireContext(), ApplicationComponent::class.java).getRepository()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // ScreenContentLambda kind 7: the days, close / select / create new (SpecialDaySheetAction 1
        // and 2, ShowPickerAction 14), a row picks its day (FragmentActionHandler 18).
        view.setContent { ScreenContentLambda(7, this).invoke(currentComposer, 0) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the parent fragment manager and bound to the view lifecycle, so results
        // are delivered only while this sheet's view exists.
        parentFragmentManager.setFragmentResultListener(
            "add_special_day_request",
            viewLifecycleOwner,
            object : FragmentResultListener {
                override fun onFragmentResult(requestKey: String, result: Bundle) {
                    if (requestKey == "add_special_day_request") {
                        val id = result.getInt("result_special_day_id", -1)
                        // -1 is the fallback when no id was sent, and it is ignored.
                        if (id != -1) {
                            viewModel.onSpecialDaySelected(id)
                        }
                    }
                }
            }
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded
        dialog.setOnShowListener { shownDialog ->
            (shownDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
