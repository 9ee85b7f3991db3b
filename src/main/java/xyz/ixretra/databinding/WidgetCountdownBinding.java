/*
 * Binds the views of layout widget_countdown to final fields behind a private constructor. inflate
 * builds the tree with no parent and passes it to bind. bind walks seven child IDs in order inside
 * a labelled block and throws a NullPointerException naming the first one it cannot find. The
 * background field is never looked up: it is the root view itself, cast to FrameLayout, so
 * rootView and background refer to the same object.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.ixretra.R;

/** View binding of layout widget_countdown (the widget preview of a configuration screen). */
public final class WidgetCountdownBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The same object as rootView, but public, whereas rootView is reachable only through getRoot.
     */
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final ImageView imageViewHeartBackground;
    @NonNull
    public final LinearLayout linearLayoutText;
    @NonNull
    public final TextView textViewDays;
    @NonNull
    public final TextView textViewDaysLabel;
    @NonNull
    public final TextView textViewLoading;
    @NonNull
    public final TextView textViewTitle;

    private WidgetCountdownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background, @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewHeartBackground, @NonNull LinearLayout linearLayoutText, @NonNull TextView textViewDays, @NonNull TextView textViewDaysLabel, @NonNull TextView textViewLoading, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.background = background;
        this.imageViewBackground = imageViewBackground;
        this.imageViewHeartBackground = imageViewHeartBackground;
        this.linearLayoutText = linearLayoutText;
        this.textViewDays = textViewDays;
        this.textViewDaysLabel = textViewDaysLabel;
        this.textViewLoading = textViewLoading;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no LayoutParams are created for the root, so its layout_ attributes
        // in the XML are not applied until some container adds it.
        return bind(inflater.inflate(R.layout.widget_countdown, null, false));
    }

    @NonNull
    public static WidgetCountdownBinding bind(@NonNull View rootView) {
        // Starts at 0 but is overwritten before the first lookup that can break, so the exception
        // path always resolves a real ID.
        int id = 0;
        missingId: {
            // The root is reused as the background with no lookup. A root that is not a
            // FrameLayout throws ClassCastException here, before any child is checked.
            FrameLayout background = (FrameLayout) rootView;
            // Each ID is recorded before its lookup. If text_view_loading is missing, for example,
            // id holds R.id.text_view_loading after the break, and the message names it even
            // though the five views before it were found.
            id = R.id.image_view_background;
            ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }
            id = R.id.image_view_heart_background;
            ImageView imageViewHeartBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeartBackground == null) {
                break missingId;
            }
            id = R.id.linear_layout_text;
            LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText == null) {
                break missingId;
            }
            id = R.id.text_view_days;
            TextView textViewDays = ViewBindings.findChildViewById(rootView, id);
            if (textViewDays == null) {
                break missingId;
            }
            id = R.id.text_view_days_label;
            TextView textViewDaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewDaysLabel == null) {
                break missingId;
            }
            id = R.id.text_view_loading;
            TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (textViewLoading == null) {
                break missingId;
            }
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            // Casts the same root a second time; it has already passed as background.
            return new WidgetCountdownBinding((FrameLayout) rootView, background, imageViewBackground, imageViewHeartBackground, linearLayoutText, textViewDays, textViewDaysLabel, textViewLoading, textViewTitle);
        }
        // Runs only after a break, because the success path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
