/*
 * Runs one prepared Room query against the card table and maps its rows to Card objects, with the
 * behavior picked by an integer type fixed at construction. Types 0 and 2 read plain cards and
 * type 4 reads one nullable integer. Types 1, 3 and every other value read cards inside a database
 * transaction, each paired with the TimelineEvent found under its specialDayId. Every card-reading
 * branch looks up the same sixteen columns by name and passes them to Card in the same order. The
 * RoomSQLiteQuery is released inside call() for types 2 and 4, and in finalize() for types 0, 1, 3
 * and 5.
 */
package app.cards.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;
import xyz.ixretra.data.db.entity.ColorType;
import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Returns a raw Object so one class can yield a List, a single Card, a CardWithTimelineEvent or an
 * Integer, depending on queryType; callers cast the result to match the type they constructed it
 * with.
 */
public final class CardQueryCallable implements Callable {
    /**
     * Selects the branch in both call() and finalize(); 0 through 4 have their own cases in
     * call(), and every other value takes its default branch.
     */
    public final int queryType;
    /**
     * Supplies the database through its db field, cast to AppDatabase_Impl in each branch, plus
     * the toCardKind and fetchRelationshipTimelineEvent helpers used while mapping rows.
     */
    public final CardDao_Impl dao;
    /**
     * Prepared statement run by call(); where it is released depends on queryType, as finalize()
     * shows.
     */
    public final RoomSQLiteQuery query;

