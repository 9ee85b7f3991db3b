/*
 * Schedules and cancels the app's notifications from a date stored in the USER_PREFS preferences
 * under "date" as epoch milliseconds. scheduleNotification builds a channel1 notification and sets
 * an AlarmManager alarm for 07:00 on the next occurrence of that day and month, optionally moved
 * earlier by a reminder offset; the alarm fires ReminderBroadcast with the notification and its id
 * as extras. schedulePermanentNotification posts an ongoing notification with id 666 showing the
 * time since the date, and sets an alarm for 00:30 the next day. The cancel methods rebuild a
 * matching PendingIntent so AlarmManager can remove the alarm.
 */
package xyz.ixretra.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import xyz.ixretra.R;

public class SetAlarm {
    /**
     * Schedules the yearly notification under id 345 with no reminder offset, its title carrying
     * the whole years since the stored date; getTimeAgo returns null when that date is 0 or in the
     * future.
     */
    public void rescheduleNotification(Context context) {
        String msgTxt;
        String title;
        // Retrieve the stored date from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        long storedDate = sharedPreferences.getLong("date", 0);

        msgTxt = context.getString(R.string.settings_notification_content);
        title = context.getString(R.string.settings_notification_title,getTimeAgo(storedDate, "years"));
        scheduleNotification(msgTxt,title,345, 0, context );
    }

