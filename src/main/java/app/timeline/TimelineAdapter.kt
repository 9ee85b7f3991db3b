/*
 * Binds TimelineItem entries into timeline_item rows. The list lives in an AsyncListDiffer, whose
 * computed changes reach this adapter through AdapterListUpdateCallback, and onBindViewHolder
 * reads the differ's current list by position. Each bind shows either an image layout or a
 * coloured text card, using the companion's resolveImageUri and isReadable to find an image the
 * content resolver can actually open. onCreateViewHolder checks every required child view before
 * building the binding, so a layout without one fails at inflation rather than during binding. A
 * null fragment turns off row click handling.
 */
package app.timeline

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.util.Objects

import app.onboarding.model.SpecialDay
import app.timeline2.model.TimelineItem

import timber.log.Timber

import xyz.ixretra.R
import xyz.ixretra.databinding.TimelineItemBinding
import xyz.ixretra.ui.timeline.TimelineFragment
import xyz.ixretra.ui.timeline.data.TimelineEventType as TimelineItemType

class TimelineAdapter(
    context: Context,
    val fragment: TimelineFragment?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ holds the displayed list. getItemCount and onBindViewHolder read only
     * differ.currentList, and the adapter keeps no other copy of the items.
     */
    val differ: AsyncListDiffer<TimelineItem>

    init {
        val diffCallback = TimelineEventDiffCallback(context)
        // Forwards the inserts, removals, moves and changes found by the diff to this adapter's
        // notifyItem calls.
        val updateCallback = AdapterListUpdateCallback(this)
        // The config's build() creates the shared background executor for list diffing (two
        // threads) on first use, and every later adapter reuses it.
        val config = AsyncDifferConfig.Builder(diffCallback).build()
        differ = AsyncListDiffer(updateCallback, config)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Row views are recycled, so both branches below set visibility, margins, text and the click
     * listener explicitly rather than relying on layout defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a TimelineAddEditHolder.
        val viewHolder = holder as TimelineAddEditHolder
        val item = differ.currentList[position]
        val binding = viewHolder.binding
        val context = binding.root.context
        val title = item.title
        val titleText = title.resolve(context)
        val titleView = binding.timelineItemTitle
        titleView.text = titleText
        titleView.text = item.title.resolve(context)
        // The item date is held as epoch milliseconds and turned into display text through
        // SpecialDay.
        val dateText = SpecialDay.fromEpochMillis(item.date, false).formatDate()
        val dateView = binding.timelineItemDate
        dateView.text = dateText
        val circle = binding.timelineItemCircle
        val color = item.color
        circle.setColorFilter(color)
        val images = item.images
        val image = item.coverImage
        // Prefer the item's own image, then the first readable one of its list.
        var uri: Uri?
        if (image != null && image.length != 0) {
            uri = resolveImageUri(listOf(image), context)
            if (uri == null) {
                uri = resolveImageUri(images, context)
            }
        } else {
            uri = resolveImageUri(images, context)
        }
        val description = item.description
        // A null description stays null, and both branches treat null and empty text alike, as no
        // description.
        val descriptionText: String? = if (description != null) description.resolve(context) else null
        val imageLayout: View = binding.eventImageLayout
        val noImageCard = binding.eventNoImageLayout
        if (uri != null) {
            noImageCard.visibility = View.GONE
            // The tint is applied only when description text is drawn over the image; otherwise
            // null clears any tint left on a recycled view.
            val tint = if (descriptionText != null && descriptionText.length != 0) ColorStateList.valueOf(1627389952) else null
            val imageView = binding.timelineItemImage
            imageView.imageTintList = tint
            imageLayout.visibility = View.VISIBLE
            binding.timelineItemDescription.text = descriptionText
            // The date gets a 6 dp bottom margin while the image layout is visible. The cast
            // requires the date's layout params to be MarginLayoutParams; otherwise it throws
            // ClassCastException.
            val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, dpToPx(6))
            dateView.layoutParams = params
            // The request loads the resolved Uri, cross-fades it in and center-crops it into the
            // ShapeableImageView.
            Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(imageView)
        } else {
            // Without an image, the coloured card appears only for non-empty description text, and
            // the date's bottom margin follows it: 0 when the card is gone, 6 dp when it is
            // visible.
            val visibility = if (descriptionText != null && descriptionText.length != 0) View.VISIBLE else View.GONE
            noImageCard.visibility = visibility
            if (visibility == View.GONE) {
                val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                dateView.layoutParams = params
            } else {
                val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, dpToPx(6))
                dateView.layoutParams = params
            }
            imageLayout.visibility = View.GONE
            val noImageDescription = binding.timelineItemDescriptionNoImage
            noImageDescription.text = descriptionText
            // Text colour is one of two values, chosen by whether the luminance of the fill colour
            // is below 0.5.
            noImageDescription.setTextColor(if (ColorUtils.calculateLuminance(color) < 0.5) -1 else -16777216)
            // The card fill uses the same item colour as the circle, which is why the text colour
            // above is derived from that colour.
            noImageCard.setCardBackgroundColor(color)
        }
        val selectView = binding.timelineItemSelect
        // Taps are wired only when a fragment is present, the id is above -1 and the type is
        // CUSTOM or BUCKET_LIST. Every other case sets a null listener, so a recycled row does not
        // keep an earlier item's handler.
        if (fragment != null && item.id > -1) {
            val type = item.type
            if (type == TimelineItemType.CUSTOM || type == TimelineItemType.BUCKET_LIST) {
                selectView.setOnClickListener(ActionClickListener(0, this, item))
            } else {
                selectView.setOnClickListener(null)
            }
        } else {
            selectView.setOnClickListener(null)
        }
    }

    /**
     * Each lookup first stores its ID in missingId, so the exception below names the first view
     * not found. For example, if timeline_item_circle is absent, missingId is still
     * timeline_item_circle when the chain falls through. container_timeline_indicator,
     * timeline_indicator_line and timeline_item_top_container are checked but not passed into the
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.timeline_item, parent, false)
        var missingId = R.id.container_timeline_indicator
        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.container_timeline_indicator) != null) {
            missingId = R.id.event_image_layout
            val eventImageLayout: FrameLayout? = ViewBindings.findChildViewById(view, R.id.event_image_layout)
            if (eventImageLayout != null) {
                missingId = R.id.event_no_image_layout
                val eventNoImageLayout: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.event_no_image_layout)
                if (eventNoImageLayout != null) {
                    missingId = R.id.timeline_indicator_line
                    if (ViewBindings.findChildViewById<View>(view, R.id.timeline_indicator_line) != null) {
                        missingId = R.id.timeline_item_circle
                        val circle: ImageView? = ViewBindings.findChildViewById(view, R.id.timeline_item_circle)
                        if (circle != null) {
                            missingId = R.id.timeline_item_date
                            val date: TextView? = ViewBindings.findChildViewById(view, R.id.timeline_item_date)
                            if (date != null) {
                                missingId = R.id.timeline_item_description
                                val description: TextView? = ViewBindings.findChildViewById(view, R.id.timeline_item_description)
                                if (description != null) {
                                    missingId = R.id.timeline_item_description_no_image
                                    val descriptionNoImage: TextView? = ViewBindings.findChildViewById(view, R.id.timeline_item_description_no_image)
                                    if (descriptionNoImage != null) {
                                        missingId = R.id.timeline_item_image
                                        val image: ShapeableImageView? = ViewBindings.findChildViewById(view, R.id.timeline_item_image)
                                        if (image != null) {
                                            missingId = R.id.timeline_item_select
                                            val select: LinearLayout? = ViewBindings.findChildViewById(view, R.id.timeline_item_select)
                                            if (select != null) {
                                                missingId = R.id.timeline_item_title
                                                val title: TextView? = ViewBindings.findChildViewById(view, R.id.timeline_item_title)
                                                if (title != null) {
                                                    missingId = R.id.timeline_item_top_container
                                                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.timeline_item_top_container) != null) {
                                                        // The root view is cast to LinearLayout, so the
                                                        // layout's root must be one.
                                                        val binding = TimelineItemBinding(view as LinearLayout, eventImageLayout,
                                                            eventNoImageLayout, circle, date, description, descriptionNoImage,
                                                            image, select, title)
                                                        // Every holder created here is a
                                                        // TimelineAddEditHolder, which the cast in
                                                        // onBindViewHolder depends on.
                                                        return TimelineAddEditHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {

        // Returns the first image of the list that can be read, or null.
        @JvmStatic
        fun resolveImageUri(images: List<String>, context: Context): Uri? {
            // Logs the whole candidate list at debug level on every call, and so on every bind.
            val message = Objects.toString(images)
            Timber.d(message)
            // The list order decides the result: the first entry that can be opened is returned.
            // An empty list, or one where nothing is accepted, gives null.
            for (image in images) {
                // Each candidate is opened to test it, so a list with no readable entry costs one
                // open attempt per entry.
                if (isReadable(context, image)) return Uri.parse(image)
            }
            return null
        }

        // Whether the content resolver can open the image.
        @JvmStatic
        fun isReadable(context: Context, image: String): Boolean =
            try {
                // The stream is opened and closed at once, only to prove it can be opened. A null
                // stream still counts as readable, while any exception, such as a missing file or
                // a denied permission, gives false.
                context.contentResolver.openInputStream(Uri.parse(image))?.close()
                true
            } catch (e: Exception) {
                false
            }

        /**
         * Uses the system display density and truncates toward zero: with density 2.75, dpToPx(6)
         * gives 16.5, truncated to 16.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int =
            (dp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
    }
}