    /**
     * Arguments arrive as dao, query, type; nothing runs here, and the query executes only when
     * call() is invoked.
     */
    public CardQueryCallable(CardDao_Impl cardDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryType = i;
        this.dao = cardDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Dispatches on queryType; each branch opens a cursor and closes it in a finally block, so the
     * cursor is closed even when a column lookup or a conversion throws.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Shared scratch flag: case 2 stores showCustomTitle in it, and case 3 and the default
        // branch store whether the cursor has a first row.
        boolean z;
        switch (this.queryType) {
            // Type 0: a list of plain cards, one per row, with no transaction and no relation
            // lookup.
            case 0:
                CardDao_Impl cardDao_Impl = this.dao;
                // Passes false as the third argument, unlike the transactional branches, which
                // pass true; this branch walks the cursor only once.
                Cursor query = DBUtil.query((AppDatabase_Impl) cardDao_Impl.db, this.query, false);
                try {
                    // Indexes are resolved once by column name before the loop, so column order in
                    // the SELECT does not matter; a missing column throws before any row is read.
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "themeId");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "specialDayId");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "showCustomTitle");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "customTitle");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "primaryColorType");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "primaryColor");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "gradientStartColor");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "gradientEndColor");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "textColorType");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "textColor");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "textGradientStartColor");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "textGradientEndColor");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "displayOrder");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "displayFormatIndex");
                    // Capacity is the row count, so an empty result gives an empty list, never
                    // null.
                    ArrayList arrayList3 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndex4);
                        int i2 = query.getInt(columnIndex5);
                        int i3 = query.getInt(columnIndex6);
                        // Stored as an integer: 0 maps to false and any other value, such as 1 or
                        // -1, maps to true.
                        boolean z2 = query.getInt(columnIndex7) != 0;
                        String string = query.getString(columnIndex8);
                        // The image and color columns are checked with isNull first, so a SQL NULL
                        // becomes a Java null rather than a number.
                        String string2 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                        // The stored text becomes a ColorType through the DAO helper; the same
                        // helper converts textColorType a few lines below.
                        ColorType cardKind = CardDao_Impl.toCardKind(cardDao_Impl, query.getString(columnIndex10));
                        Integer valueOf = query.isNull(columnIndex11) ? null : Integer.valueOf(query.getInt(columnIndex11));
                        Integer valueOf2 = query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12));
                        Integer valueOf3 = query.isNull(columnIndex13) ? null : Integer.valueOf(query.getInt(columnIndex13));
                        ColorType cardKind2 = CardDao_Impl.toCardKind(cardDao_Impl, query.getString(columnIndex14));
                        Integer valueOf4 = query.isNull(columnIndex15) ? null : Integer.valueOf(query.getInt(columnIndex15));
                        Integer valueOf5 = query.isNull(columnIndex16) ? null : Integer.valueOf(query.getInt(columnIndex16));
                        Integer valueOf6 = query.isNull(columnIndex17) ? null : Integer.valueOf(query.getInt(columnIndex17));
                        int i4 = query.getInt(columnIndex18);
                        int i5 = query.getInt(columnIndex19);
                        // Sixteen constructor arguments in column order; the other card-reading
                        // branches pass the same values in the same order, so a new column has to
                        // be added in each of them.
                        arrayList3.add(new Card(i, i2, i3, z2, string, string2, cardKind, valueOf, valueOf2, valueOf3, cardKind2, valueOf4, valueOf5, valueOf6, i4, i5));
                    }
                    // The finally block still runs after the list is built and closes the cursor;
                    // the query itself is not released here but in finalize().
                    return arrayList3;
                } finally {
                    query.close();
                }
            // Type 1: a list of cards, each paired with its TimelineEvent, built in two passes
            // over one cursor inside a transaction.
            case 1:
                CardDao_Impl cardDao_Impl2 = this.dao;
                RoomDatabase roomDatabase = (AppDatabase_Impl) cardDao_Impl2.db;
                // The card read and the relation fetch both happen between begin and end of one
                // transaction, so both see the same database state.
                roomDatabase.beginTransaction();
                try {
                    // Passes true as the third argument, as the other transactional branches do;
                    // this cursor is read twice below.
                    Cursor query2 = DBUtil.query(roomDatabase, this.query, true);
                    try {
                        int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                        int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query2, "themeId");
                        int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query2, "specialDayId");
                        int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query2, "showCustomTitle");
                        int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query2, "customTitle");
                        int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query2, "image");
                        int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query2, "primaryColorType");
                        int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query2, "primaryColor");
                        int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query2, "gradientStartColor");
                        int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query2, "gradientEndColor");
                        int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query2, "textColorType");
                        int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query2, "textColor");
                        int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query2, "textGradientStartColor");
                        int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query2, "textGradientEndColor");
                        int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query2, "displayOrder");
                        int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query2, "displayFormatIndex");
                        // Collect the related keys first so the timeline events load in one pass
                        LongSparseArray relationMap = new LongSparseArray();
                        while (query2.moveToNext()) {
                            // Keys are specialDayId values, and put overwrites, so duplicates
                            // collapse: ids 7, 7 and 9 give two keys, 7 and 9, each holding null
                            // until the fetch below.
                            relationMap.put(query2.getLong(columnIndex22), null);
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // one; without it the next moveToNext would return false and the list
                        // would stay empty.
                        query2.moveToPosition(-1);
                        // Called with the collected keys; afterwards the map is read by
                        // specialDayId to pair each card with its event.
                        cardDao_Impl2.fetchRelationshipTimelineEvent(relationMap);
                        ArrayList arrayList4 = new ArrayList(query2.getCount());
                        while (query2.moveToNext()) {
                            // get returns null when the map holds no TimelineEvent for the key, so
                            // a card without a matching event still appears, paired with null.
                            arrayList4.add(new CardWithTimelineEvent(new Card(query2.getInt(columnIndex20), query2.getInt(columnIndex21), query2.getInt(columnIndex22), query2.getInt(columnIndex23) != 0, query2.getString(columnIndex24), query2.isNull(columnIndex25) ? null : query2.getString(columnIndex25), CardDao_Impl.toCardKind(cardDao_Impl2, query2.getString(columnIndex26)), query2.isNull(columnIndex27) ? null : Integer.valueOf(query2.getInt(columnIndex27)), query2.isNull(columnIndex28) ? null : Integer.valueOf(query2.getInt(columnIndex28)), query2.isNull(columnIndex29) ? null : Integer.valueOf(query2.getInt(columnIndex29)), CardDao_Impl.toCardKind(cardDao_Impl2, query2.getString(columnIndex30)), query2.isNull(columnIndex31) ? null : Integer.valueOf(query2.getInt(columnIndex31)), query2.isNull(columnIndex32) ? null : Integer.valueOf(query2.getInt(columnIndex32)), query2.isNull(columnIndex33) ? null : Integer.valueOf(query2.getInt(columnIndex33)), query2.getInt(columnIndex34), query2.getInt(columnIndex35)), (TimelineEvent) relationMap.get(query2.getLong(columnIndex22))));
                        }
                        // Marked successful only after every row is mapped; if anything above
                        // throws, endTransaction runs without this mark and the transaction is
                        // rolled back.
                        roomDatabase.setTransactionSuccessful();
                        return arrayList4;
                    } finally {
                        query2.close();
                    }
                } finally {
                    // Runs after the inner finally has closed the cursor, on both a normal return
                    // and an exception.
                    roomDatabase.endTransaction();
                }
            // Type 2: at most one plain card, with no transaction.
            case 2:
                CardDao_Impl cardDao_Impl3 = this.dao;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) cardDao_Impl3.db;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor query3 = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false);
                try {
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query3, "themeId");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query3, "specialDayId");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query3, "showCustomTitle");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query3, "customTitle");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query3, "image");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query3, "primaryColorType");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query3, "primaryColor");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query3, "gradientStartColor");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query3, "gradientEndColor");
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query3, "textColorType");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query3, "textColor");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query3, "textGradientStartColor");
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query3, "textGradientEndColor");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query3, "displayOrder");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query3, "displayFormatIndex");
                    Card card = null;
                    // Only the first row is mapped; later rows are ignored, and an empty result
                    // returns null.
                    if (query3.moveToFirst()) {
                        int i6 = query3.getInt(columnIndex36);
                        int i7 = query3.getInt(columnIndex37);
                        int i8 = query3.getInt(columnIndex38);
                        z = query3.getInt(columnIndex39) != 0;
                        String string3 = query3.getString(columnIndex40);
                        String string4 = query3.isNull(columnIndex41) ? null : query3.getString(columnIndex41);
                        ColorType cardKind3 = CardDao_Impl.toCardKind(cardDao_Impl3, query3.getString(columnIndex42));
                        Integer valueOf7 = query3.isNull(columnIndex43) ? null : Integer.valueOf(query3.getInt(columnIndex43));
                        Integer valueOf8 = query3.isNull(columnIndex44) ? null : Integer.valueOf(query3.getInt(columnIndex44));
                        Integer valueOf9 = query3.isNull(columnIndex45) ? null : Integer.valueOf(query3.getInt(columnIndex45));
                        ColorType cardKind4 = CardDao_Impl.toCardKind(cardDao_Impl3, query3.getString(columnIndex46));
                        Integer valueOf10 = query3.isNull(columnIndex47) ? null : Integer.valueOf(query3.getInt(columnIndex47));
                        Integer valueOf11 = query3.isNull(columnIndex48) ? null : Integer.valueOf(query3.getInt(columnIndex48));
                        Integer valueOf12 = query3.isNull(columnIndex49) ? null : Integer.valueOf(query3.getInt(columnIndex49));
                        card = new Card(i6, i7, i8, z, string3, string4, cardKind3, valueOf7, valueOf8, valueOf9, cardKind4, valueOf10, valueOf11, valueOf12, query3.getInt(columnIndex50), query3.getInt(columnIndex51));
                    }
                    return card;
                } finally {
                    query3.close();
                    // The query is released right after the cursor is closed, which is why
                    // finalize() does nothing for this type.
                    roomSQLiteQuery.release();
                }
            // Type 3: at most one card with its TimelineEvent, read inside a transaction.
            case 3:
                CardDao_Impl cardDao_Impl4 = this.dao;
                RoomDatabase roomDatabase2 = (AppDatabase_Impl) cardDao_Impl4.db;
                roomDatabase2.beginTransaction();
                try {
                    Cursor query4 = DBUtil.query(roomDatabase2, this.query, true);
                    try {
                        int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                        int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query4, "themeId");
                        int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query4, "specialDayId");
                        int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query4, "showCustomTitle");
                        int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query4, "customTitle");
                        int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query4, "image");
                        int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query4, "primaryColorType");
                        int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query4, "primaryColor");
                        int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query4, "gradientStartColor");
                        int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query4, "gradientEndColor");
                        int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query4, "textColorType");
                        int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query4, "textColor");
                        int columnIndex64 = CursorUtil.getColumnIndexOrThrow(query4, "textGradientStartColor");
                        int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query4, "textGradientEndColor");
                        int columnIndex66 = CursorUtil.getColumnIndexOrThrow(query4, "displayOrder");
                        int columnIndex67 = CursorUtil.getColumnIndexOrThrow(query4, "displayFormatIndex");
                        LongSparseArray relationMap2 = new LongSparseArray();
                        while (query4.moveToNext()) {
                            // Keys are collected from every row even though only the first row is
                            // returned, so the fetch can load events for cards that are then
                            // dropped.
                            relationMap2.put(query4.getLong(columnIndex54), null);
                        }
                        query4.moveToPosition(-1);
                        cardDao_Impl4.fetchRelationshipTimelineEvent(relationMap2);
                        // moveToFirst both rewinds the cursor and reports whether there is a row;
                        // false means the query returned none, and the result stays null.
                        z = query4.moveToFirst();
                        CardWithTimelineEvent card2 = null;
                        if (z) {
                            Card card3 = new Card(query4.getInt(columnIndex52), query4.getInt(columnIndex53), query4.getInt(columnIndex54), query4.getInt(columnIndex55) != 0, query4.getString(columnIndex56), query4.isNull(columnIndex57) ? null : query4.getString(columnIndex57), CardDao_Impl.toCardKind(cardDao_Impl4, query4.getString(columnIndex58)), query4.isNull(columnIndex59) ? null : Integer.valueOf(query4.getInt(columnIndex59)), query4.isNull(columnIndex60) ? null : Integer.valueOf(query4.getInt(columnIndex60)), query4.isNull(columnIndex61) ? null : Integer.valueOf(query4.getInt(columnIndex61)), CardDao_Impl.toCardKind(cardDao_Impl4, query4.getString(columnIndex62)), query4.isNull(columnIndex63) ? null : Integer.valueOf(query4.getInt(columnIndex63)), query4.isNull(columnIndex64) ? null : Integer.valueOf(query4.getInt(columnIndex64)), query4.isNull(columnIndex65) ? null : Integer.valueOf(query4.getInt(columnIndex65)), query4.getInt(columnIndex66), query4.getInt(columnIndex67));
                            // Uses the same specialDayId that was collected above; the result is
                            // null if the fetch left no event under that id.
                            TimelineEvent timelineEvent = (TimelineEvent) relationMap2.get(query4.getLong(columnIndex54));
                            card2 = new CardWithTimelineEvent(card3, timelineEvent);
                        }
                        // Set even when no row was found, so an empty result still ends the
                        // transaction normally and returns null.
                        roomDatabase2.setTransactionSuccessful();
                        return card2;
                    } finally {
                        query4.close();
                    }
                } finally {
                    roomDatabase2.endTransaction();
                }
            // Type 4: a single scalar from column 0 of the first row, looked up by position rather
            // than by name.
            case 4:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.dao.db;
                RoomSQLiteQuery roomSQLiteQuery2 = this.query;
                Cursor query5 = DBUtil.query(appDatabase_Impl2, roomSQLiteQuery2, false);
                try {
                    // An empty result and a SQL NULL in the first row both return null; a first
                    // row holding 5 returns Integer 5.
                    if (query5.moveToFirst() && !query5.isNull(0)) {
                        return Integer.valueOf(query5.getInt(0));
                    }
                    return null;
                } finally {
                    query5.close();
                    // The query is released here, so finalize() skips type 4.
                    roomSQLiteQuery2.release();
                }
            // Any type outside 0 to 4 lands here; the body matches type 3 and reads one card with
            // its TimelineEvent inside a transaction.
            default:
                CardDao_Impl cardDao_Impl5 = this.dao;
                RoomDatabase roomDatabase3 = (AppDatabase_Impl) cardDao_Impl5.db;
                roomDatabase3.beginTransaction();
                try {
                    Cursor query6 = DBUtil.query(roomDatabase3, this.query, true);
                    try {
                        int columnIndex68 = CursorUtil.getColumnIndexOrThrow(query6, "id");
                        int columnIndex69 = CursorUtil.getColumnIndexOrThrow(query6, "themeId");
                        int columnIndex70 = CursorUtil.getColumnIndexOrThrow(query6, "specialDayId");
                        int columnIndex71 = CursorUtil.getColumnIndexOrThrow(query6, "showCustomTitle");
                        int columnIndex72 = CursorUtil.getColumnIndexOrThrow(query6, "customTitle");
                        int columnIndex73 = CursorUtil.getColumnIndexOrThrow(query6, "image");
                        int columnIndex74 = CursorUtil.getColumnIndexOrThrow(query6, "primaryColorType");
                        int columnIndex75 = CursorUtil.getColumnIndexOrThrow(query6, "primaryColor");
                        int columnIndex76 = CursorUtil.getColumnIndexOrThrow(query6, "gradientStartColor");
                        int columnIndex77 = CursorUtil.getColumnIndexOrThrow(query6, "gradientEndColor");
                        int columnIndex78 = CursorUtil.getColumnIndexOrThrow(query6, "textColorType");
                        int columnIndex79 = CursorUtil.getColumnIndexOrThrow(query6, "textColor");
                        int columnIndex80 = CursorUtil.getColumnIndexOrThrow(query6, "textGradientStartColor");
                        int columnIndex81 = CursorUtil.getColumnIndexOrThrow(query6, "textGradientEndColor");
                        int columnIndex82 = CursorUtil.getColumnIndexOrThrow(query6, "displayOrder");
                        int columnIndex83 = CursorUtil.getColumnIndexOrThrow(query6, "displayFormatIndex");
                        LongSparseArray relationMap3 = new LongSparseArray();
                        while (query6.moveToNext()) {
                            relationMap3.put(query6.getLong(columnIndex70), null);
                        }
                        // Rewinds after the key pass, as in the other relation branches; the
                        // moveToFirst call below then positions the cursor on the first row.
                        query6.moveToPosition(-1);
                        cardDao_Impl5.fetchRelationshipTimelineEvent(relationMap3);
                        z = query6.moveToFirst();
                        CardWithTimelineEvent card4 = null;
                        if (z) {
                            Card card5 = new Card(query6.getInt(columnIndex68), query6.getInt(columnIndex69), query6.getInt(columnIndex70), query6.getInt(columnIndex71) != 0, query6.getString(columnIndex72), query6.isNull(columnIndex73) ? null : query6.getString(columnIndex73), CardDao_Impl.toCardKind(cardDao_Impl5, query6.getString(columnIndex74)), query6.isNull(columnIndex75) ? null : Integer.valueOf(query6.getInt(columnIndex75)), query6.isNull(columnIndex76) ? null : Integer.valueOf(query6.getInt(columnIndex76)), query6.isNull(columnIndex77) ? null : Integer.valueOf(query6.getInt(columnIndex77)), CardDao_Impl.toCardKind(cardDao_Impl5, query6.getString(columnIndex78)), query6.isNull(columnIndex79) ? null : Integer.valueOf(query6.getInt(columnIndex79)), query6.isNull(columnIndex80) ? null : Integer.valueOf(query6.getInt(columnIndex80)), query6.isNull(columnIndex81) ? null : Integer.valueOf(query6.getInt(columnIndex81)), query6.getInt(columnIndex82), query6.getInt(columnIndex83));
                            // A card whose specialDayId has no fetched event is still returned,
                            // wrapped with a null TimelineEvent.
                            TimelineEvent timelineEvent2 = (TimelineEvent) relationMap3.get(query6.getLong(columnIndex70));
                            card4 = new CardWithTimelineEvent(card5, timelineEvent2);
                        }
                        // Reached only when mapping succeeded, with or without a row; an exception
                        // skips it and the transaction rolls back.
                        roomDatabase3.setTransactionSuccessful();
                        return card4;
                    } finally {
                        query6.close();
                    }
                } finally {
                    // Ends the transaction after the inner finally has closed the cursor,
                    // mirroring types 1 and 3.
                    roomDatabase3.endTransaction();
                }
        }
    }

    /**
     * Runs only when the garbage collector finalizes this object, so for types 0, 1, 3 and 5 the
     * query is released at that point and not when call() returns.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Queries not released inside call() are released here
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            // Type 5 reaches the default branch of call(), which does not release the query, so it
            // is released here.
            case 5:
                this.query.release();
                return;
            // Types 2 and 4 already released the query in call(); they, and any other value, only
            // chain to Object.finalize.
            default:
                super.finalize();
                return;
        }
    }
}
