/*
 * Turns stored timeline events and bucket list entries into one date-sorted list of TimelineItem
 * rows for display. build is the single entry point. For each item type selected in the request's
 * sort filter, it appends one block of items: custom events and special days, finished bucket list
 * entries, yearly milestones, and day-count milestones. It then records sizes on the view model
 * and sorts the list. getMilestoneDescription supplies plural title and description text for
 * built-in milestones. The view model is shared state: build reads the sizes and types it stored
 * on the previous call before overwriting them, and also reads its preferences, page settings and
 * drawable prefix.
 */
package app.timeline2

import app.couple.ViewUtils
import app.timeline2.model.TimelineItem
import xyz.ixretra.ui.timeline.data.TimelineEventType as TimelineItemType
import app.timeline2.model.TimelinePluralText
import app.timeline2.model.TimelineSortOrder
import app.timeline2.model.TimelineText
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds no state of its own. Every call reads and writes fields of the given view model, so the
 * values one build call leaves behind are what the next call compares against.
 */
class TimelineBuilder(private val viewModel: TimelineViewModel2) {

    fun build(
        events: List<TimelineEvent>,
        bucketListEntities: List<BucketListEntity>,
        request: TimelinePreferences,
    ): List<TimelineItem> {
        // Blocks are appended in a fixed order: events, bucket list, year milestones, day
        // milestones. Because the final sort is stable, this order decides how items with equal
        // dates are arranged.
        val result = mutableListOf<TimelineItem>()
        val filter = request.sortFilter

        // Custom events and special days
        if (filter.itemTypes.contains(TimelineItemType.CUSTOM) || filter.itemTypes.contains(
                TimelineItemType.SPECIAL_DAYS
            )
        ) {
            // One filter serves both types. An event passes if it is not a special day and CUSTOM
            // is selected, or if it is a special day and SPECIAL_DAYS is selected. With only
            // SPECIAL_DAYS selected, ordinary events drop out.
            val timelineEvents = events.filter {
                (filter.itemTypes.contains(TimelineItemType.CUSTOM) && it.isSpecialDay.not())
                        || (filter.itemTypes.contains(TimelineItemType.SPECIAL_DAYS) && it.isSpecialDay)
            }
            // pageSize, pageCount and items still hold the values stored by the previous build
            // call near the end of this method. This check therefore compares the new input
            // against the last one, and it must run before those fields are overwritten.
            val isLargePage = timelineEvents.size > viewModel.pageSize
            val isLastPage = viewModel.pageCount == bucketListEntities.size
            val isDisplayingNothing = viewModel.items.contains(TimelineItemType.CUSTOM)
            if (isLargePage && isLastPage && isDisplayingNothing) {
                // The flag is only ever set to true here; nothing in this class sets it back to
                // false.
                viewModel.isLoading.value = true
            }

            // Both ordinary events and special days are emitted with type CUSTOM. The time zone
            // comes from the special day saved in preferences under the key specialDay, parsed
            // again for each event; a missing value becomes the empty string before parsing.
            result.addAll(timelineEvents.map {
                TimelineItem(
                    id = it.id,
                    type = TimelineItemType.CUSTOM,
                    title = TimelineText(it.title),
                    description = it.description?.let(::TimelineText),
                    date = it.date,
                    color = it.color,
                    images = it.images,
                    coverImage = it.coverImage,
                    needsDateMigration = it.needsDateMigration,
                    timeZone = SpecialDay.toTimeZone(
                        SpecialDay.parse(
                            viewModel.dependencies.preferences.getString("specialDay", "").orEmpty()
                        ).timeZone
                    )
                )
            })
        }

        // Bucket list items
        if (filter.itemTypes.contains(TimelineItemType.BUCKET_LIST)) {
            // Only entries with a finish date appear. Each is dated by that finish date and
            // coloured with the request's bucket list colour rather than a per-entry colour. The
            // not-null assertion on dateFinished relies on this filter.
            result.addAll(
                bucketListEntities
                    .filter { it.dateFinished != null }
                    .mapNotNull {
                        // With no imageUri, images fall back to drawablePrefix plus the image
                        // number plus one. For example, imageId 2 gives prefix + "3".
                        // imageId takes precedence over resId.
                        TimelineItem(
                            id = it.id,
                            type = TimelineItemType.BUCKET_LIST,
                            title = TimelineText(it.title),
                            description = null,
                            date = it.dateFinished!!,
                            color = request.bucketListItemsColor,
                            images = it.imageUri?.let { listOf(it) } ?: "${viewModel.drawablePrefix}${
                                (it.imageId ?: it.resId)?.plus(1)
                            }".let { listOf(it) },
                            coverImage = null,
                            timeZone = SpecialDay.toTimeZone(
                                SpecialDay.parse(
                                    viewModel.dependencies.preferences.getString(
                                        "specialDay",
                                        ""
                                    ).orEmpty()
                                ).timeZone
                            )
                        )
                    }
            )
        }

