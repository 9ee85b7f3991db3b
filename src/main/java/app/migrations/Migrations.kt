package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema steps of AppDatabase up to version 6. Version 1 is the older database
 * (xyz.ixretra.data.AppDatabase: BucketListEntity and a TimelineEvent with id, title,
 * description, date, color, images, coverImage, needsDateMigration); each step adds what the
 * current entities have beyond it, with the entities' defaults for existing rows.
 */
object Migrations {
    /** Special days live in the timeline table: isSpecialDay, useCustomTime. */
    @JvmField
    val migration1: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `isSpecialDay` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `useCustomTime` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /** specialDayType (ordinal, 0 = TOGETHER_SINCE). */
    @JvmField
    val migration2: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `specialDayType` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /** Milestone switches. */
    @JvmField
    val migration3: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `showMilestones` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `showMilestoneDescription` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `showCustomMilestoneText` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /** Custom milestone texts as JSON; '{}' decodes to MilestoneText() with its empty defaults. */
    @JvmField
    val migration4: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `TimelineEvent` ADD COLUMN `milestoneText` TEXT NOT NULL DEFAULT '{}'")
        }
    }

    /** The home cards. */
    @JvmField
    val migration5: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themeId` INTEGER NOT NULL, `specialDayId` INTEGER NOT NULL, `showCustomTitle` INTEGER NOT NULL, `customTitle` TEXT NOT NULL, `image` TEXT, `primaryColorType` TEXT NOT NULL, `primaryColor` INTEGER, `gradientStartColor` INTEGER, `gradientEndColor` INTEGER, `textColorType` TEXT NOT NULL, `textColor` INTEGER, `textGradientStartColor` INTEGER, `textGradientEndColor` INTEGER, `displayOrder` INTEGER NOT NULL, `displayFormatIndex` INTEGER NOT NULL)")
        }
    }
}
