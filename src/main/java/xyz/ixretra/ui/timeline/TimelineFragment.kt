/*
 * This fragment shows the timeline list, fed from a view model shared with the activity and with
 * the filter sheet opened from the toolbar menu. The view model's UI state flow is collected for
 * the lifetime of the view, and each emitted list is submitted to the adapter. The premium icon
 * follows a preference listener that is registered in onResume and removed in onPause. On resume,
 * the stored sort filter and bucket list color are pushed into the view model's sort state, and a
 * fragment result scrolls the list back to the top.
 */
package xyz.ixretra.ui.timeline

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppComponents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.couple.ColorVariant
import app.couple.UIColor
import app.timeline.ClickDispatcher
import app.timeline.TimelineAdapter
import app.timeline.TimelineScrollObserver
import app.timeline2.model.TimelineItem
import app.timeline2.TimelinePreferences
import app.timeline2.TimelineViewModel2
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentTimelineBinding

@AndroidEntryPoint
class TimelineFragment : Fragment() {


    val viewModel: TimelineViewModel2 by activityViewModels()
    var binding: FragmentTimelineBinding? = null
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimelineBinding.inflate(inflater, container, false)
        (activity as MainActivity).showBottomNav()


        // The toolbar gets a top padding equal to the status bar height. The insets are returned
        // unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.timelineToolbar) { toolbar, insets ->
            toolbar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        binding!!.timelineToolbar.setOnMenuItemClickListener {
            // The sheet is added to the child fragment manager and reaches the same
            // activity-scoped view model.
            TimelineFilterSheetFragment().show(childFragmentManager, null)
            true
        }

        val adapter = TimelineAdapter(requireContext(), this)
        binding!!.timelineRecyclerView.adapter = adapter
        binding!!.timelineRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        viewModel.isLoading.observe(viewLifecycleOwner) {
        }
        adapter.registerAdapterDataObserver(
            TimelineScrollObserver(
                adapter,
                this@TimelineFragment
            )
        )
        val preferences = AppComponents.getComponents()
        // One color state built from the primary color and dark mode gives the FAB its background
        // (PRIMARY) and its icon tint (OPPOSITE).
        val colorState = UIColor(
            preferences.primaryColor,
            preferences.isDarkMode
        )



        binding!!.timelineFab.backgroundTintList =
            ColorStateList.valueOf(colorState.resolveColor(ColorVariant.PRIMARY))
        binding!!.timelineFab.imageTintList =
            ColorStateList.valueOf(colorState.resolveColor(ColorVariant.OPPOSITE))
        // Set once here and then kept current by prefsListener.
        binding!!.premiumIcon.visibility =
            if (AppComponents.getComponents().isPremium) View.GONE else View.VISIBLE

        // The changed key is ignored and isPremium is read again on any preference change. The
        // listener is held in a field because SharedPreferences keeps its listeners only weakly.
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            binding?.premiumIcon?.visibility =
                if (AppComponents.getComponents().isPremium) View.GONE else View.VISIBLE
        }

        // Collection stops when the view's lifecycle is destroyed, so a recreated view starts a
        // fresh collector against its own adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { adapter.differ.submitList(it as List<TimelineItem>) }
        }

        // Non-premium users are sent to the premium screen (ClickDispatcher kind 0).
        binding!!.timelineFab.setOnClickListener(ClickDispatcher(0, this))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A result under this key, for example after an event is added, scrolls the list to its
        // first position. Safe calls cover the case where the view no longer exists.
        parentFragmentManager.setFragmentResultListener(
            "add_timeline_event_key",
            this
        ) { _, _ ->
            binding?.timelineRecyclerView?.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is active only between onResume and onPause.
        AppComponents.getComponents().prefs.registerOnSharedPreferenceChangeListener(prefsListener)

        // Publish the stored timeline preferences to the view model state when they changed
        val prefs = viewModel.dependencies
        val filter = prefs.readSortFilter()
        // This default is used only when no color has been stored.
        val bucketListItemsColor = prefs.preferences.getInt("bucket_list_items_color", -7082337)
        val state = viewModel.sortState
        // The sort state is expected to already hold a TimelinePreferences.
        val current = state.value as TimelinePreferences
        // A new value is assigned only when the filter or the color differs, so observers are not
        // notified with an identical state. If only the color changed, the new state keeps the
        // same filter with the new color.
        if (filter != current.sortFilter || bucketListItemsColor != current.bucketListItemsColor) {
            state.value = TimelinePreferences(filter, bucketListItemsColor)
        }

    }

    override fun onPause() {
        super.onPause()
        AppComponents.getComponents().prefs
            .unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views after the view is destroyed. Callbacks that can
        // run later use safe calls on it.
        binding = null
    }
}
