/*
 * Room database implementation for three tables, BucketListEntity, TimelineEvent and Card, at
 * schema version 6. createOpenHelper wires an OpenDelegate into a RoomOpenHelper and hands it to
 * the configured SQLite helper factory. The delegate then creates, drops, validates and opens the
 * schema, while Room compares the stored hash with the two it was given. Each DAO getter creates
 * its DAO once on first use and shares it afterwards. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package xyz.ixretra.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cards.query.BindingHost;
import app.cards.query.CardDao_Impl;
import app.cards.query.ComponentHost;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that take the unlocked fast path.
     */
    public volatile BindingHost bucketListDao;
    public volatile ComponentHost timelineDao;
    public volatile CardDao_Impl cardDao;
    
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap hashMap = new HashMap(0);
        // Tracks changes to the three listed tables; both maps passed in are empty.
        return new InvalidationTracker(this, new HashMap(0), hashMap, new String[] { "BucketListEntity", "TimelineEvent", "Card" });
    }
    
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The two hashes (identity, legacy) are checked against room_master_table and must stay
        // paired with the schema that OpenDelegate creates.
        final RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new OpenDelegate(this), "ef19b9e32eb892bab75ac69a31ccd8c7", "aef421fe2b3021b0fba963fe14219750");
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperCallback, false, false);
        // The final helper comes from the factory in the configuration, so whoever builds the
        // configuration chooses the SQLite backend.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }
    
    @Override
    public final List getAutoMigrations(final Map linkedHashMap) {
        // No auto-migrations are declared; the list here and the spec set below are both empty.
        return new ArrayList();
    }
    
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
    
    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap hashMap = new HashMap();
        // Each DAO class maps to an empty list, so none of them asks for a type converter.
        hashMap.put(BindingHost.class, Collections.emptyList());
        hashMap.put(ComponentHost.class, Collections.emptyList());
        hashMap.put(CardDao_Impl.class, Collections.emptyList());
        return hashMap;
    }
    
    @Override
    public final BindingHost bucketListDao() {
        // Double-checked locking. The unlocked read serves the common case, and the second null
        // check inside synchronized stops two threads that both saw null from creating two DAOs.
        if (this.bucketListDao != null) {
            return this.bucketListDao;
        }
        synchronized (this) {
            if (this.bucketListDao == null) {
                this.bucketListDao = new BindingHost(this);
            }
            return this.bucketListDao;
        }
    }
    
    @Override
    public final CardDao_Impl cardDao() {
        // Same double-checked creation as bucketListDao().
        if (this.cardDao != null) {
            return this.cardDao;
        }
        synchronized (this) {
            if (this.cardDao == null) {
                this.cardDao = new CardDao_Impl(this);
            }
            return this.cardDao;
        }
    }
    
    @Override
    public final ComponentHost timelineDao() {
        // Same double-checked creation as bucketListDao().
        if (this.timelineDao != null) {
            return this.timelineDao;
        }
        synchronized (this) {
            if (this.timelineDao == null) {
                this.timelineDao = new ComponentHost(this);
            }
            return this.timelineDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread, because everything below blocks on disk writes.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETE statements share one transaction. If one fails,
            // setTransactionSuccessful is skipped and endTransaction rolls the others back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `BucketListEntity`");
            db.execSQL("DELETE FROM `TimelineEvent`");
            db.execSQL("DELETE FROM `Card`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, even after a failure, and its cursor
            // is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped while a caller's
            // own transaction is still open around this call.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Creates, drops, opens and checks the schema of version 6: the tables BucketListEntity,
     * TimelineEvent and Card as the entities and the DAO SQL define them.
     */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {
        /**
         * Each row lists a table name followed by its column names. onValidateSchema compares only
         * these names, not column types or nullability.
         */
        private static final String[][] TABLES = {
            { "BucketListEntity", "id", "resId", "imageUri", "title", "imageId", "status", "dateAdded", "dateFinished", "needsDateMigration" },
            { "TimelineEvent", "id", "title", "description", "isSpecialDay", "date", "useCustomTime", "specialDayType", "showMilestones", "showMilestoneDescription", "showCustomMilestoneText", "milestoneText", "color", "images", "coverImage", "needsDateMigration" },
            { "Card", "id", "themeId", "specialDayId", "showCustomTitle", "customTitle", "image", "primaryColorType", "primaryColor", "gradientStartColor", "gradientEndColor", "textColorType", "textColor", "textGradientStartColor", "textGradientEndColor", "displayOrder", "displayFormatIndex" },
        };

        private final AppDatabase_Impl database;

        OpenDelegate(AppDatabase_Impl database) {
            // 6 is the schema version handed to RoomOpenHelper.Delegate.
            super(6);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `BucketListEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER, `imageUri` TEXT, `title` TEXT, `imageId` INTEGER, `status` INTEGER NOT NULL, `dateAdded` INTEGER, `dateFinished` INTEGER, `needsDateMigration` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `TimelineEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `isSpecialDay` INTEGER NOT NULL, `date` INTEGER NOT NULL, `useCustomTime` INTEGER NOT NULL, `specialDayType` INTEGER NOT NULL, `showMilestones` INTEGER NOT NULL, `showMilestoneDescription` INTEGER NOT NULL, `showCustomMilestoneText` INTEGER NOT NULL, `milestoneText` TEXT NOT NULL, `color` INTEGER NOT NULL, `images` TEXT NOT NULL, `coverImage` TEXT, `needsDateMigration` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themeId` INTEGER NOT NULL, `specialDayId` INTEGER NOT NULL, `showCustomTitle` INTEGER NOT NULL, `customTitle` TEXT NOT NULL, `image` TEXT, `primaryColorType` TEXT NOT NULL, `primaryColor` INTEGER, `gradientStartColor` INTEGER, `gradientEndColor` INTEGER, `textColorType` TEXT NOT NULL, `textColor` INTEGER, `textGradientStartColor` INTEGER, `textGradientEndColor` INTEGER, `displayOrder` INTEGER NOT NULL, `displayFormatIndex` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 stores the identity hash, which is the same string passed first to
            // RoomOpenHelper in createOpenHelper.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef19b9e32eb892bab75ac69a31ccd8c7')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `BucketListEntity`");
            db.execSQL("DROP TABLE IF EXISTS `TimelineEvent`");
            db.execSQL("DROP TABLE IF EXISTS `Card`");
            // After the drops, each registered callback is told of the destructive migration; a
            // null list means no callbacks are registered.
            final List callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (Object callback : callbacks) {
                    ((androidx.room.RoomDatabase.Callback) callback).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            final List callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (Object callback : callbacks) {
                    ((androidx.room.RoomDatabase.Callback) callback).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase and the invalidation tracker are set up before the callbacks' onOpen runs,
            // so the callbacks already see a ready database.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
            final List callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (Object callback : callbacks) {
                    ((androidx.room.RoomDatabase.Callback) callback).onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Drops any FTS sync triggers before a migration runs.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        /** Checks that every table exists with exactly the columns of its entity. */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            for (String[] table : TABLES) {
                // subList(1, length) skips the table name; for example, the Card row yields its 16
                // column names.
                final Set expected = new HashSet(Arrays.asList(table).subList(1, table.length));
                final TableInfo existing = TableInfo.read(db, table[0]);
                // The comparison is by set, so column order does not matter, but an extra or a
                // missing column fails. The first failing table ends the check, and the message
                // gives its name with the expected and found sets.
                if (!expected.equals(existing.columns.keySet())) {
                    return new RoomOpenHelper.ValidationResult(false, table[0] + ".\n Expected columns:\n" + expected + "\n Found:\n" + existing.columns.keySet());
                }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
