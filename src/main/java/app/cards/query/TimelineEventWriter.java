package app.cards.query;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.entity.TimelineEvent;

/** Inserts (kind 0), deletes (kind 1) or updates (other kinds) a timeline event in a transaction. */
public final class TimelineEventWriter implements Callable {
    public final int kind;
    public final ComponentHost host;
    public final TimelineEvent event;

    public TimelineEventWriter(ComponentHost host, TimelineEvent timelineEvent, int i) {
        this.kind = i;
        this.host = host;
        this.event = timelineEvent;
    }

    /**
     * Kind 0 returns the new row id as a Long, and the other kinds return Unit. beginTransaction
     * opens the transaction and endTransaction always ends it. setTransactionSuccessful is reached
     * only after the write succeeded, so a throw ends the transaction without it.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        long executeInsert;
        Object obj = Unit.INSTANCE;
        TimelineEvent timelineEvent = this.event;
        switch (this.kind) {
            case 0:
                ComponentHost componentHost = this.host;
                RoomDatabase transactionDatabase = (AppDatabase_Impl) componentHost.source;
                transactionDatabase.beginTransaction();
                try {
                    InsertAdapter insertAdapter = (InsertAdapter) componentHost.holder;
                    // The statement from acquire() is handed back through release() on both the success and
                    // the failure path, before the transaction is marked or ended.
                    SupportSQLiteStatement acquire = insertAdapter.acquire();
                    try {
                        insertAdapter.bind(acquire, timelineEvent);
                        executeInsert = acquire.executeInsert();
                        insertAdapter.release(acquire);
                        transactionDatabase.setTransactionSuccessful();
                        return Long.valueOf(executeInsert);
                    } catch (Throwable th) {
                        insertAdapter.release(acquire);
                        throw th;
                    }
                } finally {
                    transactionDatabase.endTransaction();
                }
            case 1:
                ComponentHost componentHost2 = this.host;
                RoomDatabase transactionDatabase2 = (AppDatabase_Impl) componentHost2.source;
                transactionDatabase2.beginTransaction();
                try {
                    ((DeleteAdapter) componentHost2.third).handle(timelineEvent);
                    transactionDatabase2.setTransactionSuccessful();
                    return obj;
                } finally {
                    transactionDatabase2.endTransaction();
                }
            default:
                ComponentHost componentHost3 = this.host;
                RoomDatabase transactionDatabase3 = (AppDatabase_Impl) componentHost3.source;
                transactionDatabase3.beginTransaction();
                try {
                    ((UpdateAdapter) componentHost3.items).handle(timelineEvent);
                    transactionDatabase3.setTransactionSuccessful();
                    return obj;
                } finally {
                    transactionDatabase3.endTransaction();
                }
        }
    }
}
