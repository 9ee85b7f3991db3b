/*
 * Shows the main bucket list screen. It reveals the bottom navigation and tints the toolbar, tabs,
 * progress bar and add button from the view model's accent colour and dark mode. Data states set a
 * finished/total progress bar and text. A ViewPager2 with a TabLayoutMediator shows the tabs, and
 * the selected page is written back to the view model so a recreated view opens on it. The page
 * callback is registered in onCreateView and unregistered in onDestroyView before the binding is
 * cleared.
 */
package xyz.ixretra.ui.bucket_list

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.bucketlist.BucketListOwnerLambda
import androidx.navigation.fragment.findNavController
import androidx.core.graphics.ColorUtils
import androidx.viewpager2.widget.ViewPager2
import app.bucketlist.BucketListPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.viewmodels.BucketListViewModel
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentBucketListBinding
import xyz.ixretra.ui.bucket_list.data.BucketListStatus

class BucketListFragment : Fragment() {
    /**
     * Built from the store, extras and factory that BucketListOwnerLambda 0, 1 and 2 return;
     * currentPage lives here so it outlasts the view.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: BucketListViewModel by createViewModelLazy(
        BucketListViewModel::class, BucketListOwnerLambda(this, 0) as () -> ViewModelStore,
        BucketListOwnerLambda(this, 1) as () -> CreationExtras, BucketListOwnerLambda(this, 2) as () -> ViewModelProvider.Factory
    )
    private var _binding: FragmentBucketListBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept so the same callback instance can be unregistered in onDestroyView.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBucketListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        (activity as MainActivity).showBottomNav()

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar3) { view, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            )
            view.updatePadding(top = bars.top, left = bars.left, right = bars.right)
            insets
        }
        val colors = UIColor(viewModel.accentColor, viewModel.isDarkMode)
        binding.bucketListProgressBar.setIndicatorColor(colors.resolveColor(ColorVariant.PRIMARY))
        // Unselected tab text is a 50% blend of black and white; selected text uses the primary
        // colour.
        binding.tabLayout.setTabTextColors(
            ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.5F),
            colors.resolveColor(ColorVariant.PRIMARY)
        )
        binding.tabLayout.apply {
            setSelectedTabIndicatorColor(colors.resolveColor(ColorVariant.PRIMARY))
        }
        binding.btnFab.apply {
            backgroundTintList = ColorStateList.valueOf(colors.resolveColor(ColorVariant.PRIMARY))
            imageTintList = ColorStateList.valueOf(colors.resolveColor(ColorVariant.OPPOSITE))
        }
        // Observed with viewLifecycleOwner, so no update reaches a cleared binding; Started and
        // Error leave the progress views unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state: BucketListViewModel.BucketListState ->
            when (state) {
                is BucketListViewModel.BucketListState.Started -> Unit
                is BucketListViewModel.BucketListState.Data -> {
                    // Example: 10 items with 4 FINISHED give max 10, progress 4, and the format
                    // with {val} replaced by 4 and {max} by 10. An empty list gives max 0 and
                    // progress 0.
                    val indicatorTextFormat = getString(R.string.bucket_list_progress_indicator_format)
                    binding.bucketListProgressBar.max = state.data.size
                    binding.bucketListProgressBar.progress =
                        state.data.filter { bucketListEntity -> bucketListEntity.status == BucketListStatus.FINISHED }.size
                    binding.bucketListProgressTextView.text =
                        indicatorTextFormat
                            .replace(
                                "{val}",
                                (state.data.filter { bucketListEntity -> bucketListEntity.status == BucketListStatus.FINISHED }.size).toString()
                            )
                            .replace("{max}", state.data.size.toString())
                }
                is BucketListViewModel.BucketListState.Error -> Unit
            }
        }
        binding.viewPager.adapter = BucketListPagerAdapter(this)
        // Restores the saved page without animation before the callback is registered, so this
        // jump does not write currentPage.
        binding.viewPager.setCurrentItem(viewModel.currentPage, false)
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPage = position
            }
        }
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback!!)
        // Each tab title is bucket_list_tabs[position], so the array needs at least as many
        // entries as the adapter has pages.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = resources.getStringArray(R.array.bucket_list_tabs)[position]
        }.attach()
        binding.btnFab.setOnClickListener {
            // Opens the add-item sheet; no existing entity travels with the navigation.
            this.findNavController().navigate(
                R.id.action_navigation_bucket_list_to_addBucketListItemFragment
            )
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before _binding is nulled, because binding throws once it is null.
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        _binding = null
    }
}
