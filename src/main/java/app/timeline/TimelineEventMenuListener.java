package app.timeline;

import activity.FragmentActivity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.f0_2;

import checks.Intrinsics;

import collection.ArrayMap;

import coroutines.Coroutines;

import flow.MutableStateFlow;

import fragment.Fragment;

import popup.OnMenuItemClickListener;

import requests.RequestManagerRetriever;

import util.Preconditions;
import util.Util;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

public final class TimelineEventMenuListener implements OnMenuItemClickListener {
    public final TimelineEventDetailsFragment detailsFragment;

    public TimelineEventMenuListener(TimelineEventDetailsFragment timelineEventDetailsFragment) {
        this.detailsFragment = timelineEventDetailsFragment;
    }

    /**
     * Loads the string in obj into imageView through Glide. The request manager is chosen by the
     * current thread and by what hosts the view.
     */
    public void loadCoverImage(ImageView imageView, Object obj) {
        String str = (String) obj;
        this.detailsFragment.getClass();
        RequestManagerRetriever retriever = com.bumptech.glide.b_2.b(imageView.getContext());
        retriever.getClass();
        char[] hexChars = Util.a;
        com.bumptech.glide.m_2 requestManager;
        // Off the main thread the application context is used, so the load is not tied to any
        // activity or fragment.
        if ((Looper.myLooper() == Looper.getMainLooper() ? 1 : 0) == 0) {
            requestManager = retriever.d(imageView.getContext().getApplicationContext());
        } else {
            Preconditions.c(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.a(imageView.getContext());
            if (activity == null) {
                requestManager = retriever.d(imageView.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                ArrayMap fragmentsByView = retriever.b;
                // The view-to-fragment map is a shared field of the retriever. It is cleared
                // before filling so stale entries are never matched, and cleared again afterwards
                // so it holds no views.
                fragmentsByView.clear();
                RequestManagerRetriever.b(fragmentActivity.q().c_3.B(), fragmentsByView);
                View contentView = fragmentActivity.findViewById(android.R.id.content);
                // Walk up from the image view to find the fragment hosting it
                Fragment hostFragment = null;
                for (View current = imageView; !current.equals(contentView); current = (View) current.getParent()) {
                    hostFragment = (Fragment) fragmentsByView.get(current);
                    // The walk stops at the first view with a fragment, at a parent that is not a
                    // View, or on reaching the content view. If no fragment is found, the
                    // activity's manager is used.
                    if (hostFragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                fragmentsByView.clear();
                requestManager = hostFragment != null ? retriever.c(hostFragment) : retriever.e(fragmentActivity);
            } else {
                requestManager = retriever.d(imageView.getContext().getApplicationContext());
            }
        }
        requestManager.l(Drawable.class).F(str).D(imageView);
    }

    @Override // popup.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        TimelineEventDetailsFragment eventFragment = this.detailsFragment;
        int itemId = menuItem.getItemId();
        // Delete uses the view model's event, or the navigation arguments when none is loaded yet.
        if (itemId == R.id.action_delete) {
            TimelineEvent timelineEvent = eventFragment.getEventViewModel().event;
            if (timelineEvent == null) {
                timelineEvent = ((TimelineEventDetailsFragmentArgs) eventFragment.args.getValue()).getTimelineEvent();
                Intrinsics.e(timelineEvent, "getTimelineEvent(...)");
            }
            Coroutines.launch(f0_2.j(eventFragment.u()), null, null, new ResultWrapper(null, timelineEvent, eventFragment), 3);
        } else if (itemId == R.id.action_change_cover_image) {
            MutableStateFlow mutableStateFlow = eventFragment.getEventViewModel().selectingCoverFlow;
            mutableStateFlow.k(null, !((Boolean) mutableStateFlow.getValue()).booleanValue());
        } else {
            return false;
        }
        return true;
    }
}
