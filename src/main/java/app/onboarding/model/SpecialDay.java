/*
 * Represents a calendar date with an optional time of day and a zone, and turns it into counts
 * relative to the current moment, epoch milliseconds, a Calendar or a localized string. Values
 * come from the system clock (now), from epoch milliseconds read in UTC (fromEpochMillis), or from
 * stored JSON (parse). parse goes through SpecialDaySerializer and then the seenMask constructor.
 * Day, month and year are always used. Hour and minute count in timeSince, periodSince and
 * toCalendar only when customTime is true, and in toMillis only when its tm argument is true. All
 * fields are final, and copy$default builds a changed copy instead of mutating.
 */
package app.onboarding.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;
import dates.DayValues;
import kotlinx.serialization.internal.PluginExceptionsKt;

import xyz.ixretra.ui.onboarding.data.SpecialDay$Companion;

@Serializable(with = SpecialDaySerializer.class)
public final class SpecialDay {
    public static final SpecialDay$Companion Companion = new SpecialDay$Companion();
    public final boolean customTime;
    public final int day;
    public final int hour;
    public final int minute;
    // Zero-based, as in Calendar.MONTH
    public final int month;
    /**
     * None of the calculations in this class read this field; they use the system default zone, or
     * the zone passed to toMillis. It is still stored, serialized and compared in equals and
     * hashCode.
     */
    public final ZoneId timeZone;
    public final int year;