        // Years milestones
        if (filter.itemTypes.contains(TimelineItemType.MILESTONES_YEARS)) {
            // Only special days with showMilestones set contribute. The event title is carried
            // along as the text passed to custom-day descriptions.
            result.addAll(events
                .filter { it.isSpecialDay && it.showMilestones }
                .flatMap { event ->
                    val date = event.title.orEmpty()
                    val specialDay = SpecialDay.fromEpochMillis(event.date, false)
                    val milestones = mutableListOf<TimelineItem>()
                    val c = specialDay.toCalendar()
                    val nowDate = Calendar.getInstance()
                    // c starts one year after the special day, so the first item marks the first
                    // anniversary with count 1.
                    c.add(Calendar.YEAR, 1)
                    // Example: for a special day three years and two months ago, the loop emits
                    // counts 1, 2 and 3, then stops because the fourth anniversary lies after now.
                    // An anniversary falling exactly at now is still included. A special day less
                    // than a year old yields no items.
                    var count = 1
                    // One item per full year since the special day, up to today
                    while (!c.after(nowDate)) {
                        val milestonesWidget = if (event.showCustomMilestoneText) {
                            // The title is a plural resource chosen by count, with the user's
                            // before and after text around the number. Custom year milestones get
                            // no description.
                            Triple(
                                event.milestoneText.let {
                                    TimelinePluralText(
                                        R.plurals.timeline_custom_milestone_year_text,
                                        count,
                                        it.textYearBefore, count, it.textYearAfter
                                    )
                                },
                                null,
                                TimelineItemType.MILESTONES_YEARS
                            )
                        } else {
                            getMilestoneDescription(
                                type2 = event.specialDayType,
                                count2 = count,
                                date2 = date,
                                milestonesYears = true
                            )
                        }
                        // Ids are negative and offset by the number of day presets; for example,
                        // with four presets the second year gets -6. Day milestones below use
                        // -count instead. A description is attached only when
                        // showMilestoneDescription is set, and the time zone is taken from the
                        // special day.
                        milestones.add(
                            TimelineItem(
                                id = -TimelineViewModel2.sizePresets.size - count,
                                type = TimelineItemType.MILESTONES_YEARS,
                                title = milestonesWidget.first,
                                description = if (event.showMilestoneDescription) milestonesWidget.second else null,
                                date = ViewUtils.withCurrentTimeOfDay(c.timeInMillis),
                                color = event.color,
                                images = emptyList(),
                                coverImage = null,
                                timeZone = SpecialDay.toTimeZone(specialDay.timeZone)
                            )
                        )
                        // count and c advance together, so each item's count always equals the
                        // years between the special day and its date.
                        count++
                        c.add(Calendar.YEAR, 1)
                    }
                    milestones
                })
        }

        // Days milestones
        if (filter.itemTypes.contains(TimelineItemType.MILESTONES_DAYS)) {
            result.addAll(events
                .filter { it.isSpecialDay && it.showMilestones }
                .flatMap { event ->
                    val date = event.title.orEmpty()
                    val specialDay = SpecialDay.fromEpochMillis(event.date, false)
                    // Despite its name, today is the special day's own calendar, not the current
                    // date.
                    val today = specialDay.toCalendar()
                    val nowDate = Calendar.getInstance()
                    TimelineViewModel2.sizePresets.mapNotNull { count ->
                        val c = today.clone() as Calendar
                        // Each preset works on a clone because Calendar.add changes the instance;
                        // adding to today directly would stack the offsets of earlier presets.
                        c.add(Calendar.DAY_OF_YEAR, count)
                        // Presets that land after now are dropped. For example, if the special day
                        // were 150 days ago and the presets were 100 and 200, only the 100-day
                        // item would remain.
                        if (c.after(nowDate)) {
                            null
                        } else {
                            val milestonesWidget = if (event.showCustomMilestoneText) {
                                Triple(
                                    event.milestoneText.let {
                                        TimelinePluralText(
                                            R.plurals.timeline_custom_milestone_day_text,
                                            count,
                                            it.textDayBefore, count, it.textDayAfter
                                        )
                                    },
                                    TimelineText(null),
                                    TimelineItemType.MILESTONES_DAYS
                                )
                            } else {
                                getMilestoneDescription(
                                    type2 = event.specialDayType,
                                    count2 = count,
                                    date2 = date,
                                    milestonesYears = false
                                )
                            }
                            // id is the negated preset count. type comes from the widget's third
                            // element, which is MILESTONES_DAYS on both branches. Unlike year
                            // milestones, the time zone here is the device default.
                            TimelineItem(
                                id = -count,
                                type = milestonesWidget.third,
                                title = milestonesWidget.first,
                                description = if (event.showMilestoneDescription) milestonesWidget.second else null,
                                date = ViewUtils.withCurrentTimeOfDay(c.timeInMillis),
                                color = event.color,
                                images = emptyList(),
                                coverImage = null,
                                timeZone = TimeZone.getDefault()
                            )
                        }
                    }
                })
        }

