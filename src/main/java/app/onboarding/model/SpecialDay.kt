/*
 * Holds a calendar date with hour, minute, an optional zone and a custom-time flag, and is stored
 * as JSON through kotlinx.serialization. The month is zero-based in every factory: now and parse
 * subtract one from LocalDate.monthValue, and fromEpochMillis reads Calendar.MONTH, which already
 * counts from 0. now reads the local clock, fromEpochMillis reads an instant in UTC, and parse
 * decodes stored JSON.
 */
package app.onboarding.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

import java.util.Calendar
import java.util.TimeZone

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * month follows the java.util.Calendar convention, so January is 0 and December is 11.
 */
@Serializable
data class SpecialDay(

    val day: Int,

    val month: Int,
    val year: Int,

    val hour: Int = 0,

    val minute: Int = 0,

    @Serializable(with = LocalTimeSerializer::class)
    val timeZone: ZoneId? = null,

    val customTime: Boolean = false,
) {
    companion object {

        /**
         * With startMidnight true, hour and minute are 0 and only the date comes from the clock.
         * The zone is always the system default.
         */
        fun now(
            startMidnight: Boolean,
        ): SpecialDay {
            val today = LocalDate.now()
            val now = LocalTime.now()

            val intDay = today.dayOfMonth
            val intMonth = today.monthValue - 1
            val intYear = today.year

            val intHour = if (startMidnight) 0 else now.hour
            val intMinute = if (startMidnight) 0 else now.minute

            return SpecialDay(
                day = intDay,
                month = intMonth,
                year = intYear,
                hour = intHour,
                minute = intMinute,
                timeZone = ZoneId.systemDefault(),
            )
        }

        /**
         * A null epochMillis means the current time. Fields are read in UTC and timeZone is left
         * null, so 0 gives day 1, month 0, year 1970, hour 0, minute 0.
         */
        fun fromEpochMillis(epochMillis: Long?, customTime: Boolean = false): SpecialDay {

            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.timeInMillis = epochMillis ?: System.currentTimeMillis()

            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)

            val hours = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)

            return SpecialDay(day, month, year, hours, minutes, customTime = customTime)
        }

        /**
         * An empty string gives today at midnight in the system zone. Any other text is decoded as
         * JSON, and Json.decodeFromString throws on malformed input.
         */
        fun parse(json: String): SpecialDay {
            return if (json.isEmpty()) {
                // Today at midnight in the system time zone
                val today = LocalDate.now()
                SpecialDay(
                    day = today.dayOfMonth,
                    month = today.monthValue - 1,
                    year = today.year,
                    timeZone = ZoneId.systemDefault(),
                )
            } else {
                Json.decodeFromString(serializer(), json)
            }
        }

        /**
         * Converts a ZoneId for the legacy java.util.TimeZone API.
         */
        fun toTimeZone(zoneId: ZoneId): TimeZone = TimeZone.getTimeZone(zoneId)
    }
}
