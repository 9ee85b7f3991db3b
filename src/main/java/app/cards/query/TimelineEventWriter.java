package app.cards.query;

import O2.ClickFragment;

import java.util.concurrent.Callable;

import app.ui2.v_2;

import w6.C_2;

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
     * Kind 0 returns the new row id as a Long, and the other kinds return C_2.a. c() opens the
     * transaction and j() always ends it. p() is reached only after the write succeeded, so a
     * throw ends the transaction without p().
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        long executeInsert;
        Object obj = C_2.a;
        TimelineEvent timelineEvent = this.event;
        switch (this.kind) {
            case 0:
                ComponentHost componentHost = this.host;
                v_2 transactionDatabase = (AppDatabase_Impl) componentHost.source;
                transactionDatabase.c();
                try {
                    InsertAdapter insertAdapter = (InsertAdapter) componentHost.holder;
                    // The statement from a() is handed back through e() on both the success and
                    // the failure path, before the transaction is marked or ended.
                    r2.i_2 acquire = insertAdapter.a();
                    try {
                        insertAdapter.f(acquire, timelineEvent);
                        executeInsert = acquire.a();
                        insertAdapter.e(acquire);
                        transactionDatabase.p();
                        return Long.valueOf(executeInsert);
                    } catch (Throwable th) {
                        insertAdapter.e(acquire);
                        throw th;
                    }
                } finally {
                    transactionDatabase.j();
                }
            case 1:
                ComponentHost componentHost2 = this.host;
                v_2 transactionDatabase2 = (AppDatabase_Impl) componentHost2.source;
                transactionDatabase2.c();
                try {
                    ((ClickFragment) componentHost2.third).g(timelineEvent);
                    transactionDatabase2.p();
                    return obj;
                } finally {
                    transactionDatabase2.j();
                }
            default:
                ComponentHost componentHost3 = this.host;
                v_2 transactionDatabase3 = (AppDatabase_Impl) componentHost3.source;
                transactionDatabase3.c();
                try {
                    ((UpdateAdapter) componentHost3.items).g(timelineEvent);
                    transactionDatabase3.p();
                    return obj;
                } finally {
                    transactionDatabase3.j();
                }
        }
    }
}
