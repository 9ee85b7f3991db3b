package app.cards.query;

import app.couple.tests2.ClickFragment;

import java.util.concurrent.Callable;

import w6.C_2;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

/**
 * Runs one write of entity through dao. Each kind wraps its write in its own calls on the
 * database, and the last call sits in finally.
 */
public final class WriteCallable implements Callable {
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
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.dao.database;
                // The write is called only after this call and before p(). If the write throws,
                // p() is skipped.
                appDatabase.c();
                try {
                    ((InsertAdapter) this.dao.insertAdapter).h(this.entity);
                    appDatabase.p();
                    return C_2.a;
                } finally {
                    // In finally, so it runs even when the write throws, and every branch ends
                    // this way.
                    appDatabase.j();
                }
            case 1:
                AppDatabase_Impl appDatabase2 = (AppDatabase_Impl) this.dao.database;
                appDatabase2.c();
                try {
                    ((ClickFragment) this.dao.deleteAdapter).g(this.entity);
                    appDatabase2.p();
                    return C_2.a;
                } finally {
                    appDatabase2.j();
                }
            default:
                AppDatabase_Impl appDatabase3 = (AppDatabase_Impl) this.dao.database;
                appDatabase3.c();
                try {
                    ((UpdateAdapter) this.dao.updateAdapter).g(this.entity);
                    appDatabase3.p();
                    return C_2.a;
                } finally {
                    appDatabase3.j();
                }
        }
    }
}
