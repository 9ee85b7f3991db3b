/*
 * Shows one timeline event's details: a header cover image, the title, the formatted date, an
 * expandable description and a horizontal photo row, all tinted with the app's primary color. It
 * observes the event by the id in the navigation args through the deletion view model's DAO. Each
 * emission stores the event in the view model, refreshes the text views, replaces the view model's
 * shared images list and reloads the cover. Clicks on the menu, back button and FAB go to
 * TimelineDetailsClickListener with the codes 0, 1 and 2. The binding exists only between
 * onCreateView and onDestroyView.
 */
package xyz.ixretra.ui.timeline

import androidx.lifecycle.ViewModelProvider
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.skydoves.landscapist.glide.GlideImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import app.couple.ColorVariant
import app.couple.UIColor
import app.di.AppComponents
import app.timeline2.TimelineDeletionViewModel
import app.timeline.TimelineDetailsClickListener
import app.timeline.TimelineEventMenuListener
import app.timeline.TimelinePhotoContent
import xyz.ixretra.MainActivity
import xyz.ixretra.databinding.FragmentTimelineEventDetailsBinding
import java.text.DateFormat
import java.util.Date

@AndroidEntryPoint
class TimelineEventDetailsFragment : Fragment() {

    val args: TimelineEventDetailsFragmentArgs by navArgs()

    /**
     * Non-null only from onCreateView until onDestroyView clears it; every binding!! below relies
     * on being inside that window.
     */
    var binding: FragmentTimelineEventDetailsBinding? = null

    val viewModel: TimelineDeletionViewModel by viewModels()
    // Its view models take constructor arguments: the activity's (Hilt) factory builds them.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimelineEventDetailsBinding.inflate(inflater, container, false)
        (activity as MainActivity).hideBottomNav()
        // Built from the app components' primary color and dark-mode flag. PRIMARY tints the photo
        // line, the FAB background and the show-more text, while OPPOSITE tints the FAB icon so it
        // stands out against its background.
        val colors = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        binding!!.timelineEventDetailsPhotosLine.backgroundTintList = ColorStateList.valueOf(colors.resolveColor(ColorVariant.PRIMARY))
        binding!!.timelineEventDetailsFab.backgroundTintList = ColorStateList.valueOf(colors.resolveColor(ColorVariant.PRIMARY))
        binding!!.timelineEventDetailsDescription.setShowMoreColor(colors.resolveColor(ColorVariant.PRIMARY))
        binding!!.timelineEventDetailsFab.imageTintList = ColorStateList.valueOf(colors.resolveColor(ColorVariant.OPPOSITE))

        // Gives the toolbar container the status bar height as top padding, so the toolbar is not
        // drawn under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.toolbarContainer) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // The insets are returned unconsumed, so the scroll view and FAB listeners still
            // receive them.
            insets
        }
        // Adds the navigation bar height as bottom padding, so the end of the scrolled content can
        // rise above that bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.scrollView) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        // Uses a margin rather than padding, so the whole FAB moves above the navigation bar
        // instead of its content area shrinking.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.timelineEventDetailsFab) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
            insets
        }

        val imageView = binding!!.timelineEventDetailsImage
        // Sizing needs the measured width, so it waits for layout
        imageView.post {
            // Makes the header square: a measured width of 1080 px sets the height to 1080 px.
            imageView.updateLayoutParams { height = imageView.width }
        }

        // The menu (Delete, Change cover), up, and the FAB edits the event.
        binding!!.menuButton.setOnClickListener(TimelineDetailsClickListener(this, 0))
        binding!!.navigationBackButton.setOnClickListener(TimelineDetailsClickListener(this, 1))
        binding!!.timelineEventDetailsFab.setOnClickListener(TimelineDetailsClickListener(this, 2))

        // Keeps selectingCover collected only while the view is at least STARTED; collection stops
        // on STOPPED and restarts on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectingCover.collect { }
            }
        }

        // Disposes the composition when the view tree's lifecycle is destroyed, which matches the
        // binding's lifetime.
        binding!!.imagesComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding!!.imagesComposeView.setContent {
            // The photo row, or the no-photos text; while the cover is chosen, each photo shows a
            // checkbox (the cover's checked).
            TimelinePhotoContent(this@TimelineEventDetailsFragment, 1).invoke(currentComposer, 0)
        }

        // Tied to viewLifecycleOwner, so updates stop with the view. A null emission is ignored,
        // and the views keep the last event's values.
        viewModel.timelineEventDao.getTimelineEvent(args.timelineEvent.id).asLiveData().observe(viewLifecycleOwner) { item ->
            item?.also {
                viewModel.event = item
                viewModel.selectedEvent.value = item
                binding!!.timelineEventDetailsTitle.text = item.title
                // A null date leaves the text empty. Otherwise the date uses the default locale's
                // date format without a time.
                binding!!.timelineEventDetailsDate.text = item.date?.let { DateFormat.getDateInstance().format(Date(it)) }
                binding!!.timelineEventDetailsDescription.setText(item.description)
                // The photo row shows the event's images.
                viewModel.images.clear()
                // Clearing first means a re-emission of the same event replaces the photos instead
                // of appending duplicates.
                viewModel.images.addAll(item.images)
                // The cover on top: the chosen one, else the first photo.
                TimelineEventMenuListener(this).loadCoverImage(binding!!.timelineEventDetailsImage, item.coverImage ?: item.images.firstOrNull())
            }
        }

        return binding!!.root
    }

    /**
     * Shows each image string as a tappable preview, and a tap passes that string to the view
     * model's selectImage. When isReferenceVisible is true, each preview shows a checkbox. An
     * empty list gives an empty row and the cover "", so no preview matches it.
     */
    @Composable
    fun EventImages(images: SnapshotStateList<String>, isReferenceVisible: Boolean, coverImageAddress: String?) {
        // Without an explicit cover the first image counts as the cover
        val cover = coverImageAddress ?: images.firstOrNull() ?: ""
        LazyRow(
            modifier = Modifier.padding(vertical = 24.dp).padding(horizontal = 12.dp).height(124.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(images) { image ->
                ImagePreview(image = image.toUri(), onClick = { viewModel.selectImage(image) }, isReference = image == cover, isReferenceImage = isReferenceVisible)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ImagePreview(image: Uri, onClick: () -> Unit, isReference: Boolean, isReferenceImage: Boolean) {
        Box(modifier = Modifier) {
            GlideImage(
                imageModel = { image },
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)).clickable { onClick() },
                requestBuilder = { TimelinePhotoContent(this@TimelineEventDetailsFragment, 0).invoke(currentComposer, 0) as RequestBuilder<Drawable> }
            )
            if(isReferenceImage) {
                // Turning off the minimum touch-target enforcement keeps the checkbox from being
                // padded out to the minimum interactive size, so it sits tight in the corner.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // A null onCheckedChange makes the checkbox display-only; selection happens
                    // through the image's click handler.
                    Checkbox(checked = isReference, onCheckedChange = null, modifier = Modifier.align(Alignment.TopEnd))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to avoid holding destroyed views.
        binding = null
    }
}
