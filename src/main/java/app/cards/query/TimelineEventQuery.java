/*
 * Runs a prepared Room statement against the database held in the host's source field and turns
 * the cursor into one TimelineEvent, a list of them, or an int from the first column. The caller
 * builds and binds the statement and picks kind; ComponentHost.getTimelineEvent, for example,
 * binds an id into a select on TimelineEvent and hands it over as kind 5 to a Room flow. call()
 * maps rows field by field through TimelineConverters, and the statement is owned by this object.
 * Depending on kind, call() releases it in a finally block or finalize() releases it.
 */
package app.cards.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.onboarding.model.SpecialDayType;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.TimelineConverters;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Runs one of the timeline queries, selected by {@code kind}. Kinds 1, 3, 4 and 5
 * release their statement on finalization instead of after the query.
 */
public final class TimelineEventQuery implements Callable {
    /**
     * Selects both the result shape in call() and which method releases the statement. Nothing
     * limits the value, so a kind outside 0 to 5 takes the default branch in both switches: call()
     * reads one event and releases, and finalize() defers to the superclass.
     */
    public final int kind;
    /**
     * Only the host's source field is read, and call() casts it to AppDatabase_Impl. A host built
     * by any constructor other than the database one fails that cast with a ClassCastException.
     */
    public final ComponentHost host;
    /**
     * Must already have its placeholders bound when call() runs, because this class only reads it
     * and never binds values.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checks; a null host or statement only fails later, inside
     * call().
     */
    public TimelineEventQuery(ComponentHost host, RoomSQLiteQuery statement, int i) {
        this.kind = i;
        this.host = host;
        this.statement = statement;
    }

