/*
 * Collapses every kind of recycler data-change callback into one reaction per type and discards
 * the positions, counts and payloads it receives. For type 0, each range callback and the
 * restore-state callback delegate to onChanged. Inserts, removals, range changes and restored
 * state therefore all end in the same forced fragment update.
 */
package app.ui.support;

import datachange.ChangeTarget;

import recycler.DataObserver;

// Type 0 refreshes the primary fragment; any other type notifies the change target.
public final class AdapterChangeDispatcher extends DataObserver {
    public final int type;
    /**
     * Cast on each event: it must be a ViewPagerFragmentSync when type is 0 and a ChangeTarget
     * otherwise, or the first callback throws ClassCastException.
     */
    public final Object target;

    public AdapterChangeDispatcher(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.type) {
            // Passing true makes ViewPagerFragmentSync redo its fragment lifecycle pass even when
            // the current page keeps the same item id, since the data behind that id may have
            // changed.
            case 0:
                ((ViewPagerFragmentSync) this.target).updatePrimaryFragment(true);
                return;
            default:
                ((ChangeTarget) this.target).onDataChanged();
                return;
        }
    }

    @Override
    public final void onRestoreStateChanged() {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                ((ChangeTarget) this.target).onDataChanged();
                return;
        }
    }

    @Override
    public final void onRangeChangedWithPayload(int positionStart, Object payload, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                ((ChangeTarget) this.target).onDataChanged();
                return;
        }
    }

    @Override
    public final void onRangeChanged(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                ((ChangeTarget) this.target).onDataChanged();
                return;
        }
    }

    @Override
    public final void onRangeInserted(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                ((ChangeTarget) this.target).onDataChanged();
                return;
        }
    }

    @Override
    public final void onRangeRemoved(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                ((ChangeTarget) this.target).onDataChanged();
                return;
        }
    }
}
