/*
 * Concrete Room database that builds the SQLite open helper from the given configuration and
 * registers the two entity tables with the invalidation tracker. It hands out one lazily created
 * DAO of each kind per database instance. Both getters use double-checked locking on this
 * instance's monitor, and the volatile fields let an unlocked read see a fully built DAO. The
 * remaining overrides return empty collections, or a map whose lists are empty.
 */
package xyz.ixretra.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import bucketlist.BucketListDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaDelegate;

import timeline.TimelineDao;
import timeline.TimelineDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written once under the instance lock; volatile so the unlocked fast-path read in the getter
     * never sees a half-built object.
     */
    public volatile BucketListDao bucketListDao;

    /**
     * Held as the concrete implementation type; getTimelineDao returns it upcast to TimelineDao.
     */
    public volatile TimelineDaoImpl timelineDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper wraps the schema delegate, built around this database, and serves as the
        // open callback for the framework helper.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this));
        final Context context = config.context;
        final String name = config.name;
        return new FrameworkSQLiteOpenHelper(context, name, _openCallback, false, false);
    }

    @Override
    public Map h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(BucketListDao.class, Collections.emptyList());
        _typeConvertersMap.put(TimelineDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker c() {
        // Both maps are empty, so no shadow tables or view tables are registered; only the two
        // entity tables are tracked for change notifications.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "BucketListEntity", "TimelineEvent");
    }

    @Override
    public List e(final LinkedHashMap autoMigrationSpecs) {
        // Ignores the given specs and returns an empty list.
        return Arrays.asList();
    }

    @Override
    public Set g() {
        return new HashSet();
    }

    @Override
    public BucketListDao getBucketListDao() {
        if (bucketListDao != null) {
            return bucketListDao;
        } else {
            synchronized(this) {
                // Second null check inside the lock keeps two threads that both missed the fast
                // path from each creating a DAO.
                if(bucketListDao == null) {
                    bucketListDao = new BucketListDao(this);
                }
                return bucketListDao;
            }
        }
    }

    @Override
    public TimelineDao getTimelineDao() {
        if (timelineDao != null) {
            return timelineDao;
        } else {
            synchronized(this) {
                // Same double-checked pattern as the bucket-list getter, sharing the same lock.
                if(timelineDao == null) {
                    timelineDao = new TimelineDaoImpl(this);
                }
                return timelineDao;
            }
        }
    }
}
