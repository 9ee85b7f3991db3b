/*
 * Room data access for the Card table, written directly against RoomDatabase. Each write goes
 * through CoroutinesRoom.execute with its work inside a begin, mark-successful, end transaction,
 * so an exception ends the transaction unmarked and SQLite rolls the change back. The shared
 * delete and update statements are acquired per call and released in an outer finally, after the
 * transaction has ended. getAll returns a Flow that reruns its query through CardQueryCallable
 * when the Card table changes. fetchRelationshipTimelineEvent fills a caller's map with the
 * timeline events that cards refer to, in one batched IN query.
 */
package app.cards.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.CardDao;
import xyz.ixretra.data.db.TimelineConverters;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.ColorType;
import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Room DAO of the Card table. Colour types are stored by name; the related timeline event of a
 * card is the TimelineEvent whose id is the card's specialDayId.
 */
public final class CardDao_Impl implements CardDao {
    /**
     * The database that every statement and transaction here runs on; EventIdTask reaches it
     * through this field as well.
     */
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;
    /** DELETE FROM Card WHERE specialDayId = ?, run by EventIdTask kind 1. */
    public final SharedSQLiteStatement deleteBySpecialDayIdStatement;
    /**
     * A SharedSQLiteStatement hands out its cached statement when that is free and a new one
     * otherwise, so each call must release what it acquired.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    /**
     * Argument 1 is the new index and argument 2 is the card id, the order the placeholders appear
     * in the SQL.
     */
    public final SharedSQLiteStatement updateDisplayFormatIndexStatement;

    public CardDao_Impl(AppDatabase_Impl database) {
        this.db = database;
        this.insertAdapter = new InsertAdapter(this, database, 1);
        this.updateAdapter = new UpdateAdapter(this, database, 1);
        // Room calls createQuery when the statement is first built, not here in the constructor.
        this.deleteBySpecialDayIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Card WHERE specialDayId = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Card WHERE id = ?";
            }
        };
        this.updateDisplayFormatIndexStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Card SET displayFormatIndex = ? WHERE id = ?";
            }
        };
    }

    /** Overwrites the row with the card's id. */
    @Override
    public Object update(final Card card, Continuation<? super Unit> continuation) {
        // true makes this a transaction, so CoroutinesRoom runs the callable on Room's transaction
        // executor and suspends the caller until it finishes.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // Matches by primary key; a card whose id has no row changes nothing and still
                    // commits.
                    updateAdapter.handle(card);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound before the transaction starts. The outer finally gives it
                // back once the transaction has ended, whether or not it committed.
                SupportSQLiteStatement statement = deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                try {
                    db.beginTransaction();
                    try {
                        // An id with no row affects zero rows and is not an error.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteByIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateDisplayFormatIndex(final int id, final int index, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = updateDisplayFormatIndexStatement.acquire();
                // For example, updateDisplayFormatIndex(5, 2) binds 2 to the SET value and 5 to
                // the WHERE id, so only card 5 changes.
                statement.bindLong(1, index);
                statement.bindLong(2, id);
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    updateDisplayFormatIndexStatement.release(statement);
                }
            }
        }, continuation);
    }

    /** Inserts the card (an id of 0 gets a new one) and returns its row id. */
    @Override
    public Object insert(final Card card, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            public Long call() {
                db.beginTransaction();
                try {
                    // Returns the rowid SQLite gave the new row, which the caller can use as the
                    // card's id.
                    long id = insertAdapter.insertAndReturnId(card);
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    /** All cards in display order, re-emitted whenever the Card table changes. */
    @Override
    public Flow<List<Card>> getAll() {
        // There are no arguments to bind, hence 0. false: the flow's query runs outside a
        // transaction. Only Card is observed, so a change to TimelineEvent alone does not re-emit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Card ORDER BY displayOrder", 0);
        return (Flow) CoroutinesRoom.createFlow(this.db, false, new String[] {"Card"}, new CardQueryCallable(this, query, 0));
    }

    /**
     * Stores a ColorType as its constant name. It must stay the exact inverse of toCardKind, or
     * stored rows stop reading back. A null value throws NullPointerException at the switch.
     */
    public static String convertEnum(CardDao_Impl dao, ColorType colorType) {
        switch (colorType) {
            case DEFAULT:
                return "DEFAULT";
            case SOLID:
                return "SOLID";
            case GRADIENT:
                return "GRADIENT";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + colorType);
        }
    }

    /**
     * Turns the stored name back into a ColorType. Any other text, including another case such as
     * "solid", throws IllegalArgumentException rather than falling back to a default, and null
     * throws NullPointerException.
     */
    public static ColorType toCardKind(CardDao_Impl dao, String value) {
        switch (value) {
            case "DEFAULT":
                return ColorType.DEFAULT;
            case "SOLID":
                return ColorType.SOLID;
            case "GRADIENT":
                return ColorType.GRADIENT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /** Fills the map (TimelineEvent id -> null) with the events of those ids. */
    public void fetchRelationshipTimelineEvent(LongSparseArray map) {
        // With no keys there is nothing to look up, so no query is built and the map stays empty.
        if (map.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`title`,`description`,`isSpecialDay`,`date`,`useCustomTime`,`specialDayType`,`showMilestones`,`showMilestoneDescription`,`showCustomMilestoneText`,`milestoneText`,`color`,`images`,`coverImage`,`needsDateMigration` FROM `TimelineEvent` WHERE `id` IN (");
        int size = map.size();
        // Adds one placeholder per key: three keys give IN (?,?,?), bound in the loop below to
        // keyAt(0), keyAt(1) and keyAt(2) as arguments 1 to 3.
        StringUtil.appendPlaceholders(sql, size);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), size);
        for (int i = 0; i < size; i++) {
            query.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "id");
            // Without an id column no row can be matched to a key, so the map is left as it was;
            // the finally still closes the cursor.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                // Only ids that were asked for are stored; a key with no row in TimelineEvent
                // keeps its null value.
                if (map.containsKey(key)) {
                    // Columns are read by position in the SELECT list above, so the list and these
                    // indices must change together. Columns 1, 2 and 13 may be null, and the
                    // integer flags are true when nonzero.
                    map.put(key, new TimelineEvent(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3) != 0, cursor.getLong(4), cursor.getInt(5) != 0, TimelineConverters.toSpecialDayType(cursor.getInt(6)), cursor.getInt(7) != 0, cursor.getInt(8) != 0, cursor.getInt(9) != 0, TimelineConverters.toMilestoneText(cursor.getString(10)), cursor.getInt(11), TimelineConverters.toImages(cursor.getString(12)), cursor.isNull(13) ? null : cursor.getString(13), cursor.getInt(14) != 0));
                }
            }
        } finally {
            // Runs on every path, including the early return, closing the cursor and handing the
            // query back to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
