/*
 * Binds the views of fragment_theme_5 into public final fields. inflate creates the layout,
 * attaches it if asked, and delegates to bind. bind finds each of the eight required children by
 * id and throws on the first absent one, then casts the root to ConstraintLayout and constructs
 * the object. Field names do not always match their ids: fabEdit is read from fab_edit_theme and
 * homeImage from home5_image, so search by id when the layout changes.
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

/** View binding of fragment_theme_5. */
public final class FragmentTheme5Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds a FabEditThemeBinding built from the fab_edit_theme child by FabEditThemeBinding.bind,
     * despite the shorter field name.
     */
    @NonNull
    public final FabEditThemeBinding fabEdit;
    /**
     * A ShapeableImageView from the Material library. The lookup in bind casts to this type, so
     * the view with id home5_image must be one, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView homeImage;
    @NonNull
    public final ImageView homeWaveBottom;
    @NonNull
    public final ImageView homeWaveRight;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final FloatingActionButton toggleBottomNavBar;
    @NonNull
    public final TextView txtViewDate;
    @NonNull
    public final TextView txtViewNames;

    /**
     * Stores the root and the eight references without checking them. Only bind's earlier null
     * checks make them non-null.
     */
    public FragmentTheme5Binding(@NonNull ConstraintLayout rootView, @NonNull FabEditThemeBinding fabEdit, @NonNull ShapeableImageView homeImage, @NonNull ImageView homeWaveBottom, @NonNull ImageView homeWaveRight, @NonNull TextView textTogether, @NonNull FloatingActionButton toggleBottomNavBar, @NonNull TextView txtViewDate, @NonNull TextView txtViewNames) {
        this.rootView = rootView;
        this.fabEdit = fabEdit;
        this.homeImage = homeImage;
        this.homeWaveBottom = homeWaveBottom;
        this.homeWaveRight = homeWaveRight;
        this.textTogether = textTogether;
        this.toggleBottomNavBar = toggleBottomNavBar;
        this.txtViewDate = txtViewDate;
        this.txtViewNames = txtViewNames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentTheme5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, so here the inflater only borrows parent for
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_theme_5, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme5Binding bind(@NonNull View rootView) {
        // Lookups run in this order and stop at the first null, so each call reports at most one
        // missing id.
        View fabEditView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditView == null) throw missing(rootView, R.id.fab_edit_theme);
        FabEditThemeBinding fabEdit = FabEditThemeBinding.bind(fabEditView);
        // The id read here is home5_image, although the field is homeImage.
        ShapeableImageView homeImage = ViewBindings.findChildViewById(rootView, R.id.home5_image);
        if (homeImage == null) throw missing(rootView, R.id.home5_image);
        ImageView homeWaveBottom = ViewBindings.findChildViewById(rootView, R.id.home5_wave_bottom);
        if (homeWaveBottom == null) throw missing(rootView, R.id.home5_wave_bottom);
        ImageView homeWaveRight = ViewBindings.findChildViewById(rootView, R.id.home5_wave_right);
        if (homeWaveRight == null) throw missing(rootView, R.id.home5_wave_right);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        FloatingActionButton toggleBottomNavBar = ViewBindings.findChildViewById(rootView, R.id.toggleBottomNavBar);
        if (toggleBottomNavBar == null) throw missing(rootView, R.id.toggleBottomNavBar);
        TextView txtViewDate = ViewBindings.findChildViewById(rootView, R.id.txtViewDate);
        if (txtViewDate == null) throw missing(rootView, R.id.txtViewDate);
        TextView txtViewNames = ViewBindings.findChildViewById(rootView, R.id.txtViewNames);
        if (txtViewNames == null) throw missing(rootView, R.id.txtViewNames);
        // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new FragmentTheme5Binding((ConstraintLayout) rootView, fabEdit, homeImage, homeWaveBottom, homeWaveRight, textTogether, toggleBottomNavBar, txtViewDate, txtViewNames);
    }

    /**
     * Formats the id's resource name into the message. The caller throws the returned exception.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
