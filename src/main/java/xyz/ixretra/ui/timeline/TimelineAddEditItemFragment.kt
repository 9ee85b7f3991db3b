package xyz.ixretra.ui.timeline

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import eltos.simpledialogfragment.SimpleDialog
import kotlinx.coroutines.flow.update
import app.onboarding.model.SpecialDay
import app.timeline.TimelineAddEditItemFragmentArgs
import app.timeline2.TimelineEventState
import app.timeline2.TimelineViewModel
import app.couple.tests.ScreenContentLambda
import androidx.compose.runtime.currentComposer
import xyz.ixretra.MainActivity
import java.util.Calendar

/**
 * Builds the add/edit form for one timeline event. Navigation args and color or date dialog
 * results are all written into the add/edit view model's state (app.timeline2.TimelineViewModel).
 */
@AndroidEntryPoint
class TimelineAddEditItemFragment : Fragment(), SimpleDialog.OnDialogResultListener {

    val addEditViewModel: TimelineViewModel by viewModels()
    // Its view models take constructor arguments: the activity's (Hilt) factory builds them.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
    val args: TimelineAddEditItemFragmentArgs by navArgs()

    /**
     * Negative and cancelled results change nothing. Returns true for every tag, including tags
     * not handled here.
     */
    override fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean {
        if (which != SimpleDialog.OnDialogResultListener.BUTTON_NEGATIVE && which != SimpleDialog.OnDialogResultListener.CANCELED) {
            if (dialogTag == "color_dialog") {
                val color = extras.getInt("SimpleColorWheelDialog.color")
                addEditViewModel.uiState.update { currentState ->
                    // A newly picked color is put in front of the palette list. Mask bits keep
                    // every field but colors (32), then every field but color (16).
                    val colors = if (currentState.colors.contains(color)) {
                        currentState
                    } else {
                        TimelineEventState.`copy$default`(currentState, null, null, null, 0, ArrayList(listOf(color) + currentState.colors), false, null, null, null, false, false, false, null, 16350)
                    }
                    TimelineEventState.`copy$default`(colors, null, null, null, color, null, false, null, null, null, false, false, false, null, 16366)
                }
            } else if (dialogTag == "date_dialog") {
                val timeInMillis = extras.getLong("SimpleDateDialog.DATE")
                // Splits the picked millis in the default time zone. Calendar.MONTH is zero-based,
                // so January is stored as 0.
                val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
                addEditViewModel.uiState.update { currentState ->
                    // Mask 120 keeps hour, minute, time zone and customTime; 16374 keeps every
                    // field but specialDay.
                    TimelineEventState.`copy$default`(currentState, null, null,
                        SpecialDay.`copy$default`(currentState.specialDay,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR),
                            0, 0, false, 120
                        ), 0, null, false, null, null, null, false, false, false, null, 16374
                    )
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the listener is dropped with the view. A result without
        // the list adds an empty list. ImagePickerBottomSheet sends an ArrayList of uri strings.
        parentFragmentManager.setFragmentResultListener("PICK_IMAGE_RESULT_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            val imageUriString = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS")
            val list = imageUriString?.map(String::toUri) ?: listOf()
            addEditViewModel.addImage(list)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).hideBottomNav()
        // Copies the event's values into the state unless the state already holds that event, so
        // edits survive when the view is rebuilt.
        args.timelineEvent?.takeIf { it.id != addEditViewModel.uiState.value.id }?.let { event->
            addEditViewModel.uiState.update { current ->
                // The edited event's color must be selectable even if it is not in the palette yet
                val colors = (addEditViewModel.uiState.value.colors as List<Int>).toMutableList().apply { if(this@apply.contains(event.color) == false) this@apply.add(0, event.color) }
                TimelineEventState(
                    event.id,
                    event.title ?: "",
                    event.description ?: "",
                    SpecialDay.fromEpochMillis(event.date, event.useCustomTime),
                    event.color,
                    colors,
                    event.isSpecialDay,
                    event.specialDayType,
                    event.images,
                    event.coverImage,
                    event.showMilestones,
                    event.showMilestoneDescription,
                    event.showCustomMilestoneText,
                    event.milestoneText
                )
            }
        }


        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenContentLambda(1, this@TimelineAddEditItemFragment).invoke(currentComposer, 0)
            }
        }
    }
}
