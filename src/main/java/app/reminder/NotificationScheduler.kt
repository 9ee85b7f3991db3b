/*
 * Schedules reminder alarms for a special day and posts an ongoing notification showing how long
 * ago that day was. scheduleNotifications clears two earlier alarms. It then sets a day-of alarm
 * at 07:00 and an early alarm seven days before it, each carrying a finished notification as an
 * extra to ReminderBroadcast. showStickyNotification draws both names and an elapsed-time line
 * into a custom view, then sets an alarm for 00:30 the next day; cancelStickyNotification removes
 * both. Both paths use the passed event when there is one, otherwise resolveSpecialDay, which
 * tries a stored id, then the repository's special day, then legacy preference values.
 */
package app.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.widget.RemoteViews
import app.couple.StringResolver
import app.couple.tests2.AppStore
import java.util.Calendar
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import timber.log.Timber
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.notifications.ReminderBroadcast
import xyz.ixretra.receiver.NotificationDismissReceiver
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType

/**
 * Both stores are AppStore objects. repository supplies SharedPreferences and the stored-id reads
 * and writes, while timelineRepository is used only to look up timeline events. stringResolver
 * formats strings with arguments, and its context serves plain string lookups.
 */
class NotificationScheduler(
    val context: Context,
    private val repository: AppStore,
    private val timelineRepository: AppStore,
    private val stringResolver: StringResolver
) {

    // Estimates the rendered width of a name and shrinks the text size from 18 down to 10 for longer names.
    private fun fitNameTextSize(s: String): Float {
        // An empty name keeps the largest size, so an unset name never makes the other name shrink
        // in showStickyNotification.
        if (s.isEmpty()) return 18f
        var points = 0f
        // Each character adds a rough width weight: 1.4 for M and W, 1.15 for most capitals, 0.7
        // for narrow letters and punctuation, 1.0 otherwise. For example, "Anna" scores 1.15 + 3 ×
        // 1.0 = 4.15.
        for (ch in s) {
            points += when {
                ch in "MW" -> 1.4f
                ch.isUpperCase() && ch !in "IJTFL" -> 1.15f
                ch in "ijltfrI .,'" -> 0.7f
                ch == ' ' -> 0.6f
                else -> 1.0f
            }
        }
        // Scores up to 8.4 keep size 18 and scores of 15.6 or more get size 10. Between them the
        // size falls linearly, so a score of 12 gives 18 − (3.6 / 7.2) × 8 = 14.
        val smallThreshold = 12f * 0.7f
        val largeThreshold = 12f * 1.3f
        return when {
            points <= smallThreshold -> 18f
            points >= largeThreshold -> 10f
            else -> 18f - ((points - smallThreshold) / (largeThreshold - smallThreshold)) * 8f
        }
    }

    /**
     * Both reminder alarms are cancelled before rescheduling, so a changed date or event leaves no
     * alarm from the previous schedule. The codes match those passed to createReminderIntent in
     * scheduleReminders.
     */
    suspend fun scheduleNotifications(event: TimelineEvent?) {
        cancelReminder(456)
        cancelReminder(345)
        scheduleReminders(event)
    }

    /**
     * The PendingIntent matches the scheduled one by component and request code only, because
     * extras are not part of the match, so this bare intent still cancels it. If no such alarm
     * exists, the cancel does nothing.
     */
    fun cancelReminder(requestCode: Int) {
        val intent = Intent(context, ReminderBroadcast::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE 
        else 
            PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            flags
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        Timber.d("reminder %d cancelled", requestCode)
    }

    /**
     * Removes the posted ongoing notification and the refresh alarm from showStickyNotification.
     * Both use 666 as their id or request code, so the 00:30 broadcast no longer fires after this.
     */
    fun cancelStickyNotification() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(666)
        
        val intent = Intent(context, ReminderBroadcast::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE 
        else 
            PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(context, 666, intent, flags)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    private suspend fun scheduleReminders(event: TimelineEvent?) {
        // A null event falls back to the special day whose id is stored under the reminder key.
        val reminderEvent = event ?: resolveSpecialDay(PREF_KEY_NOTIFICATION_SPECIAL_DAY_ID)
        val epochMillis = reminderEvent.date
        // The date is read without custom time; the hour is overwritten just below anyway.
        val specialDay = SpecialDay.fromEpochMillis(epochMillis, false)
        
        val now = Calendar.getInstance()
        val eventCal = specialDay.toCalendar()
        // Moves the anniversary into the current year at 07:00:00.000, keeping its month and day.
        eventCal.set(Calendar.YEAR, now.get(Calendar.YEAR))
        eventCal.set(Calendar.HOUR_OF_DAY, 7)
        eventCal.set(Calendar.MINUTE, 0)
        eventCal.set(Calendar.SECOND, 0)
        eventCal.set(Calendar.MILLISECOND, 0)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The early reminder is the same moment seven days before the anniversary.
        val normalSchedule = eventCal.clone() as Calendar
        normalSchedule.add(Calendar.DAY_OF_YEAR, -7)

        var isPastYear = false
        // There are three cases. If both moments have passed, both move to next year. If only the
        // early one has passed (now falls in the final week), only it moves, and isPastYear notes
        // that its anniversary is one year later. Otherwise both stay. Example: with now on 10
        // March and a 14 March date, the day-of alarm is 14 March 07:00 this year and the early
        // one is 7 March next year.
        if (normalSchedule.before(now) && eventCal.before(now)) {
            eventCal.add(Calendar.YEAR, 1)
            normalSchedule.add(Calendar.YEAR, 1)
            isPastYear = false
        } else if (normalSchedule.before(now)) {
            normalSchedule.add(Calendar.YEAR, 1)
            isPastYear = true
        }

        // These when expressions over SpecialDayType have no else branch, so a new enum value must
        // be added to all four tables or the code will not compile.
        val type = reminderEvent.specialDayType
        val titleResId = when (type) {
            SpecialDayType.FIRST_DATE -> R.string.notification_title_first_date
            SpecialDayType.FIRST_MET -> R.string.notification_title_first_met
            SpecialDayType.FRIENDSHIP -> R.string.notification_title_friendship
            SpecialDayType.TOGETHER_SINCE -> R.string.notification_title_relationship
            SpecialDayType.ENGAGEMENT -> R.string.notification_title_engagement
            SpecialDayType.WEDDING -> R.string.notification_title_wedding
            SpecialDayType.CUSTOM_DAY -> R.string.notification_title_other
        }
        val title = stringResolver.context.getString(titleResId)

        val bodyResId = when (type) {
            SpecialDayType.FIRST_DATE -> R.string.notification_body_first_date
            SpecialDayType.FIRST_MET -> R.string.notification_body_first_met
            SpecialDayType.FRIENDSHIP -> R.string.notification_body_friendship
            SpecialDayType.TOGETHER_SINCE -> R.string.notification_body_relationship
            SpecialDayType.ENGAGEMENT -> R.string.notification_body_engagement
            SpecialDayType.WEDDING -> R.string.notification_body_wedding
            SpecialDayType.CUSTOM_DAY -> R.string.notification_body_other
        }
        // The day-of body receives the years reported by timeSince plus one, and the event title
        // or an empty string.
        val totalYears = specialDay.timeSince().years
        val body = stringResolver.formatString(
            bodyResId,
            totalYears + 1,
            reminderEvent.title ?: ""
        )

        val notification = buildNotification(title, body, eventCal.timeInMillis)

        // When the early reminder was pushed into next year, its anniversary number is one higher
        // than the day-of number.
        val reminderYears = if (isPastYear) 1 else 0
        val reminderTitleResId = when (type) {
            SpecialDayType.FIRST_DATE -> R.string.reminder_title_first_date
            SpecialDayType.FIRST_MET -> R.string.reminder_title_first_met
            SpecialDayType.FRIENDSHIP -> R.string.reminder_title_friendship
            SpecialDayType.TOGETHER_SINCE -> R.string.reminder_title_relationship
            SpecialDayType.ENGAGEMENT -> R.string.reminder_title_engagement
            SpecialDayType.WEDDING -> R.string.reminder_title_wedding
            SpecialDayType.CUSTOM_DAY -> R.string.reminder_title_other
        }
        val reminderTitle = stringResolver.context.getString(reminderTitleResId)

        val reminderBodyResId = when (type) {
            SpecialDayType.FIRST_DATE -> R.string.reminder_body_first_date
            SpecialDayType.FIRST_MET -> R.string.reminder_body_first_met
            SpecialDayType.FRIENDSHIP -> R.string.reminder_body_friendship
            SpecialDayType.TOGETHER_SINCE -> R.string.reminder_body_relationship
            SpecialDayType.ENGAGEMENT -> R.string.reminder_body_engagement
            SpecialDayType.WEDDING -> R.string.reminder_body_wedding
            SpecialDayType.CUSTOM_DAY -> R.string.reminder_body_other
        }
        val reminderBody = stringResolver.formatString(
            reminderBodyResId,
            reminderYears + totalYears + 1,
            reminderEvent.title ?: ""
        )

        val reminderNotification = buildNotification(reminderTitle, reminderBody, normalSchedule.timeInMillis)

        // Request code 345 carries the day-of notification and 456 the early one; cancelReminder
        // needs these same codes to clear them.
        val intent1 = createReminderIntent(345, notification)
        val intent2 = createReminderIntent(456, reminderNotification)

        // After the year adjustment eventCal is never before now, so this alarm is always set.
        // AlarmManager.set is inexact, so the system may deliver it somewhat later.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            eventCal.timeInMillis,
            intent1
        )
        Timber.d("anniversary reminder set for %d", eventCal.timeInMillis)

        if (normalSchedule.after(now)) {
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                normalSchedule.timeInMillis,
                intent2
            )
            Timber.d("early reminder set for %d", normalSchedule.timeInMillis)
        }
    }

    suspend fun showStickyNotification(event: TimelineEvent?) {
        // A null event falls back to the day stored under the sticky key, which is kept apart from
        // the reminder key, so the two notifications can follow different days.
        val reminderEvent = event ?: resolveSpecialDay(PREF_KEY_STICKY_NOTIFICATION_SPECIAL_DAY_ID)
        val epochMillis = reminderEvent.date
        val useCustomTime = reminderEvent.useCustomTime
        val specialDay = SpecialDay.fromEpochMillis(epochMillis, useCustomTime)

        val prefs = repository.sharedPreferences
        // Missing names become empty strings, which fitNameTextSize maps to the largest size.
        val firstName = prefs.getString(PREF_KEY_FIRST_NAME, "") ?: ""
        val secondName = repository.sharedPreferences.getString(PREF_KEY_SECOND_NAME, "") ?: ""

        val firstSize = fitNameTextSize(firstName)
        val secondSize = fitNameTextSize(secondName)
        // Both names get the smaller of the two sizes, so they render alike. Unit 2 is the sp unit
        // of TypedValue.
        val finalSize = if (firstSize < secondSize) firstSize else secondSize

        val remoteViews = RemoteViews(context.packageName, R.layout.notifcation)
        remoteViews.setTextViewText(R.id.txtViewName1, firstName)
        remoteViews.setTextViewTextSize(R.id.txtViewName1, 2, finalSize)
        remoteViews.setTextViewText(R.id.txtViewName2, secondName)
        remoteViews.setTextViewTextSize(R.id.txtViewName2, 2, finalSize)
        remoteViews.setImageViewResource(R.id.imgView, R.drawable.ic_heart)

        val mainIntent = Intent(context, MainActivity::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        // Tapping opens MainActivity. buildNotification uses the same intent and request code 0,
        // so both share one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, mainIntent, flags)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID_STICKY)
        builder.setSmallIcon(R.drawable.ic_ixretra_icon)
        // No sound: the default stream with notification-sonification audio attributes.
        builder.setSound(null)
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryOld))
        builder.setSilent(true)
        builder.setContentIntent(pendingIntent)
        // The notification is ongoing and not auto-cancelled, so tapping leaves it posted. The
        // delete intent below still reports if it gets dismissed.
        builder.setOngoing(true)
        builder.setAutoCancel(false)

        val activity = reminderEvent.specialDayType
        // From API 31, custom views get the system decoration and the short together-for text.
        // Older versions get the longer type-specific text from formatResId and 24 px of vertical
        // padding.
        if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setTextViewText(R.id.txtViewTogetherFor, formatTogetherFor(specialDay, 1, activity.formatResId))
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        } else {
            remoteViews.setTextViewText(R.id.txtViewTogetherFor, formatTogetherFor(specialDay, 0, activity.formatResId))
            remoteViews.setViewPadding(R.id.notification_linear_layout, 0, 24, 0, 24)
        }
        builder.setCustomContentView(remoteViews)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)

        val dismissIntent = Intent(context, NotificationDismissReceiver::class.java)
        // The dismiss receiver reads the id under notification_id, with an underscore, while
        // ReminderBroadcast extras use hyphens. Request code 1666 keeps this PendingIntent apart
        // from the others.
        dismissIntent.putExtra("notification_id", 666)
        val dismissFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        val dismissPendingIntent = PendingIntent.getBroadcast(context, 1666, dismissIntent, dismissFlags)
        builder.setDeleteIntent(dismissPendingIntent)

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(666, builder.build())

        // Schedules a broadcast to ReminderBroadcast with id 666 and sender perma.
        // cancelStickyNotification clears it through the same component and request code.
        val refreshIntent = Intent(context, ReminderBroadcast::class.java)
        refreshIntent.putExtra("notification-id", 666)
        refreshIntent.putExtra("sender-id", "perma")
        val refreshPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.getBroadcast(context, 666, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        else
            PendingIntent.getBroadcast(context, 666, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val refreshCal = Calendar.getInstance()
        refreshCal.timeInMillis = System.currentTimeMillis()
        // Calendar is lenient by default, so a day past month end rolls over: 31 January becomes 1
        // February at 00:30. Milliseconds keep their current value.
        refreshCal.set(Calendar.DAY_OF_MONTH, refreshCal.get(Calendar.DAY_OF_MONTH) + 1)
        refreshCal.set(Calendar.HOUR_OF_DAY, 0)
        refreshCal.set(Calendar.MINUTE, 30)
        refreshCal.set(Calendar.SECOND, 0)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, refreshCal.timeInMillis, refreshPendingIntent)
        Timber.d("sticky notification refresh set for %d", refreshCal.timeInMillis)
    }

    /**
     * Tries three sources in order. First the event whose id is stored under key (−1 when none is
     * stored), then the repository's special day, and last a TOGETHER_SINCE event rebuilt from
     * legacy preferences that is not saved anywhere.
     */
    private suspend fun resolveSpecialDay(key: String): TimelineEvent {
        var id = repository.readInt(key, -1)
        var event = timelineRepository.getTimelineEvent(id) as TimelineEvent?
        if (event != null) return event

        event = timelineRepository.getSpecialDay() as TimelineEvent?
        if (event == null) {
            Timber.w("no special day stored, using the legacy date")
            val prefs = repository.sharedPreferences
            val specialDayStr = prefs.getString("specialDay", "") ?: ""
            // A stored legacy date string takes priority over the legacy millisecond value; with
            // neither present, the day becomes today.
            val specialDay: SpecialDay = if (specialDayStr.isNotEmpty()) {
                SpecialDay.parse(specialDayStr)
            } else {
                val dateMillis = prefs.getLong("date", 0L)
                if (dateMillis == 0L) {
                    SpecialDay.fromEpochMillis(System.currentTimeMillis(), false)
                } else {
                    SpecialDay.fromEpochMillis(prefs.getLong("date", 0L), false)
                }
            }
            val epochMillis = SpecialDay.utcMillis(specialDay)
            return TimelineEvent(
                id = 420,
                title = "",
                description = "",
                date = epochMillis,
                specialDayType = SpecialDayType.TOGETHER_SINCE
            )
        } else {
            // Only a missing id gets replaced with the found day's id, so later calls take the
            // direct lookup. An id that is stored but no longer found stays as it is.
            if (id == -1) {
                repository.writeInt(key, event.id)
            }
        }
        return event
    }

    /**
     * Builds the elapsed-time phrase from periodSince, dropping zero parts and joining the rest
     * with commas and a localized "and". With matching plural strings, 2 years, 0 months and 5
     * days gives "2 years and 5 days", and 1, 3, 4 gives "1 year, 3 months and 4 days". When all
     * parts are zero it shows zero days. Form 1 adds the short label in front; any other form puts
     * the phrase into descriptionResId.
     */
    private fun formatTogetherFor(specialDay: SpecialDay, form: Int, descriptionResId: Int): String {
        val period = specialDay.periodSince()
        val components = listOf(
            Pair(period.years, R.plurals.sticky_notification_years),
            Pair(period.months, R.plurals.sticky_notification_months),
            Pair(period.days, R.plurals.sticky_notification_days)
        )
        val partsList = components
            .filter { it.first != 0 }
            .map { context.resources.getQuantityString(it.second, it.first, it.first) }
            .toMutableList()
        
        val periodText = when (partsList.size) {
            0 -> context.resources.getQuantityString(R.plurals.sticky_notification_days, 0, 0)
            1 -> partsList[0]
            else -> {
                val allExceptLast = partsList.dropLast(1).joinToString(", ")
                "$allExceptLast ${context.getString(R.string.sticky_notification_and)} ${partsList.last()}"
            }
        }

        return if (form == 1) {
            context.getString(R.string.sticky_notification_together_for_short) + " " + periodText
        } else {
            stringResolver.formatString(descriptionResId, periodText)
        }
    }

    /**
     * Builds a reminder on the reminders channel at maximum priority. Its when time is the
     * scheduled moment, so it shows the anniversary or early-reminder time rather than the
     * delivery time. Auto-cancel removes it once tapped.
     */
    private fun buildNotification(title: String, body: String, timeMillis: Long): android.app.Notification {
        val intent = Intent(context, MainActivity::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE 
        else 
            PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID_REMINDERS)
        builder.setSmallIcon(R.drawable.ic_ixretra_icon)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryOld))
        builder.setShowWhen(true)
        builder.setWhen(timeMillis)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        return builder.build()
    }

    /**
     * Passes the finished notification and its request code to ReminderBroadcast as extras.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code, so
     * rescheduling brings in the new text.
     */
    private fun createReminderIntent(requestCode: Int, notification: android.app.Notification): PendingIntent {
        val intent = Intent(context, ReminderBroadcast::class.java)
        intent.putExtra("notification-id", requestCode)
        intent.putExtra("notification", notification)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }

    /**
     * On Android 8 and later, a notification is posted only if its channel id names a registered
     * channel. The preference keys must match those written by whatever stores the names and
     * selected day ids.
     */
    companion object {
        private const val CHANNEL_ID_REMINDERS = "channel1"
        private const val CHANNEL_ID_STICKY = "channel2"
        private const val PREF_KEY_NOTIFICATION_SPECIAL_DAY_ID = "notification_special_day_id"
        private const val PREF_KEY_STICKY_NOTIFICATION_SPECIAL_DAY_ID = "sticky_notification_special_day_id"
        private const val PREF_KEY_FIRST_NAME = "firstName"
        private const val PREF_KEY_SECOND_NAME = "secondName"
    }
}
