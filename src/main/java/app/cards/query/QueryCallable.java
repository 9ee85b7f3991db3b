/*
 * Runs a RoomSQLiteQuery against the database held by a BindingHost and maps the cursor to a
 * result chosen by kind: an Integer, a list of BucketListEntity, or one BucketListEntity or null.
 * Each branch of call opens the cursor, reads it and closes it in a finally block, so the cursor
 * is released even when mapping throws. The query object stays with this instance until finalize
 * releases it back to Room.
 */
package app.cards.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.bucket_list.data.BucketListStatus;

public final class QueryCallable implements Callable {
    // 0 and 1 return a count, 2 a list of entities, anything else a single entity or null
    public final int kind;
    /**
     * Executed by call and released by finalize.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Its source field is cast to AppDatabase_Impl to run the query.
     */
    public final BindingHost dao;

    public QueryCallable(BindingHost access, RoomSQLiteQuery sqlStatement, int index) {
        this.kind = index;
        this.dao = access;
        this.statement = sqlStatement;
    }

    @Override
    public Object call() {
        int i = this.kind;
        BindingHost access = this.dao;
        RoomSQLiteQuery sqlStatement = this.statement;
        switch (i) {
            case 0:
                Cursor cursor = DBUtil.query((AppDatabase_Impl) access.source, sqlStatement, false);
                try {
                    // Reads column 0 of the first row; a first row holding 5 returns 5, and an
                    // empty cursor returns 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = DBUtil.query((AppDatabase_Impl) access.source, sqlStatement, false);
                try {
                    // Same mapping as kind 0: the first column of the first row, or 0 when no row
                    // comes back.
                    return cursor2.moveToFirst() ? Integer.valueOf(cursor2.getInt(0)) : 0;
                } finally {
                    cursor2.close();
                }
            case 2:
                Cursor cursor3 = DBUtil.query((AppDatabase_Impl) access.source, sqlStatement, false);
                try {
                    // Column positions are looked up by name once before the loop; a column
                    // missing from the result makes getColumnIndexOrThrow throw instead of reading
                    // the wrong cell.
                    int column = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int column2 = CursorUtil.getColumnIndexOrThrow(cursor3, "resId");
                    int column3 = CursorUtil.getColumnIndexOrThrow(cursor3, "imageUri");
                    int column4 = CursorUtil.getColumnIndexOrThrow(cursor3, "title");
                    int column5 = CursorUtil.getColumnIndexOrThrow(cursor3, "imageId");
                    int column6 = CursorUtil.getColumnIndexOrThrow(cursor3, "status");
                    int column7 = CursorUtil.getColumnIndexOrThrow(cursor3, "dateAdded");
                    int column8 = CursorUtil.getColumnIndexOrThrow(cursor3, "dateFinished");
                    int column9 = CursorUtil.getColumnIndexOrThrow(cursor3, "needsDateMigration");
                    // Capacity comes from the row count, and an empty result returns an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        // Nullable columns become Java null when the cell is NULL. id, status and
                        // needsDateMigration are read with no null check. status is a
                        // BucketListStatus ordinal looked up in its entries, so
                        // reordering that enum changes the meaning of stored rows. Any nonzero
                        // needsDateMigration reads as true.
                        arrayList.add(new BucketListEntity(cursor3.getInt(column), cursor3.isNull(column2) ? null : Integer.valueOf(cursor3.getInt(column2)), cursor3.isNull(column3) ? null : cursor3.getString(column3), cursor3.isNull(column4) ? null : cursor3.getString(column4), cursor3.isNull(column5) ? null : Integer.valueOf(cursor3.getInt(column5)), (BucketListStatus) BucketListStatus.getEntries().get(cursor3.getInt(column6)), cursor3.isNull(column7) ? null : Long.valueOf(cursor3.getLong(column7)), cursor3.isNull(column8) ? null : Long.valueOf(cursor3.getLong(column8)), cursor3.getInt(column9) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor3.close();
                }
            default:
                Cursor cursor4 = DBUtil.query((AppDatabase_Impl) access.source, sqlStatement, false);
                try {
                    int column10 = CursorUtil.getColumnIndexOrThrow(cursor4, "id");
                    int column11 = CursorUtil.getColumnIndexOrThrow(cursor4, "resId");
                    int column12 = CursorUtil.getColumnIndexOrThrow(cursor4, "imageUri");
                    int column13 = CursorUtil.getColumnIndexOrThrow(cursor4, "title");
                    int column14 = CursorUtil.getColumnIndexOrThrow(cursor4, "imageId");
                    int column15 = CursorUtil.getColumnIndexOrThrow(cursor4, "status");
                    int column16 = CursorUtil.getColumnIndexOrThrow(cursor4, "dateAdded");
                    int column17 = CursorUtil.getColumnIndexOrThrow(cursor4, "dateFinished");
                    int column18 = CursorUtil.getColumnIndexOrThrow(cursor4, "needsDateMigration");
                    BucketListEntity bucketListEntity = null;
                    // Only the first row is mapped; further rows are ignored and an empty cursor
                    // returns null.
                    if (cursor4.moveToFirst()) {
                        // Same column mapping as the list case; a stored status number outside the
                        // BucketListStatus entries throws IndexOutOfBoundsException.
                        bucketListEntity = new BucketListEntity(cursor4.getInt(column10), cursor4.isNull(column11) ? null : Integer.valueOf(cursor4.getInt(column11)), cursor4.isNull(column12) ? null : cursor4.getString(column12), cursor4.isNull(column13) ? null : cursor4.getString(column13), cursor4.isNull(column14) ? null : Integer.valueOf(cursor4.getInt(column14)), (BucketListStatus) BucketListStatus.getEntries().get(cursor4.getInt(column15)), cursor4.isNull(column16) ? null : Long.valueOf(cursor4.getLong(column16)), cursor4.isNull(column17) ? null : Long.valueOf(cursor4.getLong(column17)), cursor4.getInt(column18) != 0);
                    }
                    return bucketListEntity;
                } finally {
                    cursor4.close();
                }
        }
    }

    /**
     * Every kind releases the same RoomSQLiteQuery back to Room's shared query pool; this happens
     * only when the garbage collector finalizes the object, not at the end of call.
     */
    @Override
    public void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
