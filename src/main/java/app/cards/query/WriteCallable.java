/*
 * Wraps one BucketListEntity write into a Callable: insert, delete or update, chosen by kind. Each
 * branch begins a transaction on the BindingHost's database, runs the matching adapter from that
 * host, marks the transaction successful and ends it in finally. An exception therefore skips the
 * success mark, so the write is not committed, but the transaction is still ended. call returns
 * Unit.INSTANCE whatever the branch.
 */
package app.cards.query;

import java.util.concurrent.Callable;

import kotlin.Unit;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public final class WriteCallable implements Callable {
    /**
     * The same entity is written each time call runs on this instance.
     */
    public final BucketListEntity entity;
    // 0 = insert, 1 = delete, anything else = update, each in its own transaction
    public final int kind;
    public final BindingHost dao;

    public WriteCallable(BindingHost access, BucketListEntity bucketListEntity, int index) {
        this.kind = index;
        this.dao = access;
        this.entity = bucketListEntity;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.dao.source;
                // The write is called only after this call and before setTransactionSuccessful(). If the write throws,
                // setTransactionSuccessful() is skipped.
                appDatabase.beginTransaction();
                try {
                    ((InsertAdapter) this.dao.insertAdapter).insert(this.entity);
                    appDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                }
            case 1:
                AppDatabase_Impl appDatabase2 = (AppDatabase_Impl) this.dao.source;
                appDatabase2.beginTransaction();
                try {
                    ((DeleteAdapter) this.dao.deleteAdapter).handle(this.entity);
                    appDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                }
            default:
                AppDatabase_Impl appDatabase3 = (AppDatabase_Impl) this.dao.source;
                appDatabase3.beginTransaction();
                try {
                    ((UpdateAdapter) this.dao.updateAdapter).handle(this.entity);
                    appDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase3.endTransaction();
                }
        }
    }
}
