package xyz.ixretra.ui.timeline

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
import xyz.ixretra.MainActivity
import xyz.ixretra.ui.onboarding.data.SpecialDay
import java.util.Calendar

/**
 * Builds the add/edit form for one timeline event. Navigation args and color or date dialog
 * results are all written into the shared TimelineViewModel state.
 */
@AndroidEntryPoint
class TimelineAddEditItemFragment : Fragment(), SimpleDialog.OnDialogResultListener {

    val viewModel: TimelineViewModel by viewModels()
    private val args: TimelineAddEditItemFragmentArgs by navArgs()

    /**
     * Negative and cancelled results change nothing. Returns true for every tag, including tags
     * not handled here.
     */
    override fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean {
        if (which != SimpleDialog.OnDialogResultListener.BUTTON_NEGATIVE && which != SimpleDialog.OnDialogResultListener.CANCELED) {
            if (dialogTag == "color_dialog") {
                val color = extras.getInt("SimpleColorWheelDialog.color")
                viewModel.state.update { currentState ->
                    // A newly picked color is put in front of the palette list
                    val colors = if (currentState.colors.contains(color)) {
                        currentState
                    } else {
                        currentState.copy(colors = listOf(color) + currentState.colors)
                    }
                    colors.copy(color = color)
                }
            } else if (dialogTag == "date_dialog") {
                val timeInMillis = extras.getLong("SimpleDateDialog.DATE")
                // Splits the picked millis in the default time zone. Calendar.MONTH is zero-based,
                // so January is stored as 0.
                val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
                viewModel.state.update { currentState ->
                    currentState.copy(
                        specialDay = currentState.specialDay.copy(
                            day = calendar.get(Calendar.DAY_OF_MONTH),
                            month = calendar.get(Calendar.MONTH),
                            year = calendar.get(Calendar.YEAR)
                        )
                    )
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the listener is dropped with the view. A result without
        // the array adds an empty list.
        parentFragmentManager.setFragmentResultListener("PICK_IMAGE_RESULT_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            val imageUriString = bundle.getStringArray(PICK_IMAGE_RESULT_INFO_KEY)
            val list = imageUriString?.map(String::toUri) ?: listOf()
            viewModel.addImage(list)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).hideBottomNav()
        // Runs on every view creation, so the event's values are copied into the state again each
        // time the view is rebuilt.
        args.timelineEvent?.let { event->
            viewModel.state.update { current ->
                // The edited event's color must be selectable even if it is not in the palette yet
                val colors = viewModel.state.value.colors.toMutableList().apply { if(this@apply.contains(event.color) == false) this@apply.add(0, event.color) }
                current.copy(
                    id = event.id,
                    title = event.title ?: "",
                    description = event.description ?: "",
                    specialDay = SpecialDay.fromEpochMillis(event.date, event.useCustomTime),
                    color = event.color,
                    colors = colors,
                    isSpecialDay = event.isSpecialDay,
                    specialDayType = event.specialDayType,
                    images = event.images,
                    coverImage = event.coverImage,
                    showMilestoneDescription = event.showMilestoneDescription,
                    showCustomMilestoneText = event.showCustomMilestoneText,
                    showMilestone = event.showMilestone,
                    customMilestoneText = event.milestoneText
                )
            }
        }


        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TimelineAddEditItem(viewModel = viewModel)
            }
        }
    }
}
