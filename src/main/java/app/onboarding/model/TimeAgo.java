/*
 * Immutable holder of seven elapsed-time counts, from years down to seconds, as built by
 * SpecialDay.timeSince. Each count is the full span measured in that one unit, not what remains
 * after the larger units. For example, 90 minutes gives hours 1 and minutes 90. equals, hashCode
 * and toString all cover the seven fields in constructor order, so two values are equal only when
 * every count matches.
 */
package app.onboarding.model;

public final class TimeAgo {
    public final int days;
    public final int hours;
    public final int minutes;
    public final int months;
    public final int seconds;
    public final int weeks;
    public final int years;

    public TimeAgo(int years, int months, int weeks, int days, int hours, int minutes, int seconds) {
        this.years = years;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeAgo)) {
            return false;
        }
        TimeAgo timeAgo = (TimeAgo) other;
        if (this.years != timeAgo.years) {
            return false;
        }
        if (this.months != timeAgo.months) {
            return false;
        }
        if (this.weeks != timeAgo.weeks) {
            return false;
        }
        if (this.days != timeAgo.days) {
            return false;
        }
        if (this.hours != timeAgo.hours) {
            return false;
        }
        if (this.minutes != timeAgo.minutes) {
            return false;
        }
        return this.seconds == timeAgo.seconds;
    }

    /**
     * Combines the fields in constructor order with multiplier 31. Int overflow simply wraps, and
     * equal values still give equal hashes.
     */
    public int hashCode() {
        return (((((((((((this.years * 31) + this.months) * 31) + this.weeks) * 31) + this.days) * 31) + this.hours) * 31) + this.minutes) * 31) + this.seconds;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeAgo(years=").append(this.years);
        sb.append(", months=").append(this.months);
        sb.append(", weeks=").append(this.weeks);
        sb.append(", days=").append(this.days);
        sb.append(", hours=").append(this.hours);
        sb.append(", minutes=").append(this.minutes);
        sb.append(", seconds=").append(this.seconds).append(')');
        return sb.toString();
    }
}
