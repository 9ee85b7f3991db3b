/*
 * Packs many unrelated UI and data callbacks into one Runnable. run() casts target to the class
 * its type number expects and performs one short step, so a target of the wrong class fails with
 * ClassCastException only when run. Some steps repost this same instance to continue later: type 2
 * via postOnAnimation each frame, and type 26 every second through the fragment's handler. Type 23
 * reads Room's modification log under the database's close lock inside its own transaction, then
 * hands the invalidated table ids to every registered observer. Any type without its own case
 * falls to the default branch, which resets a scrollable list.
 */
package app.ui.support;

import B2.g_2;

import K6.k_2;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.M_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import apiclient.RemoteClient;
import apiconn.ClientConnection;
import apiconn.ConnectionManager;
import app.theme.TogetherTimeFragment;
import app.ui2.ChangeObserverEntry;
import app.ui2.TableChangeTracker;
import appbar.CallbackWrapper;
import appbar.ToolbarBar;
import autoscroll.ListAutoScroller;
import autoscroll.ScrollRamp;
import composehost.PointerHostView;
import dragging.DragTracker;
import drawables.SwitchingDrawable;
import fragments.DismissibleDialog;
import fragments.PageFragment;
import holders.Holder;
import iteration.EntryIterator;
import menus.MenuModel;
import queries.SqlQuery;
import recycler.ScrollbarController;
import refs.TrackedRef;
import remoteservice.ServiceClient;
import remoteservice.ServiceResult;
import remoteservice.ServiceResults;
import remoteservice.ServiceSetup;
import remoteservice.ServiceTask;
import screens.ItemSource;
import screens.ListHost;
import screens.ListScreen;
import scrolling.ScrollableList;
import setbuild.SetAccumulator;
import setutil.NoItems;
import setutil.ResultChecks;
import sheets.SettleTracker;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;
import ui.tests.compose.ComposeHostBase;
import viewutil.ViewTagStore;
import widgetkit.ClickableTextView;
import app.couple.tests2.WidgetPrefsHolder;

// The type field selects which action run() performs on target.
public final class DeferredAction implements Runnable {
    public final int type;
    /**
     * Read and cast anew on every run, so one instance can be posted repeatedly against the same
     * object.
     */
    public final Object target;

