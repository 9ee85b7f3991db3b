package app.cards.query;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.TimelineConverters;
import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Holds several unrelated implementations in one class; {@code kind} tells which
 * constructor built the instance and how the fields are to be read: kind 0 is the Room DAO of
 * TimelineEvent, kind 2 a lazy view model, kinds 3 and up a view binding. (R8 had merged two
 * more library classes in here, a text-layout helper and a kotlin-reflect visitor; the libraries'
 * own classes do that work.)
 */
public final class ComponentHost implements Lazy, ViewBinding {
    public final Object holder;
    public Object items;
    /**
     * Tells which constructor built this instance, and therefore how the Object fields must be
     * cast.
     */
    public final int kind;
    public final Object second;
    public final Object source;
    public final Object third;

    /**
     * The caller supplies the kind. source must be the ConstraintLayout that getRoot() returns.
     */
    public ComponentHost(ConstraintLayout root, View view, ImageView imageView, View otherView, ViewGroup container, int i) {
        this.kind = i;
        this.source = root;
        this.holder = view;
        this.second = imageView;
        this.third = otherView;
        this.items = container;
    }

    /**
     * Kind 0. holder is the insert adapter, third is the adapter for deletes and items is the
     * adapter for updates, as TimelineEventWriter reads them.
     */
    public ComponentHost(AppDatabase_Impl database) {
        this.kind = 0;
        this.second = new TimelineConverters();
        this.source = database;
        this.holder = new InsertAdapter(this, database, 2);
        this.third = new DeleteAdapter(database, 3);
        this.items = new UpdateAdapter(this, database, 2);
    }

    /**
     * True once getValue() has created a view model and cached it in items.
     */
    @Override
    public boolean isInitialized() {
        return (ViewModel) this.items != null;
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 3:
                return (ConstraintLayout) this.source;
            default:
                return (ConstraintLayout) this.source;
        }
    }

    /**
     * Kind 2. items stays null until getValue() first creates the view model.
     */
    public ComponentHost(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.source = viewModelClass;
        this.holder = storeProducer;
        this.second = factoryProducer;
        this.third = extrasProducer;
    }

    /**
     * Creates the view model on the first call and caches it in items, so later calls and isInitialized() see
     * the same instance. The key is the fixed prefix followed by the qualified class name. A class
     * without one, such as a local or anonymous class, is rejected.
     */
    @Override
    public Object getValue() {
        ViewModel viewModel = (ViewModel) this.items;
        if (viewModel == null) {
            ViewModelStore viewModelStore = (ViewModelStore) ((Function0) this.holder).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.second).invoke();
            CreationExtras defaultCreationExtras = (CreationExtras) ((Function0) this.third).invoke();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultCreationExtras, "extras");
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);
            KClass modelClass = (KClass) this.source;
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
                viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
                this.items = viewModel;
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        return viewModel;
    }

    /**
     * Kind 0: the event with this id, emitted again after each change to the table (the event
     * details follow it). Its statement is released on finalization (TimelineEventQuery kind 5).
     */
    public Flow<TimelineEvent> getTimelineEvent(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TimelineEvent WHERE id=?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.source, false, new String[]{"TimelineEvent"}, new TimelineEventQuery(this, query, 5));
    }
}
