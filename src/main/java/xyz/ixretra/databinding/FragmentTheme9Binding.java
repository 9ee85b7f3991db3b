/*
 * Binds the views of layout fragment_theme_9 to typed final fields, following the same
 * inflate-then-bind path as FragmentTheme8Binding. bind resolves the children by ID in the order
 * the constructor takes them, and throws a NullPointerException with the resource name of the
 * first one that is absent. The fab_edit_theme view is wrapped in a nested FabEditThemeBinding.
 * The count block is exposed both as its LinearLayout container and as its two text views.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;

/** View binding of fragment_theme_9. */
public final class FragmentTheme9Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    /**
     * The field name differs from its resource ID: bind finds this view under home9_image, so
     * renaming that ID in the layout also means changing the lookup.
     */
    @NonNull
    public final ImageView homeImage;
    @NonNull
    public final ImageView snowflakes;
    @NonNull
    public final ImageView imageViewPerson1;
    @NonNull
    public final ImageView imageViewPerson2;
    @NonNull
    public final TextView textViewNames;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final TextView txtViewDate;
    /**
     * Found under count_view. textViewCount and textViewCountLabel are looked up from the root
     * rather than from this container, so their lookups do not depend on where they sit in the
     * tree.
     */
    @NonNull
    public final LinearLayout countView;
    @NonNull
    public final TextView textViewCount;
    @NonNull
    public final TextView textViewCountLabel;
    /**
     * This layout's navigation toggle is found under nav_toggle, not under button_toggle_nav_bar
     * as in fragment_theme_8.
     */
    @NonNull
    public final FloatingActionButton navToggle;

    /**
     * The parameter order follows the order of the lookups in bind.
     */
    public FragmentTheme9Binding(@NonNull ConstraintLayout rootView, @NonNull FabEditThemeBinding fabEditTheme, @NonNull ImageView homeImage, @NonNull ImageView snowflakes, @NonNull ImageView imageViewPerson1, @NonNull ImageView imageViewPerson2, @NonNull TextView textViewNames, @NonNull TextView textTogether, @NonNull TextView txtViewDate, @NonNull LinearLayout countView, @NonNull TextView textViewCount, @NonNull TextView textViewCountLabel, @NonNull FloatingActionButton navToggle) {
        this.rootView = rootView;
        this.fabEditTheme = fabEditTheme;
        this.homeImage = homeImage;
        this.snowflakes = snowflakes;
        this.imageViewPerson1 = imageViewPerson1;
        this.imageViewPerson2 = imageViewPerson2;
        this.textViewNames = textViewNames;
        this.textTogether = textTogether;
        this.txtViewDate = txtViewDate;
        this.countView = countView;
        this.textViewCount = textViewCount;
        this.textViewCountLabel = textViewCountLabel;
        this.navToggle = navToggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTheme9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent still supplies the root's LayoutParams;
        // attaching is decided on the next line.
        View root = inflater.inflate(R.layout.fragment_theme_9, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme9Binding bind(@NonNull View rootView) {
        // Here fab_edit_theme is checked first, so in a layout missing several views it is the one
        // reported.
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        ImageView homeImage = ViewBindings.findChildViewById(rootView, R.id.home9_image);
        if (homeImage == null) throw missing(rootView, R.id.home9_image);
        ImageView snowflakes = ViewBindings.findChildViewById(rootView, R.id.snowflakes);
        if (snowflakes == null) throw missing(rootView, R.id.snowflakes);
        ImageView imageViewPerson1 = ViewBindings.findChildViewById(rootView, R.id.image_view_person_1);
        if (imageViewPerson1 == null) throw missing(rootView, R.id.image_view_person_1);
        ImageView imageViewPerson2 = ViewBindings.findChildViewById(rootView, R.id.image_view_person_2);
        if (imageViewPerson2 == null) throw missing(rootView, R.id.image_view_person_2);
        TextView textViewNames = ViewBindings.findChildViewById(rootView, R.id.text_view_names);
        if (textViewNames == null) throw missing(rootView, R.id.text_view_names);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        TextView txtViewDate = ViewBindings.findChildViewById(rootView, R.id.txtViewDate);
        if (txtViewDate == null) throw missing(rootView, R.id.txtViewDate);
        LinearLayout countView = ViewBindings.findChildViewById(rootView, R.id.count_view);
        if (countView == null) throw missing(rootView, R.id.count_view);
        TextView textViewCount = ViewBindings.findChildViewById(rootView, R.id.text_view_count);
        if (textViewCount == null) throw missing(rootView, R.id.text_view_count);
        TextView textViewCountLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_count_label);
        if (textViewCountLabel == null) throw missing(rootView, R.id.text_view_count_label);
        FloatingActionButton navToggle = ViewBindings.findChildViewById(rootView, R.id.nav_toggle);
        if (navToggle == null) throw missing(rootView, R.id.nav_toggle);
        // The cast to ConstraintLayout is applied only once all twelve children have been found.
        return new FragmentTheme9Binding((ConstraintLayout) rootView, fabEditTheme, homeImage, snowflakes, imageViewPerson1, imageViewPerson2, textViewNames, textTogether, txtViewDate, countView, textViewCount, textViewCountLabel, navToggle);
    }

    /**
     * The message holds the full package:type/name resource string of the missing ID.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
