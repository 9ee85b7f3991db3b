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

import databinding.TimelineItemBinding

import java.util.Objects
import java.util.concurrent.Executors

import l2.J_2
import l2.g0_2

import model.TimelineItem
import model.TimelineItemType

import xyz.ixretra.R
import xyz.ixretra.ui.onboarding.data.SpecialDay
import xyz.ixretra.ui.timeline.TimelineFragment

/**
 * Rows come from the differ's current list. A null fragment disables item click handling.
 */
class TimelineAdapter(
    context: Context,
    val fragment: TimelineFragment?,
) : J_2<g0_2>() {

    val differ: l2.e_2<Any?>

    init {
        val diffCallback = TimelineDiffCallback(context)
        val listListener = l2.C_2(this)
        l2.e_2.h
        val updateCallback = a0.h_2(20, this)
        // Shared background executor for list diffing, created on first use.
        synchronized(l2.b_2.a) {
            // The pool of two threads is created once under the lock, and every later adapter
            // reuses it.
            if (l2.b_2.b == null) {
                l2.b_2.b = Executors.newFixedThreadPool(2)
            }
        }
        val executor = l2.b_2.b
        val config = O2.e_2(19, executor, diffCallback)
        differ = l2.e_2(updateCallback, config)
        // The list listener is registered after the differ exists.
        differ.d.add(listListener)
    }

    /**
     * The count always follows the differ's current list, not a separately kept copy.
     */
    override fun a(): Int = differ.f.size

    override fun e(holder: g0_2, position: Int) {
        // The cast holds because g only ever returns a TimelineAddEditHolder.
        val viewHolder = holder as TimelineAddEditHolder
        val item = differ.f[position] as TimelineItem
        val binding = viewHolder.binding
        val context = binding.root.context
        val title = item.title
        val titleText = title.asString(context)
        val titleView = binding.timelineItemTitle
        titleView.text = titleText
        titleView.text = item.title.asString(context)
        val dateText = SpecialDay.from(item.date).format()
        val dateView = binding.timelineItemDate
        dateView.text = dateText
        val circle = binding.timelineItemCircle
        val color = item.color
        circle.setColorFilter(color)
        val images = item.images
        val image = item.image
        // Prefer the item's own image, then the first readable one of its list.
        var uri: Uri?
        if (image != null && image.length != 0) {
            uri = resolveImageUri(n3.a_2.h(image), context)
            if (uri == null) {
                uri = resolveImageUri(images, context)
            }
        } else {
            uri = resolveImageUri(images, context)
        }
        val description = item.description
        val descriptionText: String? = if (description != null) description.asString(context) else null
        val imageLayout: View = binding.eventImageLayout
        val noImageCard = binding.eventNoImageLayout
        if (uri != null) {
            noImageCard.visibility = View.GONE
            // The tint is set only when there is description text. Otherwise it is cleared to null
            // so a recycled view does not keep the previous row's tint.
            val tint = if (descriptionText != null && descriptionText.length != 0) ColorStateList.valueOf(1627389952) else null
            val imageView = binding.timelineItemImage
            imageView.imageTintList = tint
            imageLayout.visibility = View.VISIBLE
            binding.timelineItemDescription.text = descriptionText
            // The date margin is written in every branch because holders are reused and would
            // otherwise keep an old margin.
            val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, com.bumptech.glide.c_2.E(6))
            dateView.layoutParams = params
            com.bumptech.glide.b_2.b(context).d(context).p(uri).G(i3.b_2.b()).b().D(imageView)
        } else {
            // Without an image, the card is shown only when there is description text. The date's
            // bottom margin follows that visibility.
            val visibility = if (descriptionText != null && descriptionText.length != 0) View.VISIBLE else View.GONE
            noImageCard.visibility = visibility
            if (visibility == View.GONE) {
                val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                dateView.layoutParams = params
            } else {
                val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, com.bumptech.glide.c_2.E(6))
                dateView.layoutParams = params
            }
            imageLayout.visibility = View.GONE
            val noImageDescription = binding.timelineItemDescriptionNoImage
            noImageDescription.text = descriptionText
            // Text colour is one of two values, chosen by whether x1.a_2.d of the fill colour is
            // below 0.5.
            noImageDescription.setTextColor(if (x1.a_2.d(color) < 0.5) -1 else -16777216)
            noImageCard.setCardBackgroundColor(color)
        }
        val selectView = binding.timelineItemSelect
        // Only CUSTOM and BUCKET_LIST items with an id of 0 or more are clickable, and only when a
        // fragment exists. Every other case clears the listener so a reused row cannot keep a
        // stale one.
        if (fragment != null && item.id > -1) {
            val type = item.type
            if (type == TimelineItemType.CUSTOM || type == TimelineItemType.BUCKET_LIST) {
                selectView.setOnClickListener(TimelineClickListener(0, this, item))
            } else {
                selectView.setOnClickListener(null)
            }
        } else {
            selectView.setOnClickListener(null)
        }
    }

    override fun g(parent: ViewGroup, viewType: Int): g0_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.timeline_item, parent, false)
        // Each required view is checked in turn, and missingId always names the one being checked.
        // A failure therefore reports the first missing ID. The root must be a LinearLayout for
        // the cast.
        var missingId = R.id.container_timeline_indicator
        if (x6.A_2.d<RelativeLayout>(view, R.id.container_timeline_indicator) != null) {
            missingId = R.id.event_image_layout
            val eventImageLayout: FrameLayout? = x6.A_2.d(view, R.id.event_image_layout)
            if (eventImageLayout != null) {
                missingId = R.id.event_no_image_layout
                val eventNoImageLayout: MaterialCardView? = x6.A_2.d(view, R.id.event_no_image_layout)
                if (eventNoImageLayout != null) {
                    missingId = R.id.timeline_indicator_line
                    if (x6.A_2.d<View>(view, R.id.timeline_indicator_line) != null) {
                        missingId = R.id.timeline_item_circle
                        val circle: ImageView? = x6.A_2.d(view, R.id.timeline_item_circle)
                        if (circle != null) {
                            missingId = R.id.timeline_item_date
                            val date: TextView? = x6.A_2.d(view, R.id.timeline_item_date)
                            if (date != null) {
                                missingId = R.id.timeline_item_description
                                val description: TextView? = x6.A_2.d(view, R.id.timeline_item_description)
                                if (description != null) {
                                    missingId = R.id.timeline_item_description_no_image
                                    val descriptionNoImage: TextView? = x6.A_2.d(view, R.id.timeline_item_description_no_image)
                                    if (descriptionNoImage != null) {
                                        missingId = R.id.timeline_item_image
                                        val image: ShapeableImageView? = x6.A_2.d(view, R.id.timeline_item_image)
                                        if (image != null) {
                                            missingId = R.id.timeline_item_select
                                            val select: LinearLayout? = x6.A_2.d(view, R.id.timeline_item_select)
                                            if (select != null) {
                                                missingId = R.id.timeline_item_title
                                                val title: TextView? = x6.A_2.d(view, R.id.timeline_item_title)
                                                if (title != null) {
                                                    missingId = R.id.timeline_item_top_container
                                                    if (x6.A_2.d<LinearLayout>(view, R.id.timeline_item_top_container) != null) {
                                                        val binding = TimelineItemBinding(view as LinearLayout, eventImageLayout,
                                                            eventNoImageLayout, circle, date, description, descriptionNoImage,
                                                            image, select, title)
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
        // The message carries the resource name of the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {

        // Returns the first image of the list that can be read, or null.
        @JvmStatic
        fun resolveImageUri(images: List<String>, context: Context): Uri? {
            Objects.toString(images)
            N3.e_2.x()
            // The list order decides the result: the first entry that c_2.k accepts is returned.
            // An empty list, or one where nothing is accepted, gives null.
            for (image in images) {
                if (com.bumptech.glide.c_2.k(context, image)) return Uri.parse(image)
            }
            return null
        }
    }
}
