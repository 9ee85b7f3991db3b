/*
 * Binds fragment_theme_3 to typed fields so the screen can reach each of its views without its own
 * lookups. inflate creates the tree and passes its root to bind. bind fetches sixteen children by
 * id in a fixed order and stops with a NullPointerException at the first one absent. The view
 * under fab_edit_theme is wrapped in a FabEditThemeBinding, and every other view is stored as
 * found. The constructor runs only after all lookups succeed and the root has been cast to
 * ConstraintLayout.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import xyz.ixretra.R;

/** View binding of fragment_theme_3. */
public final class FragmentTheme3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * customTitleText is the first id bind checks, so a layout lacking it fails before any other
     * lookup.
     */
    @NonNull
    public final TextView customTitleText;
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    @NonNull
    public final ImageView home3BgBottom;
    @NonNull
    public final ImageView home3BgTop;
    @NonNull
    public final ImageView home3Border;
    /**
     * home3BorderDate and home3BorderImage are plain View, unlike home3Border, which is an
     * ImageView, so image setters on these two need a cast.
     */
    @NonNull
    public final View home3BorderDate;
    @NonNull
    public final View home3BorderImage;
    @NonNull
    public final TextView home3Day;
    /**
     * home3Days and home3DaysTextView are separate TextViews bound from home3_days and
     * home3_days_text_view. The constructor takes them side by side, so their order there matters.
     */
    @NonNull
    public final TextView home3Days;
    @NonNull
    public final TextView home3DaysTextView;
    /**
     * This is the only ShapeableImageView here, so shape and stroke setters from that class apply
     * to it without a cast.
     */
    @NonNull
    public final ShapeableImageView home3Image;
    @NonNull
    public final TextView home3Month;
    @NonNull
    public final TextView home3Weekday;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final FloatingActionButton toggleBottomNavBar;
    @NonNull
    public final TextView txtViewNames;

    /**
     * All 17 arguments are stored unchanged. Long runs share a type, such as the three ImageViews
     * and the TextViews from home3Day through home3DaysTextView, so a swapped pair compiles but
     * binds the wrong view.
     */
    public FragmentTheme3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView customTitleText, @NonNull FabEditThemeBinding fabEditTheme, @NonNull ImageView home3BgBottom, @NonNull ImageView home3BgTop, @NonNull ImageView home3Border, @NonNull View home3BorderDate, @NonNull View home3BorderImage, @NonNull TextView home3Day, @NonNull TextView home3Days, @NonNull TextView home3DaysTextView, @NonNull ShapeableImageView home3Image, @NonNull TextView home3Month, @NonNull TextView home3Weekday, @NonNull TextView textTogether, @NonNull FloatingActionButton toggleBottomNavBar, @NonNull TextView txtViewNames) {
        this.rootView = rootView;
        this.customTitleText = customTitleText;
        this.fabEditTheme = fabEditTheme;
        this.home3BgBottom = home3BgBottom;
        this.home3BgTop = home3BgTop;
        this.home3Border = home3Border;
        this.home3BorderDate = home3BorderDate;
        this.home3BorderImage = home3BorderImage;
        this.home3Day = home3Day;
        this.home3Days = home3Days;
        this.home3DaysTextView = home3DaysTextView;
        this.home3Image = home3Image;
        this.home3Month = home3Month;
        this.home3Weekday = home3Weekday;
        this.textTogether = textTogether;
        this.toggleBottomNavBar = toggleBottomNavBar;
        this.txtViewNames = txtViewNames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTheme3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root. A non-null parent still
        // supplies layout parameters, and attaching happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_theme_3, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme3Binding bind(@NonNull View rootView) {
        TextView customTitleText = ViewBindings.findChildViewById(rootView, R.id.custom_title_text);
        if (customTitleText == null) throw missing(rootView, R.id.custom_title_text);
        // fab_edit_theme is looked up as a plain View and passed to FabEditThemeBinding.bind only
        // after the null check, so that call never receives null.
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        ImageView home3BgBottom = ViewBindings.findChildViewById(rootView, R.id.home3_bg_bottom);
        if (home3BgBottom == null) throw missing(rootView, R.id.home3_bg_bottom);
        ImageView home3BgTop = ViewBindings.findChildViewById(rootView, R.id.home3_bg_top);
        if (home3BgTop == null) throw missing(rootView, R.id.home3_bg_top);
        ImageView home3Border = ViewBindings.findChildViewById(rootView, R.id.home3_border);
        if (home3Border == null) throw missing(rootView, R.id.home3_border);
        View home3BorderDate = ViewBindings.findChildViewById(rootView, R.id.home3_border_date);
        if (home3BorderDate == null) throw missing(rootView, R.id.home3_border_date);
        View home3BorderImage = ViewBindings.findChildViewById(rootView, R.id.home3_border_image);
        if (home3BorderImage == null) throw missing(rootView, R.id.home3_border_image);
        TextView home3Day = ViewBindings.findChildViewById(rootView, R.id.home3_day);
        if (home3Day == null) throw missing(rootView, R.id.home3_day);
        TextView home3Days = ViewBindings.findChildViewById(rootView, R.id.home3_days);
        if (home3Days == null) throw missing(rootView, R.id.home3_days);
        TextView home3DaysTextView = ViewBindings.findChildViewById(rootView, R.id.home3_days_text_view);
        if (home3DaysTextView == null) throw missing(rootView, R.id.home3_days_text_view);
        // The lookup result is cast to ShapeableImageView at this assignment, so a different view
        // class under home3_image fails here with ClassCastException rather than
        // NullPointerException.
        ShapeableImageView home3Image = ViewBindings.findChildViewById(rootView, R.id.home3_image);
        if (home3Image == null) throw missing(rootView, R.id.home3_image);
        TextView home3Month = ViewBindings.findChildViewById(rootView, R.id.home3_month);
        if (home3Month == null) throw missing(rootView, R.id.home3_month);
        TextView home3Weekday = ViewBindings.findChildViewById(rootView, R.id.home3_weekday);
        if (home3Weekday == null) throw missing(rootView, R.id.home3_weekday);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        FloatingActionButton toggleBottomNavBar = ViewBindings.findChildViewById(rootView, R.id.toggleBottomNavBar);
        if (toggleBottomNavBar == null) throw missing(rootView, R.id.toggleBottomNavBar);
        TextView txtViewNames = ViewBindings.findChildViewById(rootView, R.id.txtViewNames);
        if (txtViewNames == null) throw missing(rootView, R.id.txtViewNames);
        // Reaching this line means all sixteen lookups passed. The ConstraintLayout cast is the
        // last check and fails with ClassCastException for a root of another class.
        return new FragmentTheme3Binding((ConstraintLayout) rootView, customTitleText, fabEditTheme, home3BgBottom, home3BgTop, home3Border, home3BorderDate, home3BorderImage, home3Day, home3Days, home3DaysTextView, home3Image, home3Month, home3Weekday, textTogether, toggleBottomNavBar, txtViewNames);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName gives the id's full resource
     * name for the message, and it throws Resources.NotFoundException itself for an unknown id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
