/*
 * Gives Room a delete statement and its binding for one of two tables, chosen by the kind fixed at
 * construction. Room builds the statement from createQuery and calls bind for each entity it
 * handles. Both methods switch on the same kind, so an adapter must only be given objects of its
 * own table; bind casts to that class and throws ClassCastException otherwise.
 */
package app.cards.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

/**
 * Holds the delete SQL for BucketListEntity (kind 0) or TimelineEvent (other kinds); a row is
 * matched by its id only.
 */
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public DeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `BucketListEntity` WHERE `id` = ?";
            default:
                return "DELETE FROM `TimelineEvent` WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement supportStatement, Object obj) {
        switch (this.kind) {
            case 0:
                supportStatement.bindLong(1, ((BucketListEntity) obj).id);
                return;
            default:
                supportStatement.bindLong(1, ((TimelineEvent) obj).id);
                return;
        }
    }
}
