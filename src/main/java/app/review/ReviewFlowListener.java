package app.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completes the in-app review request of MultiLambda kind 14 (the only kind called, 6): a granted
 * request opens the review flow over the activity; a failed one (no Play Store) shows nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final int kind;
    public final ReviewManager reviewManager;
    public final Context activity;

    public ReviewFlowListener(int kind, ReviewManager reviewManager, Context activity) {
        this.kind = kind;
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.reviewManager.launchReviewFlow((Activity) this.activity, (ReviewInfo) task.getResult());
        }
    }
}
