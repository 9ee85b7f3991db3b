/*
 * Room database contract that hands out the bucket-list and timeline data-access objects.
 */
package xyz.ixretra.data;

import androidx.room.RoomDatabase;

import bucketlist.BucketListDao;

import timeline.TimelineDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract BucketListDao getBucketListDao();
    public abstract TimelineDao getTimelineDao();
}
