/*
 * Room database over the bucket-list, timeline-event and card tables at schema version 6, with one
 * abstract DAO accessor per table that Room implements.
 */
package xyz.ixretra.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cards.query.BindingHost
import app.cards.query.CardDao_Impl
import app.cards.query.ComponentHost
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

/**
 * Changing the schema of any listed entity needs a higher version here.
 */
@Database(entities = [BucketListEntity::class, TimelineEvent::class, Card::class], version = 6)
public abstract class AppDatabase : RoomDatabase() {
    abstract fun bucketListDao(): BindingHost
    abstract fun timelineDao(): ComponentHost
    abstract fun cardDao(): CardDao_Impl
}
