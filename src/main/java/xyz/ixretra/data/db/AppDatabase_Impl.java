package xyz.ixretra.data.db;

import F.w_2;

import app.cards.query.BindingHost;
import app.cards.query.CardDao_Impl;
import app.cards.query.ComponentHost;

import transport.TestType;

import app.ui2.i_2;
import app.ui2.q_2;

import p7.o_2;

import q2.b_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the three DAOs and creates each one at most once per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the unsynchronized first read in each getter see a fully constructed DAO
     * published by another thread.
     */
    public volatile BindingHost bucketListDao;
    public volatile ComponentHost timelineDao;
    public volatile CardDao_Impl cardDao;
    
    @Override
    public final q_2 d() {
        final HashMap hashMap = new HashMap(0);
        // The three entity names passed here, in this order.
        return new q_2(this, new HashMap(0), hashMap, new String[] { "BucketListEntity", "TimelineEvent", "Card" });
    }
    
    @Override
    public final b_2 e(final i_2 configuration) {
        // The two strings are passed to w_2 unchanged and must stay paired with the database
        // definition they were produced for.
        final w_2 openHelperCallback = new w_2(configuration, new TestType(this), "ef19b9e32eb892bab75ac69a31ccd8c7", "aef421fe2b3021b0fba963fe14219750");
        final Context context = configuration.a;
        K6.k_2.f(context, "context");
        final o_2 openHelperConfiguration = new o_2(context, configuration.b, openHelperCallback, false, false);
        return configuration.c.f(openHelperConfiguration);
    }
    
    @Override
    public final List f(final LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }
    
    @Override
    public final Set h() {
        return new HashSet();
    }
    
    @Override
    public final Map i() {
        final HashMap hashMap = new HashMap();
        // Each DAO class maps to an empty list, and the keys match the three getters below.
        hashMap.put(BindingHost.class, Collections.emptyList());
        hashMap.put(ComponentHost.class, Collections.emptyList());
        hashMap.put(CardDao_Impl.class, Collections.emptyList());
        return hashMap;
    }
    
    @Override
    public final BindingHost bucketListDao() {
        if (this.bucketListDao != null) {
            return this.bucketListDao;
        }
        // Double-checked locking. The second null test inside the lock stops two threads that both
        // saw null from creating two DAOs.
        synchronized (this) {
            if (this.bucketListDao == null) {
                this.bucketListDao = new BindingHost(this);
            }
            return this.bucketListDao;
        }
    }
    
    @Override
    public final CardDao_Impl cardDao() {
        if (this.cardDao != null) {
            return this.cardDao;
        }
        synchronized (this) {
            if (this.cardDao == null) {
                this.cardDao = new CardDao_Impl(this);
            }
            return this.cardDao;
        }
    }
    
    @Override
    public final ComponentHost timelineDao() {
        if (this.timelineDao != null) {
            return this.timelineDao;
        }
        synchronized (this) {
            if (this.timelineDao == null) {
                this.timelineDao = new ComponentHost(this);
            }
            return this.timelineDao;
        }
    }
}
