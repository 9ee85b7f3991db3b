/*
 * Supplies the content of a lazy row of timeline events. It passes the list's size, a KeyLambda
 * over the same list and a ComposableLambda wrapping TestListItemContent to lazyListScope.f.
 * TestListItemContent receives the event list, the fragment, the expanded flag and the title.
 */
package app.timeline;

import app.couple.tests.TestListItemContent;

import checks.Intrinsics;

import common.KeyLambda;

import core.Unit;

import functions.OneArgAction;

import lambdas.ComposableLambda;

import lazy.LazyListScope;

import snapshots.SnapshotStateList;

import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

public final class TimelineEventsRow implements OneArgAction {
    public final SnapshotStateList events;
    public final TimelineEventDetailsFragment detailsFragment;
    public final boolean expanded;
    public final String title;

    public TimelineEventsRow(SnapshotStateList eventList, TimelineEventDetailsFragment timelineEventDetailsFragment, boolean z, String str) {
        this.events = eventList;
        this.detailsFragment = timelineEventDetailsFragment;
        this.expanded = z;
        this.title = str;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.f(lazyListScope, "$this$LazyRow");
        SnapshotStateList eventList = this.events;
        // The size is read when invoke runs, and the same list object is handed to both KeyLambda
        // and TestListItemContent. The item content is built with group key -1091073711.
        lazyListScope.f(eventList.size(), null, new KeyLambda(10, eventList), new ComposableLambda(-1091073711, new TestListItemContent(this.events, this.detailsFragment, this.expanded, this.title), true));
        return Unit.a;
    }
}