    public DeferredAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs at most one refresh per setting of pendingRefresh: compareAndSet(true, false) clears
     * the flag before anything is read, and nothing here sets it back, so a concurrent second run
     * returns early.
     */
    private final void refreshInvalidationTracker() {
        Lock lock = ((TableChangeTracker) this.target).database.closeLock.readLock();
        k_2.e(lock, "readWriteLock.readLock()");
        // The read lock covers the whole read and is released in the finally below on every exit,
        // the early returns included.
        lock.lock();
        Set invalidated;
        collect: {
            try {
                if (!((TableChangeTracker) this.target).isReady()) {
                    return;
                }
                if (!((TableChangeTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // The log is read only when no transaction is open on the writable database;
                // otherwise control leaves the try and returns after the finally without notifying
                // anyone.
                if (!((TableChangeTracker) this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                    SqlDatabase db = ((TableChangeTracker) this.target).database.getOpenHelper().getWritableDatabase();
                    // The select and the cleanup update in readInvalidatedTableIds run in one
                    // transaction, marked successful only after both finish, while endTransaction
                    // in finally closes it on every path.
                    db.beginTransaction();
                    try {
                        invalidated = readInvalidatedTableIds();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    break collect;
                }
            } catch (IllegalStateException illegalStateException) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException);
                // A closed or failing database yields an empty set, which skips notification
                // instead of propagating the error to the posting thread.
                invalidated = NoItems.EMPTY;
                break collect;
            } catch (SQLiteException sqLiteException) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sqLiteException);
                invalidated = NoItems.EMPTY;
                break collect;
            } finally {
                lock.unlock();
                ((TableChangeTracker) this.target).getClass();
            }
            // Reached when the database is already inside a transaction.
            return;
        }
        // Observers are notified only for a non-empty set, and iteration holds the observers
        // monitor so code synchronizing on the same object cannot change it mid-loop.
        if (!((Collection) invalidated).isEmpty()) {
            TableChangeTracker tracker = (TableChangeTracker) this.target;
            synchronized (tracker.observers) {
                Iterator iterator = tracker.observers.iterator();
                while (true) {
                    EntryIterator entries = (EntryIterator) iterator;
                    // Every observer entry receives the same set of table ids; the method returns
                    // once the iterator is exhausted.
                    if (!entries.hasNext()) {
                        return;
                    }
                    ((ChangeObserverEntry) ((Map.Entry) entries.next()).getValue()).notifyTables(invalidated);
                }
            }
        }
    }

    /**
     * Collects the first column of each log row flagged invalidated = 1 and closes the cursor
     * whether or not reading throws.
     */
    public SetAccumulator readInvalidatedTableIds() {
        TableChangeTracker tracker = (TableChangeTracker) this.target;
        SetAccumulator tableIds = new SetAccumulator();
        Cursor cursor = tracker.database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 9,
                (byte) 0));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable throwable) {
            // The finally closes the cursor before the original throwable propagates, so a read
            // failure still releases the cursor.
            try {
                throw throwable;
            } finally {
                ComposeHostBase.closeFinally(cursor, throwable);
            }
        }
        ComposeHostBase.closeFinally(cursor, null);
        SetAccumulator result = ResultChecks.build(tableIds);
        // The cleanup statement runs only when some table was flagged, so an empty log causes no
        // write; with rows found and no statement set, IllegalStateException is thrown.
        if (!result.backing.isEmpty()) {
            if (((TableChangeTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SqlStatement statement = ((TableChangeTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.executeUpdate();
        }
        return result;
    }

    @Override
    public final void run() {
        int notMouse = 0;
        switch (this.type) {
            case 0: {
                g_2 adapter = (g_2) this.target;
                adapter.j = false;
                adapter.r();
                return;
            }
            case 1: {
                PointerHostView hostView = (PointerHostView) this.target;
                // Clears any still-queued posting of this same runnable on the view before acting,
                // so a duplicate post does not replay the event a second time.
                hostView.removeCallbacks(this);
                MotionEvent lastEvent = hostView.lastMotionEvent;
                if (lastEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; for a mouse the replay is
                    // skipped after ACTION_HOVER_EXIT (10) or ACTION_UP (1), for other tools only
                    // after ACTION_UP.
                    int isMouse = lastEvent.getToolType(0) == 3 ? 1 : notMouse;
                    int actionMasked = lastEvent.getActionMasked();
                    if (isMouse != 0 ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Hover enter (9) or hover move (7) is replayed as ACTION_HOVER_MOVE (7),
                        // anything else as ACTION_MOVE (2); a finger whose last event was
                        // ACTION_DOWN (0) gets a simulated move at the stored lastEventTime.
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        PointerHostView view = (PointerHostView) this.target;
                        view.sendSimulatedEvent(lastEvent, action, view.lastEventTime, false);
                    }
                }
                return;
            }
            case 2: {
                ListAutoScroller scroller = (ListAutoScroller) this.target;
                // Each frame does nothing unless the scroller is marked animating; clearing that
                // flag below is what ends the self-reposting loop.
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    ScrollRamp ramp = scroller.ramp;
                    // A pending reset restarts the ramp: stopTime -1 means no stop is scheduled,
                    // and deltaTime starts at now so the first frame measures elapsed time from
                    // the restart.
                    if (needsReset) {
                        scroller.needsReset = false;
                        long now = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = now;
                        ramp.stopValue = 0.5F;
                    }
                    // Animation ends once the ramp-down window after a scheduled stop has passed,
                    // or as soon as shouldAnimate reports false.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                            || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View targetView = scroller.targetView;
                        // A one-time ACTION_CANCEL (action 3) at 0,0 goes to the target view, so
                        // its own gesture handling receives a cancel; the event is recycled right
                        // after delivery.
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis;
                            long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // A deltaTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - ramp.deltaTime;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // for example v = 0.5, 16 ms elapsed and velocity 2 scroll 32 pixels,
                        // truncated toward zero by the int cast.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.velocity);
                        scroller.listView.scrollListBy(delta);
                        WeakHashMap tags = ViewTagStore.tags;
                        // Reposting on the next animation frame keeps scrolling until a stop
                        // condition above clears animating.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 3: {
                View endIcon = ((TextInputLayout) this.target).o.s;
                // Clicks the view reached through the layout, then jumps its drawables to their
                // current state so the click shows no pressed-state animation.
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 4:
                ((DragTracker) this.target).setDragState(0);
                return;
            case 5:
                ((ClientConnection) this.target).handleConnection();
                return;
            case 6: {
                RemoteClient client = ((ClientConnection) ((Holder) this.target).value).client;
                // The disconnect reason names the client's runtime class.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 7:
                throw null;
            case 8: {
                ServiceSetup setup = (ServiceSetup) this.target;
                ServiceClient client = setup.client;
                // The client's state is set to 0 and the setupFailed result is logged, then that
                // same result completes the setup so its caller sees the failure.
                client.setState(0);
                ServiceResult failure = ServiceResults.setupFailed;
                client.logResult(24, 6, failure);
                setup.finish(failure);
                return;
            }
            case 9: {
                DismissibleDialog dialogFragment = (DismissibleDialog) this.target;
                // Forwards the stored dialog to the stored dismiss listener.
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 10: {
                PageFragment fragment = (PageFragment) this.target;
                // ensureInfo runs only while the fragment has a root view, and its return value is
                // discarded.
                if (fragment.rootView != null) {
                    fragment.ensureInfo().getClass();
                }
                return;
            }
            case 11: {
                ((androidx.fragment.app.d_2) this.target).y(true);
                return;
            }
            case 12: {
                WidgetPrefsHolder holder = (WidgetPrefsHolder) this.target;
                holder.getClass();
                // Releases references as the queue reports them; runs until the thread is stopped.
                while (true) {
                    try {
                        while (true) {
                            // ReferenceQueue.remove() blocks until a tracked reference is
                            // enqueued, so the thread waits between releases.
                            holder.release((TrackedRef) ((ReferenceQueue) holder.queue).remove());
                        }
                    } catch (InterruptedException interruptedException) {
                        // Restoring the interrupt flag before returning lets whatever owns the
                        // thread still see that it was interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 13: {
                Object pending;
                synchronized (((M_2) this.target).a) {
                    pending = ((M_2) this.target).f;
                    ((M_2) this.target).f = M_2.k;
                }
                ((M_2) this.target).i(pending);
                return;
            }
            case 14: {
                com.bumptech.glide.m_2 manager = (com.bumptech.glide.m_2) this.target;
                manager.o.a(manager);
                return;
            }
            case 15: {
                ToolbarBar bar = (ToolbarBar) this.target;
                CallbackWrapper callback = bar.windowCallback;
                Menu menu = bar.getMenu();
                MenuModel model;
                // Only a MenuModel can pause dispatch; any other Menu is rebuilt without pausing.
                if (menu instanceof MenuModel) {
                    model = (MenuModel) menu;
                } else {
                    model = null;
                }
                if (model != null) {
                    model.stopDispatching();
                }
                try {
                    // The menu is cleared and refilled by the window callback; if
                    // onCreatePanelMenu or onPreparePanel returns false it is cleared again,
                    // leaving an empty menu rather than a half-built one.
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // Dispatch restarts in finally, so an exception from a callback cannot leave
                    // the menu paused.
                    if (model != null) {
                        model.startDispatching();
                    }
                }
                return;
            }
            case 16:
                ((ListScreen) this.target).bindItems();
                return;
            case 17: {
                ViewGroup list = ((ListHost) this.target).list;
                // Offers the list itself as the focusable view.
                list.focusableViewAvailable(list);
                return;
            }
            case 18:
                ((ItemSource) this.target).refresh();
                return;
            case 19: {
                SwitchingDrawable drawable = (SwitchingDrawable) this.target;
                drawable.animate(true);
                // invalidateSelf asks the drawable's host to redraw with the new animation state.
                drawable.invalidateSelf();
                return;
            }
            case 20: {
                SettleTracker tracker = (SettleTracker) this.target;
                // pending is cleared first, since this run consumes the posted settle step.
                tracker.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragTracker dragHelper = behavior.M;
                // While the drag helper still reports settling, continueSettle is called again
                // with the same target state, keeping the settle going across runs.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettle(tracker.targetState);
                } else if (behavior.L == 2) {
                    behavior.L(tracker.targetState);
                }
                return;
            }
            case 21: {
                ScrollbarController controller = (ScrollbarController) this.target;
                int state = controller.animationState;
                ValueAnimator animator = controller.showHideAnimator;
                // Only states 1 and 2 start a hide, and state 1 first cancels the running
                // animator; any other state returns untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                // State 3 is recorded before the animator starts, and the fade runs from the
                // current animated value to 0 over 500 ms; a cancelled animator at 0.6 restarts at
                // 0.6 and reaches 0 after 500 ms.
                controller.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 22: {
                ((StaggeredGridLayoutManager) this.target).K0();
                return;
            }
            case 23:
                refreshInvalidationTracker();
                return;
            case 24: {
                ClickableTextView view = (ClickableTextView) this.target;
                // pendingAction is cleared first, then drawableStateChanged recomputes the view's
                // drawable state.
                view.pendingAction = null;
                view.drawableStateChanged();
                return;
            }
            case 25: {
                ((Toolbar) this.target).v();
                return;
            }
            case 26: {
                TogetherTimeFragment fragment = (TogetherTimeFragment) this.target;
                // Labels are refreshed and the same instance is reposted 1000 ms later, repeating
                // once per second until the handler field is null or this runnable is removed from
                // that handler.
                fragment.updateUnitLabels();
                Handler handler = fragment.handler;
                if (handler != null) {
                    handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                // Any type without its own case, negative values included, lands here: scroll
                // state 0 is set before resetScroll.
                ScrollableList list = (ScrollableList) this.target;
                list.setScrollState(0);
                list.resetScroll();
                return;
            }
        }
    }

    public DeferredAction(ConnectionManager manager, ServiceTask task) {
        this.type = 7;
        this.target = task;
    }
}
