package xyz.ixretra.data.db

import app.cards.query.BindingHost
import app.cards.query.CardDao_Impl
import app.cards.query.ComponentHost
import app.ui2.v_2

/**
 * Only abstract DAO accessors; a subclass supplies each instance.
 */
public abstract class AppDatabase : v_2() {
    abstract fun cardDao(): BindingHost
    abstract fun milestoneTextDao(): ComponentHost
    abstract fun timelineEventDao(): CardDao_Impl
}
