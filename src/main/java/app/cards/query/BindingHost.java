package app.cards.query;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.TimelineConverters;

/**
 * Room DAO of the BucketListEntity table. Reads go through QueryCallable, writes through the
 * three adapters (insert, delete, update), each in its own transaction.
 */
public final class BindingHost {
    public final AppDatabase_Impl source;
    public final Object converters;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;

    public BindingHost(AppDatabase_Impl database) {
        this.source = database;
        this.converters = new TimelineConverters();
        this.insertAdapter = new InsertAdapter(this, database, 0);
        this.deleteAdapter = new DeleteAdapter(database, 0);
        this.updateAdapter = new UpdateAdapter(this, database, 0);
    }
}