    /**
     * Only timeZone is checked for null. Day, month, hour and minute are stored without range
     * checks. LocalDate.of and LocalDateTime.of in the counting methods reject impossible dates,
     * while the lenient default Calendar in toCalendar and toMillis rolls them over.
     */
    public SpecialDay(int day, int month, int year, int hour, int minute, ZoneId timeZone, boolean customTime) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.day = day;
        this.month = month;
        this.year = year;
        this.hour = hour;
        this.minute = minute;
        this.timeZone = timeZone;
        this.customTime = customTime;
    }

    /**
     * Bits 8, 16, 32 and 64 replace hour, minute, timeZone and customTime with 0, 0, UTC and
     * false. The low three bits are not read, so day, month and year are always taken from the
     * arguments. fromEpochMillis passes mask 32 with a null zone, which becomes UTC before the
     * main constructor's null check.
     */
    public SpecialDay(int day, int month, int year, int hour, int minute, ZoneId zoneId, boolean customTime, int mask) {
        this(day, month, year, (mask & 8) != 0 ? 0 : hour, (mask & 16) != 0 ? 0 : minute, (mask & 32) != 0 ? ZoneId.of("UTC") : zoneId, (mask & 64) != 0 ? false : customTime);
    }

    // Used by the serializer; seenMask marks which elements were decoded
    public SpecialDay(int seenMask, int day, int month, int year, int hour, int minute, ZoneId zoneId, boolean customTime) {
        // Bits 1, 2 and 4 (day, month, year) must all be set. With seenMask 5, for example, month
        // is missing and throwMissingFieldException reports it against the serializer's
        // descriptor.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, SpecialDaySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        this.month = month;
        this.year = year;
        // Absent optional elements get the same defaults as the mask constructor. JSON holding
        // only day, month and year therefore yields 00:00 in UTC with customTime false.
        if ((seenMask & 8) == 0) {
            this.hour = 0;
        } else {
            this.hour = hour;
        }
        if ((seenMask & 16) == 0) {
            this.minute = 0;
        } else {
            this.minute = minute;
        }
        if ((seenMask & 32) == 0) {
            this.timeZone = ZoneId.of("UTC");
        } else {
            this.timeZone = zoneId;
        }
        if ((seenMask & 64) == 0) {
            this.customTime = false;
        } else {
            this.customTime = customTime;
        }
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 64 each keep the source's day, month, year, hour, minute or
     * customTime in place of the argument. There is no timeZone argument, so the copy always keeps
     * the source zone and bit 32 has no effect. For example, mask 126 with day 5 changes only the
     * day.
     */
    public static SpecialDay copy$default(SpecialDay specialDay, int day, int month, int year, int hour, int minute, boolean customTime, int mask) {
        int newDay = (mask & 1) != 0 ? specialDay.day : day;
        int newMonth = (mask & 2) != 0 ? specialDay.month : month;
        int newYear = (mask & 4) != 0 ? specialDay.year : year;
        int newHour = (mask & 8) != 0 ? specialDay.hour : hour;
        int newMinute = (mask & 16) != 0 ? specialDay.minute : minute;
        ZoneId timeZone = specialDay.timeZone;
        boolean newCustomTime = (mask & 64) != 0 ? specialDay.customTime : customTime;
        specialDay.getClass();
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        return new SpecialDay(newDay, newMonth, newYear, newHour, newMinute, timeZone, newCustomTime);
    }

    /**
     * Uses the stored hour and minute whatever customTime holds, because tm is passed as true, and
     * reads them in UTC whatever timeZone holds. For example, day 1, month 0, year 1970 at 01:00
     * gives 3600000.
     */
    public static long utcMillis(SpecialDay specialDay) {
        return specialDay.toMillis(true, TimeZone.getTimeZone("UTC"));
    }

    /**
     * Today in the system zone, at 00:00 if startMidnight, else at the current hour and minute.
     */
    public static SpecialDay now(boolean startMidnight) {
        LocalDate today = LocalDate.now();
        LocalTime now = LocalTime.now();
        // LocalDate months run from 1, so subtracting 1 gives the zero-based form held in month.
        return new SpecialDay(today.getDayOfMonth(), today.getMonthValue() - 1, today.getYear(), startMidnight ? 0 : now.getHour(), startMidnight ? 0 : now.getMinute(), ZoneId.systemDefault(), false);
    }

    /**
     * A null epochMillis means now. Fields are read in UTC and timeZone is UTC. For example, 0
     * gives day 1, month 0, year 1970, 00:00.
     */
    public static SpecialDay fromEpochMillis(Long epochMillis, boolean customTime) {
        Calendar calendar = Calendar.getInstance();
        // The zone is set before the time so that the fields below read back in UTC rather than in
        // the default zone.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(epochMillis != null ? epochMillis.longValue() : System.currentTimeMillis());
        return new SpecialDay(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), null, customTime, 32);
    }

    /**
     * Reads the JSON written under the "specialDay" preference; an empty string gives today at
     * midnight in the system zone.
     */
    public static SpecialDay parse(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        if (json.isEmpty()) {
            LocalDate today = LocalDate.now();
            return new SpecialDay(today.getDayOfMonth(), today.getMonthValue() - 1, today.getYear(), 0, 0, ZoneId.systemDefault(), false);
        }
        // A missing day, month or year makes decoding throw; missing optional elements get their
        // defaults through the seenMask constructor.
        return (SpecialDay) Json.Default.decodeFromString(SpecialDaySerializer.INSTANCE, json);
    }

    public static TimeZone toTimeZone(ZoneId zoneId) {
        return TimeZone.getTimeZone(zoneId);
    }



    /**
     * Counts whole days from today, in the system zone, to the next date with this month and day;
     * 0 means today. The stored year and time are ignored. For example, on March 10, 2025 a
     * February 29 date maps to March 1 in both 2025 and 2026, giving 356. A day that does not
     * exist in its month, such as day 31 of month 3, makes LocalDate.of throw DateTimeException.
     */
    public final int daysUntilNextOccurrence() {
        LocalDate today = LocalDate.now();
        int specialMonth = this.month + 1;
        LocalDate specialDate;
        if (specialMonth == 2 && this.day == 29) {
            int currentYear = today.getYear();
            // Outside leap years February 29 is counted as March 1
            if (currentYear % 4 != 0 || (currentYear % 100 == 0 && currentYear % 400 != 0)) {
                specialDate = LocalDate.of(today.getYear(), specialMonth + 1, 1);
            } else {
                specialDate = LocalDate.of(today.getYear(), specialMonth, this.day);
            }
        } else {
            specialDate = LocalDate.of(today.getYear(), specialMonth, this.day);
        }

        Intrinsics.checkNotNull(specialDate);
        if (specialDate.isEqual(today)) {
            return 0;
        } else if (specialDate.isBefore(today)) {
            // The date has passed this year, so count to next year. February 29 is counted as
            // March 1 there unless next year is a leap year.
            int nextYear = today.getYear() + 1;
            if (specialMonth == 2 && this.day == 29 && !Year.isLeap(nextYear)) {
                specialDate = LocalDate.of(nextYear, specialMonth + 1, 1);
            } else {
                specialDate = LocalDate.of(nextYear, specialMonth, this.day);
            }
        }
        return (int) ChronoUnit.DAYS.between(today, specialDate);
    }

    /**
     * Measures elapsed time from this date to now in the system zone, using 00:00 unless
     * customTime is set. Each field is the full span in its own unit, not a remainder. A date
     * exactly one year and two months back gives years 1, months 14, weeks about 60 and days over
     * 400. A future date gives all zeros.
     */
    public final TimeAgo timeSince() {
        ZonedDateTime nowZoned = ZonedDateTime.now(ZoneId.systemDefault());
        ZoneId defaultZone = ZoneId.systemDefault();
        int monthValue = this.month + 1;
        int hour = this.customTime ? this.hour : 0;
        int minute = this.customTime ? this.minute : 0;
        LocalDateTime localDateTime = LocalDateTime.of(this.year, monthValue, this.day, hour, minute, 0, 0);
        ZonedDateTime specialZoned = ZonedDateTime.of(localDateTime, defaultZone);
        Intrinsics.checkNotNullExpressionValue(specialZoned, "of(...)");
        if (specialZoned.isAfter(nowZoned)) {
            return new TimeAgo(0, 0, 0, 0, 0, 0, 0);
        }
        long years = ChronoUnit.YEARS.between(specialZoned, nowZoned);
        long months = ChronoUnit.MONTHS.between(specialZoned, nowZoned);
        long weeks = ChronoUnit.WEEKS.between(specialZoned, nowZoned);
        long days = ChronoUnit.DAYS.between(specialZoned, nowZoned);
        long hours = ChronoUnit.HOURS.between(specialZoned, nowZoned);
        long minutes = ChronoUnit.MINUTES.between(specialZoned, nowZoned);
        long seconds = ChronoUnit.SECONDS.between(specialZoned, nowZoned);
        int yearsValue = (int) years;
        int monthsValue = (int) months;
        int weeksValue = (int) weeks;
        int daysValue = (int) days;
        int hoursValue = (int) hours;
        int minutesValue = (int) minutes;
        int secondsValue = (int) seconds;
        int safeYears = yearsValue < 0 ? 0 : yearsValue;
        int safeMonths = monthsValue < 0 ? 0 : monthsValue;
        int safeWeeks = weeksValue < 0 ? 0 : weeksValue;
        int safeDays = daysValue < 0 ? 0 : daysValue;
        int safeHours = hoursValue < 0 ? 0 : hoursValue;
        int safeMinutes = minutesValue < 0 ? 0 : minutesValue;
        int safeSeconds = secondsValue < 0 ? 0 : secondsValue;
        return new TimeAgo(safeYears, safeMonths, safeWeeks, safeDays, safeHours, safeMinutes, safeSeconds);
    }

    /**
     * Splits the time from this date to today into calendar years, months and days with
     * Period.between, in the system zone. A future date gives 0, 0, 0.
     */
    public final DayValues periodSince() {
        int monthValue = this.month + 1;
        int hour = this.customTime ? this.hour : 0;
        int minute = this.customTime ? this.minute : 0;
        LocalDateTime localDateTime = LocalDateTime.of(this.year, monthValue, this.day, hour, minute);
        ZonedDateTime specialDate = localDateTime.atZone(ZoneId.systemDefault());
        ZonedDateTime nowUtc = ZonedDateTime.now(ZoneId.systemDefault());
        if (specialDate.isAfter(nowUtc)) {
            return new DayValues(0, 0, 0);
        }
        Period period = Period.between(specialDate.toLocalDate(), nowUtc.toLocalDate());
        int years = period.getYears();
        int months = period.getMonths();
        int days = period.getDays();
        // Today's time of day is still before the special time, so the current day is not complete yet
        if (specialDate.toLocalTime().isAfter(nowUtc.toLocalTime())) {
            Timber.Forest.d("periodSince: counting to yesterday", new Object[0]);
            // For example, customTime at 18:00 on May 10, 2020 with now at 09:00 on May 10, 2024
            // first gives 4 years. Counting to May 9 instead gives 3 years, 11 months, 29 days.
            // Without customTime the time is 00:00, which is never after the current time, so no
            // day is dropped.
            LocalDate relativeDate = nowUtc.toLocalDate().minusDays(1);
            Period newDays = Period.between(specialDate.toLocalDate(), relativeDate);
            years = newDays.getYears();
            months = newDays.getMonths();
            days = newDays.getDays();
        }

        return new DayValues(Math.max(years, 0), Math.max(months, 0), Math.max(days, 0));
    }

    /**
     * Formats in the default locale's MEDIUM style, which is the value 2 of DateFormat. toCalendar
     * and the formatter both use the default zone, so the shown date is the stored day, month and
     * year.
     */
    public final String formatDate() {
        java.text.DateFormat formatter = java.text.DateFormat.getDateInstance(2, Locale.getDefault());
        Date dateObj = toCalendar().getTime();
        Intrinsics.checkNotNull(dateObj);
        String formatted = formatter.format(dateObj);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * All seven fields must match, including timeZone and customTime. So two dates differing only
     * in an hour that customTime leaves unused still count as different.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialDay)) {
            return false;
        }
        SpecialDay thatSpecialDay = (SpecialDay) obj;
        if (this.day != thatSpecialDay.day) {
            return false;
        }
        if (this.month != thatSpecialDay.month) {
            return false;
        }
        if (this.year != thatSpecialDay.year) {
            return false;
        }
        if (this.hour != thatSpecialDay.hour) {
            return false;
        }
        if (this.minute != thatSpecialDay.minute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, thatSpecialDay.timeZone)) {
            return false;
        }
        return this.customTime == thatSpecialDay.customTime;
    }

    /**
     * Calendar.getInstance starts from the current instant in the default zone, and the fields are
     * then overwritten. Seconds and milliseconds must be zeroed, or they would keep the current
     * clock's values. Because Calendar is lenient by default, day 32 of month 0 becomes February
     * 1.
     */
    public final Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, this.year);
        calendar.set(Calendar.MONTH, this.month);
        calendar.set(Calendar.DAY_OF_MONTH, this.day);
        calendar.set(Calendar.HOUR_OF_DAY, this.customTime ? this.hour : 0);
        calendar.set(Calendar.MINUTE, this.customTime ? this.minute : 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    /**
     * Works like toCalendar but in the given zone, and tm instead of customTime decides whether
     * hour and minute are used. For example, day 2, month 0, year 1970 with tm false in UTC gives
     * 86400000.
     */
    public final long toMillis(boolean tm, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "customTimeZone");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        calendar.set(Calendar.YEAR, this.year);
        calendar.set(Calendar.MONTH, this.month);
        calendar.set(Calendar.DAY_OF_MONTH, this.day);
        calendar.set(Calendar.HOUR_OF_DAY, tm ? this.hour : 0);
        calendar.set(Calendar.MINUTE, tm ? this.minute : 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31. 1231 and 1237 are the
     * values Boolean.hashCode gives for true and false.
     */
    public int hashCode() {
        return (((((((((((this.day * 31) + this.month) * 31) + this.year) * 31) + this.hour) * 31) + this.minute) * 31) + this.timeZone.hashCode()) * 31) + (this.customTime ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpecialDay(day=").append(this.day);
        sb.append(", month=").append(this.month);
        sb.append(", year=").append(this.year);
        sb.append(", hour=").append(this.hour);
        sb.append(", minute=").append(this.minute);
        sb.append(", timeZone=").append(this.timeZone);
        sb.append(", customTime=").append(this.customTime).append(')');
        return sb.toString();
    }
}