        // Remember sizes and shown item types for the next update
        viewModel.pageSize = events.size
        // pageSize above counts every event passed in, not just the filtered ones that the check
        // at the top compares against it.
        viewModel.pageCount = bucketListEntities.size
        viewModel.items = filter.itemTypes

        // UPCOMING_FIRST puts the latest date first; every other sort order the earliest.
        when (filter.sortOrder) {
            TimelineSortOrder.UPCOMING_FIRST -> {
                // Both sorts are stable, so items with equal dates keep their block order: events,
                // bucket list, years, days.
                if (result.size > 1) {
                    result.sortByDescending { it.date }
                }
            }

            else -> {
                if (result.size > 1) {
                    result.sortBy { it.date }
                }
            }
        }

        // An empty filter, or inputs where nothing qualifies, yields an empty list, and the view
        // model fields are still updated.
        return result
    }

    // Title and description plurals of a built-in milestone; custom days also get their own title
    private fun getMilestoneDescription(
        type2: SpecialDayType,
        count2: Int,
        date2: String,
        milestonesYears: Boolean,
    ): Triple<TimelinePluralText, TimelinePluralText, TimelineItemType> {
        // Each when is an expression covering every SpecialDayType value, so adding a new type
        // will not compile until it is mapped in all four tables.
        val titleRes = if (milestonesYears) {
            when (type2) {
                SpecialDayType.WEDDING -> R.plurals.milestone_title_wedding_years
                SpecialDayType.ENGAGEMENT -> R.plurals.milestone_title_engagement_years
                SpecialDayType.FRIENDSHIP -> R.plurals.milestone_title_friendship_years
                SpecialDayType.TOGETHER_SINCE -> R.plurals.milestone_title_relationship_years
                SpecialDayType.FIRST_MET -> R.plurals.milestone_title_first_met_years
                SpecialDayType.FIRST_DATE -> R.plurals.milestone_title_first_date_years
                SpecialDayType.CUSTOM_DAY -> R.plurals.milestone_title_other_years
            }
        } else {
            when (type2) {
                SpecialDayType.WEDDING -> R.plurals.milestone_title_wedding_days
                SpecialDayType.ENGAGEMENT -> R.plurals.milestone_title_engagement_days
                SpecialDayType.FRIENDSHIP -> R.plurals.milestone_title_friendship_days
                SpecialDayType.TOGETHER_SINCE -> R.plurals.milestone_title_relationship_days
                SpecialDayType.FIRST_MET -> R.plurals.milestone_title_first_met_days
                SpecialDayType.FIRST_DATE -> R.plurals.milestone_title_first_date_days
                SpecialDayType.CUSTOM_DAY -> R.plurals.milestone_title_other_days
            }
        }
        // Descriptions mirror the titles, with one resource per type for years and one for days.
        val descriptionRes = if (milestonesYears) {
            when (type2) {
                SpecialDayType.WEDDING -> R.plurals.milestone_description_wedding_years
                SpecialDayType.ENGAGEMENT -> R.plurals.milestone_description_engagement_years
                SpecialDayType.FRIENDSHIP -> R.plurals.milestone_description_friendship_years
                SpecialDayType.TOGETHER_SINCE -> R.plurals.milestone_description_relationship_years
                SpecialDayType.FIRST_MET -> R.plurals.milestone_description_first_met_years
                SpecialDayType.FIRST_DATE -> R.plurals.milestone_description_first_date_years
                SpecialDayType.CUSTOM_DAY -> R.plurals.milestone_description_other_years
            }
        } else {
            when (type2) {
                SpecialDayType.WEDDING -> R.plurals.milestone_description_wedding_days
                SpecialDayType.ENGAGEMENT -> R.plurals.milestone_description_engagement_days
                SpecialDayType.FRIENDSHIP -> R.plurals.milestone_description_friendship_days
                SpecialDayType.TOGETHER_SINCE -> R.plurals.milestone_description_relationship_days
                SpecialDayType.FIRST_MET -> R.plurals.milestone_description_first_met_days
                SpecialDayType.FIRST_DATE -> R.plurals.milestone_description_first_date_days
                SpecialDayType.CUSTOM_DAY -> R.plurals.milestone_description_other_days
            }
        }
        // Custom days pass both the count and date2 (the event title) as format arguments, while
        // other types pass only the count. The same arguments go to title and description, and
        // count2 also selects the plural form. Example: count2 = 5 for a wedding gives the args
        // [5].
        val args: Array<out Any> = if (type2 == SpecialDayType.CUSTOM_DAY) {
            arrayOf<Any>(count2, date2)
        } else {
            arrayOf<Int>(count2)
        }
        // The third element tells the caller which milestone type this is; the days block uses it
        // directly as the item type.
        return Triple(
            TimelinePluralText(titleRes, count2, *args),
            TimelinePluralText(descriptionRes, count2, *args),
            if (milestonesYears) TimelineItemType.MILESTONES_YEARS else TimelineItemType.MILESTONES_DAYS
        )
    }
}