    /**
     * Runs when the garbage collector reclaims this object. For kinds 1, 3, 4 and 5 the statement
     * therefore stays acquired until then, which lets call() run again on the same bound
     * statement.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            // Kinds 0, 2 and any value above 5 have already released the statement inside call(),
            // so nothing is released here.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Kind 0 and the default return one TimelineEvent, or null when no row matches. Kinds 1 and 2
     * return the int in the first column of the first row. Kinds 3 and 4 return a list with one
     * event per row. Only kind 0, kind 2 and the default (less kind 5) release the statement in
     * call(), and only after the cursor is closed.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both fields are final, so these locals only shorten the branches below.
        RoomSQLiteQuery queryStatement = this.statement;
        ComponentHost host = this.host;
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) host.source;
                // The cursor must be closed in every branch; the finally block below does that on
                // return and on throw alike.
                Cursor query = DBUtil.query(appDatabase_Impl, queryStatement, false);
                try {
                    // Columns are resolved by name once before any row is read, so the mapping
                    // does not depend on column order in the table. The lookup throws when a named
                    // column is missing from the result.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "isSpecialDay");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "useCustomTime");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "specialDayType");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "showMilestones");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "showMilestoneDescription");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "showCustomMilestoneText");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "milestoneText");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "images");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "coverImage");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "needsDateMigration");
                    // Stays null when the result is empty, so an id with no row yields null. Only
                    // the first row is mapped, and any further rows are ignored.
                    TimelineEvent timelineEvent = null;
                    if (query.moveToFirst()) {
                        String str = null;
                        int i = query.getInt(columnIndex);
                        // title and description go through isNull so that an SQL NULL becomes a
                        // Java null. milestoneText and images are passed to their converters
                        // without that check.
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        // Booleans are stored as integers, and any nonzero value counts as true: 1
                        // or 2 become true, and only 0 becomes false.
                        boolean z = query.getInt(columnIndex4) != 0;
                        long j = query.getLong(columnIndex5);
                        boolean z2 = query.getInt(columnIndex6) != 0;
                        // specialDayType is stored as an int and turned into the enum-like type by
                        // the converter; an int the converter does not know is handled there, not
                        // here.
                        SpecialDayType specialDay = TimelineConverters.toSpecialDayType(query.getInt(columnIndex7));
                        boolean z3 = query.getInt(columnIndex8) != 0;
                        boolean z4 = query.getInt(columnIndex9) != 0;
                        boolean z5 = query.getInt(columnIndex10) != 0;
                        MilestoneText milestoneText = TimelineConverters.toMilestoneText(query.getString(columnIndex11));
                        int i2 = query.getInt(columnIndex12);
                        List images = TimelineConverters.toImages(query.getString(columnIndex13));
                        if (!query.isNull(columnIndex14)) {
                            str = query.getString(columnIndex14);
                        }
                        // The arguments follow the TimelineEvent constructor order exactly.
                        // needsDateMigration is read inline as the last one, with the same
                        // nonzero-is-true rule.
                        timelineEvent = new TimelineEvent(i, string, string2, z, j, z2, specialDay, z3, z4, z5, milestoneText, i2, images, str, query.getInt(columnIndex15) != 0);
                    }
                    return timelineEvent;
                } finally {
                    // Closing comes before releasing, so the statement is never handed back while
                    // a cursor over it is open. Both also run when a converter throws.
                    query.close();
                    queryStatement.release();
                }
            // Kind 1 gives the int in column 0 of the first row, or 0 when there is no row, so an
            // empty result and a stored 0 look the same. The statement is kept here and finalize()
            // releases it.
            case 1:
                Cursor query2 = DBUtil.query((AppDatabase_Impl) host.source, queryStatement, false);
                try {
                    // Example: a result whose first row holds 7 gives Integer 7, and an empty
                    // result gives Integer 0.
                    return Integer.valueOf(query2.moveToFirst() ? query2.getInt(0) : 0);
                } finally {
                    query2.close();
                }
            // This is the same read as kind 1, but the statement is released in the finally block
            // right after the cursor closes.
            case 2:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) host.source;
                Cursor query3 = DBUtil.query(appDatabase_Impl2, queryStatement, false);
                try {
                    return Integer.valueOf(query3.moveToFirst() ? query3.getInt(0) : 0);
                } finally {
                    query3.close();
                    queryStatement.release();
                }
            // Kind 3 maps every row into a list. An empty result gives an empty list, never null,
            // and the statement is left for finalize().
            case 3:
                Cursor query4 = DBUtil.query((AppDatabase_Impl) host.source, queryStatement, false);
                try {
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query4, "title");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query4, "description");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query4, "isSpecialDay");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query4, "date");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query4, "useCustomTime");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query4, "specialDayType");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query4, "showMilestones");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query4, "showMilestoneDescription");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query4, "showCustomMilestoneText");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query4, "milestoneText");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query4, "color");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query4, "images");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query4, "coverImage");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query4, "needsDateMigration");
                    // The list is presized to the row count, so adding every row needs no
                    // regrowth; with 3 rows the capacity is exactly 3.
                    ArrayList arrayList = new ArrayList(query4.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0. The loop stops after the last row.
                    while (query4.moveToNext()) {
                        int i3 = query4.getInt(columnIndex16);
                        String string3 = query4.isNull(columnIndex17) ? null : query4.getString(columnIndex17);
                        String string4 = query4.isNull(columnIndex18) ? null : query4.getString(columnIndex18);
                        boolean z6 = query4.getInt(columnIndex19) != 0;
                        long j2 = query4.getLong(columnIndex20);
                        boolean z7 = query4.getInt(columnIndex21) != 0;
                        SpecialDayType specialDayType = TimelineConverters.toSpecialDayType(query4.getInt(columnIndex22));
                        boolean z8 = query4.getInt(columnIndex23) != 0;
                        boolean z9 = query4.getInt(columnIndex24) != 0;
                        boolean z10 = query4.getInt(columnIndex25) != 0;
                        MilestoneText milestoneText2 = TimelineConverters.toMilestoneText(query4.getString(columnIndex26));
                        int i4 = query4.getInt(columnIndex27);
                        List images2 = TimelineConverters.toImages(query4.getString(columnIndex28));
                        String str2;
                        // coverImage is optional, so a NULL column keeps str2 null instead of
                        // reading a string.
                        if (query4.isNull(columnIndex29)) {
                            str2 = null;
                        } else {
                            str2 = query4.getString(columnIndex29);
                        }
                        arrayList.add(new TimelineEvent(i3, string3, string4, z6, j2, z7, specialDayType, z8, z9, z10, milestoneText2, i4, images2, str2, query4.getInt(columnIndex30) != 0));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, and the statement stays acquired for a later
                    // run.
                    query4.close();
                }
            // Kind 4 uses the same row mapping and release rule as kind 3. The two differ only in
            // the statement the caller supplies.
            case 4:
                Cursor query5 = DBUtil.query((AppDatabase_Impl) host.source, queryStatement, false);
                try {
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query5, "id");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query5, "title");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query5, "description");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query5, "isSpecialDay");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query5, "date");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query5, "useCustomTime");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query5, "specialDayType");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query5, "showMilestones");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query5, "showMilestoneDescription");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query5, "showCustomMilestoneText");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query5, "milestoneText");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query5, "color");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query5, "images");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query5, "coverImage");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query5, "needsDateMigration");
                    ArrayList arrayList2 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        int i5 = query5.getInt(columnIndex31);
                        String string5 = query5.isNull(columnIndex32) ? null : query5.getString(columnIndex32);
                        String string6 = query5.isNull(columnIndex33) ? null : query5.getString(columnIndex33);
                        boolean z11 = query5.getInt(columnIndex34) != 0;
                        long j3 = query5.getLong(columnIndex35);
                        boolean z12 = query5.getInt(columnIndex36) != 0;
                        SpecialDayType specialDayType2 = TimelineConverters.toSpecialDayType(query5.getInt(columnIndex37));
                        boolean z13 = query5.getInt(columnIndex38) != 0;
                        boolean z14 = query5.getInt(columnIndex39) != 0;
                        boolean z15 = query5.getInt(columnIndex40) != 0;
                        MilestoneText milestoneText3 = TimelineConverters.toMilestoneText(query5.getString(columnIndex41));
                        int i6 = query5.getInt(columnIndex42);
                        List images3 = TimelineConverters.toImages(query5.getString(columnIndex43));
                        String string7 = query5.isNull(columnIndex44) ? null : query5.getString(columnIndex44);
                        arrayList2.add(new TimelineEvent(i5, string5, string6, z11, j3, z12, specialDayType2, z13, z14, z15, milestoneText3, i6, images3, string7, query5.getInt(columnIndex45) != 0));
                    }
                    return arrayList2;
                } finally {
                    query5.close();
                }
            // The default branch serves kind 5 and any kind above 5 with the same single-row
            // mapping as kind 0. Which case releases the statement is decided in the finally
            // block.
            default:
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) host.source;
                Cursor query6 = DBUtil.query(appDatabase_Impl3, queryStatement, false);
                try {
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query6, "id");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query6, "title");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query6, "description");
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query6, "isSpecialDay");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query6, "date");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query6, "useCustomTime");
                    int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query6, "specialDayType");
                    int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query6, "showMilestones");
                    int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query6, "showMilestoneDescription");
                    int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query6, "showCustomMilestoneText");
                    int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query6, "milestoneText");
                    int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query6, "color");
                    int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query6, "images");
                    int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query6, "coverImage");
                    int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query6, "needsDateMigration");
                    // Stays null for an empty result, so a flow built on kind 5 emits null when
                    // the row with the bound id does not exist.
                    TimelineEvent timelineEvent2 = null;
                    if (query6.moveToFirst()) {
                        String str3 = null;
                        int i7 = query6.getInt(columnIndex46);
                        String string8 = query6.isNull(columnIndex47) ? null : query6.getString(columnIndex47);
                        String string9 = query6.isNull(columnIndex48) ? null : query6.getString(columnIndex48);
                        boolean z16 = query6.getInt(columnIndex49) != 0;
                        long j4 = query6.getLong(columnIndex50);
                        boolean z17 = query6.getInt(columnIndex51) != 0;
                        SpecialDayType specialDay2 = TimelineConverters.toSpecialDayType(query6.getInt(columnIndex52));
                        boolean z18 = query6.getInt(columnIndex53) != 0;
                        boolean z19 = query6.getInt(columnIndex54) != 0;
                        boolean z20 = query6.getInt(columnIndex55) != 0;
                        MilestoneText milestoneText4 = TimelineConverters.toMilestoneText(query6.getString(columnIndex56));
                        int i8 = query6.getInt(columnIndex57);
                        List images4 = TimelineConverters.toImages(query6.getString(columnIndex58));
                        if (!query6.isNull(columnIndex59)) {
                            str3 = query6.getString(columnIndex59);
                        }
                        timelineEvent2 = new TimelineEvent(i7, string8, string9, z16, j4, z17, specialDay2, z18, z19, z20, milestoneText4, i8, images4, str3, query6.getInt(columnIndex60) != 0);
                    }
                    return timelineEvent2;
                } finally {
                    // The cursor is closed on every path before the release decision, so even kind
                    // 5, which keeps its statement, leaves no open cursor behind.
                    query6.close();
                    // Kind 5 is a flow's query, run again on each change: finalize releases it.
                    if (kind != 5) {
                        queryStatement.release();
                    }
                }
        }
    }
}
