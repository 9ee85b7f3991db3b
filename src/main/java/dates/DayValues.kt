package dates

/**
 * Whole calendar years, months and days, as SpecialDay.periodSince gives them (each a remainder
 * of the larger unit, unlike TimeAgo).
 */
data class DayValues(val years: Int, val months: Int, val days: Int)
