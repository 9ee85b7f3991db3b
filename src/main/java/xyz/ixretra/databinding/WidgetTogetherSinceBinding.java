/*
 * Binds layout widget_together_since in the same way, with seven required children besides the
 * root. bind checks them in declaration order and stops at the first null, so the thrown message
 * names only that view. For example, if image_view_heart_icon_background is absent, id holds that
 * id at the break and no later child is looked up. The returned binding exposes the root
 * FrameLayout twice, through getRoot and through the field background.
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

/** View binding of layout widget_together_since (the widget preview of a configuration screen). */
public final class WidgetTogetherSinceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Refers to the root view itself, not to a child.
     */
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final ImageView imageViewHeartIconBackground;
    @NonNull
    public final LinearLayout linearLayoutText;
    @NonNull
    public final TextView textViewLoading;
    @NonNull
    public final TextView textViewName1;
    @NonNull
    public final TextView textViewName2;
    @NonNull
    public final TextView textViewTogetherSince;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private WidgetTogetherSinceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background, @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewHeartIconBackground, @NonNull LinearLayout linearLayoutText, @NonNull TextView textViewLoading, @NonNull TextView textViewName1, @NonNull TextView textViewName2, @NonNull TextView textViewTogetherSince) {
        this.rootView = rootView;
        this.background = background;
        this.imageViewBackground = imageViewBackground;
        this.imageViewHeartIconBackground = imageViewHeartIconBackground;
        this.linearLayoutText = linearLayoutText;
        this.textViewLoading = textViewLoading;
        this.textViewName1 = textViewName1;
        this.textViewName2 = textViewName2;
        this.textViewTogetherSince = textViewTogetherSince;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTogetherSinceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the root to its container.
        return bind(inflater.inflate(R.layout.widget_together_since, null, false));
    }

    @NonNull
    public static WidgetTogetherSinceBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at the break it is the id of the view that was not found.
        int id = 0;
        missingId: {
            // Fails with ClassCastException, before any lookup, if the layout root is not a
            // FrameLayout.
            FrameLayout background = (FrameLayout) rootView;
            id = R.id.image_view_background;
            ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }
            id = R.id.image_view_heart_icon_background;
            ImageView imageViewHeartIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHeartIconBackground == null) {
                break missingId;
            }
            id = R.id.linear_layout_text;
            LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText == null) {
                break missingId;
            }
            id = R.id.text_view_loading;
            TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (textViewLoading == null) {
                break missingId;
            }
            id = R.id.text_view_name_1;
            TextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewName1 == null) {
                break missingId;
            }
            id = R.id.text_view_name_2;
            TextView textViewName2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewName2 == null) {
                break missingId;
            }
            id = R.id.text_view_together_since;
            TextView textViewTogetherSince = ViewBindings.findChildViewById(rootView, id);
            if (textViewTogetherSince == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned non-null views.
            return new WidgetTogetherSinceBinding((FrameLayout) rootView, background, imageViewBackground, imageViewHeartIconBackground, linearLayoutText, textViewLoading, textViewName1, textViewName2, textViewTogetherSince);
        }
        // Turns the numeric id into its resource name so the exception says which view is absent;
        // an unknown id throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
