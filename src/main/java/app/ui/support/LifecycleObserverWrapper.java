/*
 * Adapts several kinds of lifecycle observers to the single d(owner, event) callback, with the
 * type fixed by the constructor used. The constructors set type 0 for an adapter and holder pair,
 * 2 for an observer with an optional next receiver, and 4 for an observer whose per-class callback
 * entry is fetched at construction. Types 1 and 3 come only through the general constructor. Each
 * call of d casts target and delegate according to that type.
 */
package app.ui.support;

import B2.g_2;
import B2.h_2;

import K6.k_2;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.s_2;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import viewutil.ViewTagStore;
import widgetkit.StartTask;

// The type field selects which lifecycle reaction d() performs.
public final class LifecycleObserverWrapper implements A_2 {
    public final int type;
    public final Object target;
    public final Object delegate;

    public LifecycleObserverWrapper(int type, Object target, Object delegate) {
        this.type = type;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void d(C_2 owner, s_2 event) {
        Object target = this.target;
        Object delegate = this.delegate;
        switch (this.type) {
            case 0: {
                g_2 adapter = (g_2) delegate;
                // When adapter.e.M() is false, owner.i().f(this) is called; then, only if the
                // holder's FrameLayout is attached to a window, the same adapter.t(holder) call is
                // made that AttachWhenLaidOutListener makes once the container has a parent.
                if (!adapter.e.M()) {
                    owner.i().f(this);
                    h_2 holder = (h_2) target;
                    View container = (FrameLayout) holder.a;
                    WeakHashMap tags = ViewTagStore.tags;
                    if (container.isAttachedToWindow()) {
                        adapter.t(holder);
                    }
                }
                return;
            }
            case 1: {
                // Only ON_DESTROY matters: the posted DeferredAction is removed from the handler
                // so it cannot run, or repost itself, after the owner is destroyed.
                if (event == s_2.ON_DESTROY) {
                    ((Handler) target).removeCallbacks((DeferredAction) delegate);
                    owner.i().f(this);
                }
                return;
            }
            case 2: {
                int ordinal = event.ordinal();
                i_2 observer = (i_2) target;
                // Dispatch follows the event's ordinal; ordinal 6 is ON_ANY, which a real event
                // must never be, so it throws instead of being delivered.
                switch (ordinal) {
                    case 0: {
                        observer.c(owner);
                        break;
                    }
                    case 1: {
                        observer.onStart(owner);
                        break;
                    }
                    case 2: {
                        observer.b(owner);
                        break;
                    }
                    case 3: {
                        observer.e(owner);
                        break;
                    }
                    case 4: {
                        observer.onStop(owner);
                        break;
                    }
                    case 5: {
                        observer.onDestroy(owner);
                        break;
                    }
                    case 6: {
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    }
                    default: {
                        break;
                    }
                }
                // The next receiver gets every event after the observer has handled it, and may be
                // null.
                A_2 next = (A_2) delegate;
                if (next != null) {
                    next.d(owner, event);
                }
                return;
            }
            case 3: {
                // Every event except ON_START is ignored; on ON_START, target.f(this) is called
                // before the task's onStarted.
                if (event == s_2.ON_START) {
                    ((E_2) target).f(this);
                    ((StartTask) delegate).onStarted();
                }
                return;
            }
            default: {
                HashMap callbacks = ((androidx.lifecycle.d_2) delegate).a;
                List list = (List) callbacks.get(event);
                B_2 observer = (B_2) target;
                // Handlers listed for this exact event run before those listed for ON_ANY.
                androidx.lifecycle.d_2.a(list, owner, event, observer);
                androidx.lifecycle.d_2.a((List) callbacks.get(s_2.ON_ANY), owner, event, observer);
                return;
            }
        }
    }

    public LifecycleObserverWrapper(i_2 observer, A_2 next) {
        this.type = 2;
        k_2.f(observer, "defaultLifecycleObserver");
        this.target = observer;
        this.delegate = next;
    }

    public LifecycleObserverWrapper(B_2 observer) {
        this.type = 4;
        this.target = observer;
        androidx.lifecycle.f_2 cache = androidx.lifecycle.f_2.c;
        Class observerClass = observer.getClass();
        androidx.lifecycle.d_2 info = (androidx.lifecycle.d_2) cache.a.get(observerClass);
        // The class's entry is computed through cache.a(class, null) only when the map lookup
        // returns null.
        this.delegate = info == null ? cache.a(observerClass, null) : info;
    }

    public LifecycleObserverWrapper(g_2 adapter, h_2 holder) {
        this.type = 0;
        this.delegate = adapter;
        this.target = holder;
    }
}
