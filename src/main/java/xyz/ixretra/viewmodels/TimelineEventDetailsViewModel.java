/*
 * Holds state for the event details screen: the event, its image list, a pending-delete slot that
 * starts empty and a saving flag that starts false.
 */
package xyz.ixretra.viewmodels;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import data.EventRepository;

import flows.MutableValue;

import snapshot.ObservableList;

import state.StateFactory;

import xyz.ixretra.ui.timeline.TimelineEvent;

public final class TimelineEventDetailsViewModel extends ViewModel {
    public final EventRepository repository;
    public final ParcelableSnapshotMutableState pendingDelete;
    public final MutableValue isSaving;
    public final MutableValue isSavingState;
    public final ObservableList images;
    public TimelineEvent event;

    public TimelineEventDetailsViewModel(EventRepository eventRepository) {
        this.repository = eventRepository;
        ObservableList pictures = new ObservableList();
        this.images = pictures;
        this.pendingDelete = StateFactory.newMutableState(null);
        this.isSaving = StateFactory.newStateFlow(Boolean.FALSE);
        // isSavingState is the same object as isSaving, not a copy, so both always hold the same
        // value.
        this.isSavingState = this.isSaving;
    }

}
