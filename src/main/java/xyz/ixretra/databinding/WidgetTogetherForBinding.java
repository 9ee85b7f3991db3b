/*
 * Binds the view tree of layout widget_together_for to typed fields. inflate builds the tree
 * without a parent and hands it to bind, which looks up each required child by id in a fixed order
 * and calls the private constructor only after all of them are found, so every field of a returned
 * binding is non-null. The root must be a FrameLayout and is kept both as the value of getRoot and
 * as the public field background. The first absent child stops the lookup, and its id becomes a
 * NullPointerException that names the resource.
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

/** View binding of layout widget_together_for (the widget preview of a configuration screen). */
public final class WidgetTogetherForBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The same FrameLayout object as rootView, because bind passes the root for both.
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
    public final TextView textViewDay;
    @NonNull
    public final TextView textViewDayLabel;
    @NonNull
    public final TextView textViewLoading;
    @NonNull
    public final TextView textViewMonth;
    @NonNull
    public final TextView textViewMonthLabel;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewYear;
    @NonNull
    public final TextView textViewYearLabel;

    /**
     * Private, so bind is the one place a binding is made, after its null checks; the arguments
     * arrive in field order.
     */
    private WidgetTogetherForBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background, @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewHeartBackground, @NonNull LinearLayout linearLayoutText, @NonNull TextView textViewDay, @NonNull TextView textViewDayLabel, @NonNull TextView textViewLoading, @NonNull TextView textViewMonth, @NonNull TextView textViewMonthLabel, @NonNull TextView textViewTitle, @NonNull TextView textViewYear, @NonNull TextView textViewYearLabel) {
        this.rootView = rootView;
        this.background = background;
        this.imageViewBackground = imageViewBackground;
        this.imageViewHeartBackground = imageViewHeartBackground;
        this.linearLayoutText = linearLayoutText;
        this.textViewDay = textViewDay;
        this.textViewDayLabel = textViewDayLabel;
        this.textViewLoading = textViewLoading;
        this.textViewMonth = textViewMonth;
        this.textViewMonthLabel = textViewMonthLabel;
        this.textViewTitle = textViewTitle;
        this.textViewYear = textViewYear;
        this.textViewYearLabel = textViewYearLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTogetherForBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the caller adds getRoot to a container itself, and
        // layout_ attributes on the root get no parent LayoutParams at inflation.
        return bind(inflater.inflate(R.layout.widget_together_for, null, false));
    }

    @NonNull
    public static WidgetTogetherForBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Each step sets it before its lookup, so after a break it
        // names the missing view and never keeps the initial 0.
        int id = 0;
        // A break out of this labelled block skips the constructor and falls through to the
        // exception below; the normal path leaves through the return inside it.
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout fails here
            // with ClassCastException rather than with the missing-view message.
            FrameLayout background = (FrameLayout) rootView;
            id = R.id.image_view_background;
            // findChildViewById searches the root's children and their subtrees. A null result
            // means no view has this id, for example a layout variant that lacks it.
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
            id = R.id.text_view_day;
            TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
            if (textViewDay == null) {
                break missingId;
            }
            id = R.id.text_view_day_label;
            TextView textViewDayLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewDayLabel == null) {
                break missingId;
            }
            id = R.id.text_view_loading;
            TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (textViewLoading == null) {
                break missingId;
            }
            id = R.id.text_view_month;
            TextView textViewMonth = ViewBindings.findChildViewById(rootView, id);
            if (textViewMonth == null) {
                break missingId;
            }
            id = R.id.text_view_month_label;
            TextView textViewMonthLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewMonthLabel == null) {
                break missingId;
            }
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.text_view_year;
            TextView textViewYear = ViewBindings.findChildViewById(rootView, id);
            if (textViewYear == null) {
                break missingId;
            }
            id = R.id.text_view_year_label;
            TextView textViewYearLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewYearLabel == null) {
                break missingId;
            }
            // The second cast of rootView cannot fail, since the same cast already passed at the
            // top of the block.
            return new WidgetTogetherForBinding((FrameLayout) rootView, background, imageViewBackground, imageViewHeartBackground, linearLayoutText, textViewDay, textViewDayLabel, textViewLoading, textViewMonth, textViewMonthLabel, textViewTitle, textViewYear, textViewYearLabel);
        }
        // getResourceName gives the package:type/entry form, so the message ends with something
        // like xyz.ixretra:id/text_view_day. An id that the Resources do not know throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
