/*
 * A bottom sheet lets the user pick which timeline item types are shown and how the list is
 * sorted, and restores both choices from stored preferences when it opens. One chip is built per
 * item type, each with its position as its id, and the sort chips already in the layout are
 * restored by position. Both chip groups store a change in the app preferences and pass it as an
 * event to the view model shared with the activity, so the timeline screen updates while the sheet
 * is open. Reset selects the first sort order and every type.
 */
package xyz.ixretra.ui.timeline

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import app.di.AppComponents
import xyz.ixretra.ui.timeline.data.TimelineEventType as TimelineItemType
import app.timeline2.TimelineViewModel2
import app.timeline2.model.FilterChanged
import app.timeline2.model.SortChanged
import app.timeline2.model.TimelineSortOrder
import xyz.ixretra.R
import xyz.ixretra.databinding.TimelineFilterBottomSheetBinding

class TimelineFilterSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so this is the same view model instance that the timeline screen
     * observes.
     */
    private val viewModel: TimelineViewModel2 by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below only hold
     * while the view exists.
     */
    private var binding: TimelineFilterBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimelineFilterBottomSheetBinding.inflate(inflater)
        // Chips are created in enum declaration order and checked from the stored filters before
        // any listener is attached, so restoring them sends no events.
        TimelineItemType.entries.forEachIndexed { i, c ->
            val chip = layoutInflater.inflate(R.layout.chip, binding!!.chipGroupTimelineFilter, false) as Chip
            // A filter chip's id is the position of its item type
            chip.id = i
            chip.text = getString(
                when (c) {
                    TimelineItemType.SPECIAL_DAYS -> R.string.timeline_filter_special_days
                    TimelineItemType.CUSTOM -> R.string.timeline_filter_custom
                    TimelineItemType.BUCKET_LIST -> R.string.timeline_filter_bucket_list_items
                    TimelineItemType.MILESTONES_YEARS -> R.string.timeline_filter_years_milestones
                    TimelineItemType.MILESTONES_DAYS -> R.string.timeline_filter_days_milestones
                }
            )
            chip.isCheckedIconVisible = false
            chip.isCheckable = true
            if (AppComponents.getComponents().filters.contains(c)) {
                chip.isChecked = true
            }
            binding!!.chipGroupTimelineFilter.addView(chip)
        }
        // This runs before the sort listener is attached, so restoring the saved sort neither
        // writes it back nor sends an event.
        selectSortChip(null)
        val prefs = AppComponents.getComponents()
        // The value -1 is opaque white as an ARGB int, so the text is white in dark mode and the
        // primary color otherwise.
        binding!!.timelineReset.setTextColor(if (prefs.isDarkMode) -1 else prefs.primaryColor)
        // ColorStateList takes the first matching state set, so the checked state must come before
        // the empty catch-all.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        // A checked chip is 30% primary blended into white. An unchecked chip is white at alpha 40
        // of 255 in dark mode and black at alpha 20 otherwise.
        val colors = intArrayOf(
            ColorUtils.blendARGB(-1, prefs.primaryColor, .3f),
            when {
                prefs.isDarkMode -> ColorUtils.setAlphaComponent(-1, 40)
                else -> ColorUtils.setAlphaComponent(Color.BLACK, 20)
            }
        )
        val colorStateList = ColorStateList(states, colors)
        // Text in both groups is 65% primary color and 35% black.
        binding!!.chipGroupSortBy.children.forEach { chip ->
            (chip as Chip).setTextColor(ColorUtils.blendARGB(Color.BLACK, prefs.primaryColor, .65f))
            chip.chipBackgroundColor = colorStateList
        }
        binding!!.chipGroupTimelineFilter.children.forEach { chip ->
            (chip as Chip).setTextColor(ColorUtils.blendARGB(Color.BLACK, prefs.primaryColor, .65f))
            chip.chipBackgroundColor = colorStateList
        }
        // The ids are positions in the enum, so ids [0, 2] give the first and third item types.
        // The whole selection is stored and sent each time.
        binding!!.chipGroupTimelineFilter.setOnCheckedStateChangeListener { _, ids ->
            val filters = ids.map { TimelineItemType.entries[it] }
            AppComponents.getComponents().setFilters(filters)
            // The shared view model rebuilds the list at once.
            viewModel.handleEvent(FilterChanged(filters))
        }
        // An empty selection returns early and leaves the stored sort unchanged.
        binding!!.chipGroupSortBy.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = checkedIds.firstOrNull() ?: return@setOnCheckedStateChangeListener
            // The saved sort order is the position of the checked chip
            val index = group.children.indexOfFirst { it.id == checkedId }
            AppComponents.getComponents().prefs
                .edit()
                .putInt("timeline_sort", index)
                .apply()
            // Sort chips must be in the same order as TimelineSortOrder entries, since the chip
            // position indexes both the preference and the enum.
            viewModel.handleEvent(SortChanged(TimelineSortOrder.entries[index]))
        }

        binding!!.timelineReset.setOnClickListener(this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Null selects the saved index, defaulting to 0. The index must be lower than the number of
     * sort chips.
     */
    fun selectSortChip(sortOrder: Int?) {
        val index = sortOrder ?: AppComponents.getComponents().prefs.getInt("timeline_sort", 0)

        binding!!.chipGroupSortBy.check(
            binding!!.chipGroupSortBy.children
                .toList()[index].id
        )
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            // Returns early when the stored filters already equal every type in declaration order
            // and the sort is already 0. Otherwise each check that changes a chip goes through the
            // listeners set in onCreateView.
            binding!!.timelineReset.id -> {
                val filters = TimelineItemType.entries.toList()
                if (AppComponents.getComponents().filters == filters &&
                    AppComponents.getComponents().prefs.getInt("timeline_sort", 0) == 0
                ) return
                selectSortChip(0)
                val filterGroup = binding!!.chipGroupTimelineFilter
                for (i in 0 until filterGroup.childCount) {
                    val child = filterGroup.getChildAt(i)
                    binding!!.chipGroupTimelineFilter.check(child.id)
                }

                AppComponents.getComponents().prefs
                    .edit()
                    .putInt("timeline_sort", 0)
                    .apply()
                // The defaults are also written directly here, so storage is reset even for chips
                // whose state did not change.
                AppComponents.getComponents().setFilters(filters)
            }
        }
    }
}