    /**
     * notificationID doubles as the PendingIntent request code, so scheduling again with the same
     * id replaces that alarm; reminder is a span in milliseconds subtracted from the stored date
     * to get the alarm's day.
     */
    public void scheduleNotification(String msgTxt, String title, int notificationID, int reminder, Context context) {

        // Retrieve the stored date from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        long storedDate = sharedPreferences.getLong("date", 0);

        // Extract month and day from the stored date
        SimpleDateFormat shortDate = new SimpleDateFormat("MM");
        SimpleDateFormat shortDay = new SimpleDateFormat("dd");
        String month = shortDate.format(storedDate);
        String dayOfMonth = shortDay.format(storedDate);
        // Month and day are read before and after the subtraction, giving the anniversary and the
        // reminder day. Example: a stored 3 January with a reminder of 7 days in milliseconds
        // gives date 03/01 and dateForReminder 27/12.
        storedDate -= reminder;
        String monthForReminder = shortDate.format(storedDate);
        String dayOfMonthForReminder = shortDay.format(storedDate);

        String dateForReminder = dayOfMonthForReminder + "/" + monthForReminder;
        String date = dayOfMonth + "/" + month;


        // Convert string date to Date object
        Date annDate = null;
        Date currDate = null;
        Date remDate = null;
        // Parsing without a year puts all three dates in the same default year, so the comparisons
        // below look only at day and month; today is formatted and reparsed to drop its year and
        // time.
        SimpleDateFormat sdfShort = new SimpleDateFormat("dd/MM");
        try {
            // Parse the annDate string
            annDate = sdfShort.parse(date);
            remDate = sdfShort.parse(dateForReminder);

            // Get the current date
            String currentDateString = sdfShort.format(new Date()); // returns today's date formated like sdfShort
            currDate = sdfShort.parse(currentDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The alarm starts in the current year at 07:00:00 on the reminder's month and day, and
        // MONTH is zero-based, hence the minus one; the branches below add a year when that day
        // has already passed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.MONTH, Integer.parseInt(monthForReminder) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayOfMonthForReminder));
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);


        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);


        Notification notification = new NotificationCompat.Builder(context, "channel1")
                .setSmallIcon(R.drawable.ic_ixretra_icon)
                .setContentTitle(title)
                .setContentText(msgTxt)
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .build();

        Intent notificationIntent = new Intent(context, ReminderBroadcast.class);
        notificationIntent.putExtra(ReminderBroadcast.NOTIFICATION_ID, notificationID);
        notificationIntent.putExtra(ReminderBroadcast.NOTIFICATION, notification);


        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so the stored notification is refreshed.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // No alarm is set when the dates could not be parsed
        if (currDate != null) {
            if (reminder != 0) {
                // Today on or after the anniversary normally pushes the reminder to next year.
                // Example: anniversary 03/01, reminder 27/12, today 10/12: today is after 03/01
                // but before 27/12, so the alarm stays on 27 December this year.
                if (currDate.after(annDate) || currDate.equals(annDate)) {
                    // A December reminder for a January anniversary stays in the current year until its reminder day
                    if (Integer.parseInt(monthForReminder) == 12 && Integer.parseInt(month) == 1 && currDate.before(remDate)) {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    } else {
                        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                } else if (!currDate.after(remDate) && !currDate.equals(remDate)) {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else {
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            } else{
                // With no offset the alarm day is the anniversary itself; on or after it the alarm
                // goes to next year, so on 10/05 with anniversary 10/05 it is set for 10 May next
                // year at 07:00.
                if (currDate.after(annDate) || currDate.equals(annDate)) {
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }else{
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }

            }
        }


    }

    /**
     * Reads the stored date and both names, falling back to "Name1" and "Name2", and fills the
     * custom notifcation layout through RemoteViews.
     */
    public void schedulePermanentNotification(Context context) {
        // Retrieve the stored date from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        long storedDate = sharedPreferences.getLong("date", 0);

        long newDate = System.currentTimeMillis();

        String firstName = sharedPreferences.getString("firstName", "Name1");
        String secondName = sharedPreferences.getString("secondName", "Name2");

        String togetherFor = MillisToYearsMonthsWeeksDays(storedDate, context);

        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notifcation);
        notificationLayout.setTextViewText(R.id.txtViewName1, firstName);
        notificationLayout.setTextViewText(R.id.txtViewName2, secondName);
        notificationLayout.setTextViewText(R.id.txtViewTogetherFor, togetherFor);
        notificationLayout.setImageViewResource(R.id.imgView, R.drawable.ic_heart);

        Notification notification = new NotificationCompat.Builder(context, "channel2")
                .setSmallIcon(R.drawable.ic_ixretra_icon)
                .setSound(null)
                .setCustomContentView(notificationLayout)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setOngoing(true) // Makes the notification non-dismissible
                .build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under id 666 replaces any notification already shown with that id, so each run
        // refreshes the text in place.
        notificationManager.notify(666, notification);

        // This alarm carries SENDER_ID "perma" and no Notification extra, unlike those from
        // scheduleNotification, and uses request code 666, the same number as the notification id.
        Intent permanentNotificationIntent = new Intent(context, ReminderBroadcast.class);
        permanentNotificationIntent.putExtra(ReminderBroadcast.NOTIFICATION_ID, 666);
        permanentNotificationIntent.putExtra(ReminderBroadcast.SENDER_ID, "perma");


        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 666, permanentNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adding a day through the lenient Calendar rolls over month and year ends, so 31 January
        // becomes 1 February; the alarm fires at 00:30:00 that day.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);


        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    public void cancelPermanentNotification(Context context) {
        // Cancel the persistent notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(666);

        // Create a pending intent to match the one used when scheduling the alarm
        Intent intent = new Intent(context, ReminderBroadcast.class);
        // The ReminderBroadcast target and request code 666 match the intent built in
        // schedulePermanentNotification; extras are not part of intent matching, so leaving out
        // SENDER_ID still finds the same alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 666, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Cancel the alarm
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Takes the calendar difference from the stored date to today and splits its days into whole
     * weeks and leftover days. Any unit that is zero or negative is dropped, so if every unit is
     * zero only the prefix and a trailing space are returned.
     */
    public String MillisToYearsMonthsWeeksDays(long milliseconds, Context context) {
        LocalDate storedDate = Instant.ofEpochMilli(milliseconds).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate currentDate = LocalDate.now();

        Period period = Period.between(storedDate, currentDate);

        int years = period.getYears();
        int months = period.getMonths();
        int weeks = period.getDays() / 7;
        int days = period.getDays() % 7;

        ArrayList<String> timePeriods = new ArrayList<>();
        ArrayList<String> actualFormat = new ArrayList<>();

        if(years == 1) {
            timePeriods.add(years + " " + context.getString(R.string.perma_notification_year));
        }else if(years>1){
            timePeriods.add(years + " " + context.getString(R.string.perma_notification_years));
        }
        if(months == 1) {
            timePeriods.add(months + " " + context.getString(R.string.perma_notification_month));
        }else if(months>1){
            timePeriods.add(months + " " + context.getString(R.string.perma_notification_months));
        }
        if(weeks == 1) {
            timePeriods.add(weeks + " " + context.getString(R.string.perma_notification_week));
        }else if(weeks>1){
            timePeriods.add(weeks + " " + context.getString(R.string.perma_notification_weeks));
        }
        if(days == 1) {
            timePeriods.add(days + " " + context.getString(R.string.perma_notification_day));
        }else if(days>1){
            timePeriods.add(days + " " + context.getString(R.string.perma_notification_days));
        }



        // Separators go in before element i: " and " before the last when there are at least two
        // parts, and ", " before the second when there are three or four and before the third when
        // there are four. So three parts read A, B and C, and four read A, B, C and D.
        for (int i = 0; i < timePeriods.size(); i++) {
            if (timePeriods.size() > 1 && i == timePeriods.size() - 1) {
                actualFormat.add(" " + context.getString(R.string.perma_notification_and) + " ");
            }

            if ((i == 1 && timePeriods.size() >= 3) || (i == 2 && timePeriods.size() == 4)) {
                actualFormat.add(", ");
            }
            actualFormat.add(timePeriods.get(i));
        }

        StringBuilder togetherForText = new StringBuilder(context.getString(R.string.perma_notification_together_for) + " ");

        // Loop to append each element to the StringBuilder
        for (int i = 0; i < actualFormat.size(); i++) {
            togetherForText.append(actualFormat.get(i));
        }
        return togetherForText.toString();
    }

    /**
     * Cancels the alarm that scheduleNotification set with the same ID as request code; a
     * notification already shown is left in place.
     */
    public void cancelNotification(int ID, Context context) {
        // Create a pending intent to match the one used when scheduling the alarm
        Intent intent = new Intent(context, ReminderBroadcast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Cancel the alarm
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * @return value in specific timeIn ("years", "days", "hours")
     */
    public String getTimeAgo(long pastTime, String timeIn) {
        String text;
        long currentTime = System.currentTimeMillis();

        // Returns null for a time in the future or for 0 and below, which covers the 0 default for
        // a missing stored date.
        if (pastTime > currentTime || pastTime <= 0) {
            return null;
        }

        long diff = currentTime - pastTime;
        switch (timeIn) {
            case "years":
                // Whole days are divided by 365 with integer division at each step, so 800 days
                // gives 2. The 86,400,000 ms per day fits in an int, and dividing the long diff by
                // it stays in long.
                text = String.valueOf(diff / (24 * 60 * 60 * 1000) / 365);
                break;
            case "days":
                text = String.valueOf(diff / (24 * 60 * 60 * 1000));
                break;
            case "hours":
                text = String.valueOf(diff / (60 * 60 * 1000));
                break;
            // Any other unit returns "0" rather than null.
            default:
                text = "0";
                break;
        }
        return text;
    }
}
