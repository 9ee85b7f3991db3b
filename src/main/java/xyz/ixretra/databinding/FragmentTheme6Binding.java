/*
 * Exposes the children of fragment_theme_6 as public final fields of one binding object. inflate
 * inflates the layout, optionally attaches it, then calls bind. bind resolves sixteen required
 * child ids in a fixed order, converts fab_edit_theme into a nested FabEditThemeBinding, and
 * throws a NullPointerException naming the first id it cannot find. The constructor runs only
 * after every lookup and the ConstraintLayout cast succeed, so an object made by bind has no null
 * field. Several fields use ids whose names carry other numbers, such as home5_image and
 * txtViewHome4Days, and they are read here exactly as named.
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

/** View binding of fragment_theme_6. */
public final class FragmentTheme6Binding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout. A root of another type makes bind throw
     * ClassCastException before any object exists.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Nested binding made by FabEditThemeBinding.bind from the fab_edit_theme child. Its own views
     * are reached through it, not through this class.
     */
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    /**
     * Read from id home5_image and cast to ShapeableImageView at the assignment in bind, so that
     * view must be of this type.
     */
    @NonNull
    public final ShapeableImageView home5Image;
    @NonNull
    public final ImageView home6Flowers;
    @NonNull
    public final ImageView home6Hearts;
    @NonNull
    public final ImageView home6WaveBottom;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final FloatingActionButton toggleBottomNavBar;
    @NonNull
    public final TextView txtViewDate;
    @NonNull
    public final TextView txtViewDays;
    @NonNull
    public final TextView txtViewHome4Days;
    @NonNull
    public final TextView txtViewHome4Hours;
    @NonNull
    public final TextView txtViewHome4Years;
    @NonNull
    public final TextView txtViewHours;
    @NonNull
    public final TextView txtViewNames;
    @NonNull
    public final TextView txtViewYears;
    /**
     * Read from id view17 and typed ImageView. The cast in bind requires the view with that id to
     * be an ImageView.
     */
    @NonNull
    public final ImageView view17;

    /**
     * Assigns each argument to the field of the same name and checks nothing. The order of
     * arguments matches the order bind passes them in.
     */
    public FragmentTheme6Binding(@NonNull ConstraintLayout rootView, @NonNull FabEditThemeBinding fabEditTheme, @NonNull ShapeableImageView home5Image, @NonNull ImageView home6Flowers, @NonNull ImageView home6Hearts, @NonNull ImageView home6WaveBottom, @NonNull TextView textTogether, @NonNull FloatingActionButton toggleBottomNavBar, @NonNull TextView txtViewDate, @NonNull TextView txtViewDays, @NonNull TextView txtViewHome4Days, @NonNull TextView txtViewHome4Hours, @NonNull TextView txtViewHome4Years, @NonNull TextView txtViewHours, @NonNull TextView txtViewNames, @NonNull TextView txtViewYears, @NonNull ImageView view17) {
        this.rootView = rootView;
        this.fabEditTheme = fabEditTheme;
        this.home5Image = home5Image;
        this.home6Flowers = home6Flowers;
        this.home6Hearts = home6Hearts;
        this.home6WaveBottom = home6WaveBottom;
        this.textTogether = textTogether;
        this.toggleBottomNavBar = toggleBottomNavBar;
        this.txtViewDate = txtViewDate;
        this.txtViewDays = txtViewDays;
        this.txtViewHome4Days = txtViewHome4Days;
        this.txtViewHome4Hours = txtViewHome4Hours;
        this.txtViewHome4Years = txtViewHome4Years;
        this.txtViewHours = txtViewHours;
        this.txtViewNames = txtViewNames;
        this.txtViewYears = txtViewYears;
        this.view17 = view17;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root with its ConstraintLayout type, overriding ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static FragmentTheme6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so parent supplies only layout parameters.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_theme_6, parent, false);
        // A true attachToParent with a null parent fails here with NullPointerException, before
        // bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme6Binding bind(@NonNull View rootView) {
        // Each lookup returns null when no view below rootView has the id, and the next line
        // throws at once. The order of these pairs decides which missing id the message names.
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        // The nested bind runs before the other fifteen lookups, so an exception from it is raised
        // ahead of any later missing view.
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        ShapeableImageView home5Image = ViewBindings.findChildViewById(rootView, R.id.home5_image);
        if (home5Image == null) throw missing(rootView, R.id.home5_image);
        ImageView home6Flowers = ViewBindings.findChildViewById(rootView, R.id.home6_flowers);
        if (home6Flowers == null) throw missing(rootView, R.id.home6_flowers);
        ImageView home6Hearts = ViewBindings.findChildViewById(rootView, R.id.home6_hearts);
        if (home6Hearts == null) throw missing(rootView, R.id.home6_hearts);
        ImageView home6WaveBottom = ViewBindings.findChildViewById(rootView, R.id.home6_wave_bottom);
        if (home6WaveBottom == null) throw missing(rootView, R.id.home6_wave_bottom);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        FloatingActionButton toggleBottomNavBar = ViewBindings.findChildViewById(rootView, R.id.toggleBottomNavBar);
        if (toggleBottomNavBar == null) throw missing(rootView, R.id.toggleBottomNavBar);
        TextView txtViewDate = ViewBindings.findChildViewById(rootView, R.id.txtViewDate);
        if (txtViewDate == null) throw missing(rootView, R.id.txtViewDate);
        TextView txtViewDays = ViewBindings.findChildViewById(rootView, R.id.txtViewDays);
        if (txtViewDays == null) throw missing(rootView, R.id.txtViewDays);
        TextView txtViewHome4Days = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4Days);
        if (txtViewHome4Days == null) throw missing(rootView, R.id.txtViewHome4Days);
        TextView txtViewHome4Hours = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4Hours);
        if (txtViewHome4Hours == null) throw missing(rootView, R.id.txtViewHome4Hours);
        TextView txtViewHome4Years = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4Years);
        if (txtViewHome4Years == null) throw missing(rootView, R.id.txtViewHome4Years);
        TextView txtViewHours = ViewBindings.findChildViewById(rootView, R.id.txtViewHours);
        if (txtViewHours == null) throw missing(rootView, R.id.txtViewHours);
        TextView txtViewNames = ViewBindings.findChildViewById(rootView, R.id.txtViewNames);
        if (txtViewNames == null) throw missing(rootView, R.id.txtViewNames);
        TextView txtViewYears = ViewBindings.findChildViewById(rootView, R.id.txtViewYears);
        if (txtViewYears == null) throw missing(rootView, R.id.txtViewYears);
        ImageView view17 = ViewBindings.findChildViewById(rootView, R.id.view17);
        if (view17 == null) throw missing(rootView, R.id.view17);
        // Runs only when all sixteen lookups succeed. The cast is the final check on the root's
        // type.
        return new FragmentTheme6Binding((ConstraintLayout) rootView, fabEditTheme, home5Image, home6Flowers, home6Hearts, home6WaveBottom, textTogether, toggleBottomNavBar, txtViewDate, txtViewDays, txtViewHome4Days, txtViewHome4Hours, txtViewHome4Years, txtViewHours, txtViewNames, txtViewYears, view17);
    }

    /**
     * Builds the exception without throwing it. getResourceName turns the integer id into its full
     * resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
