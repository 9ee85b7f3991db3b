/*
 * Binds fragment_theme_2 to typed fields. inflate creates the view tree, and bind finds seven
 * required children by id, throwing a NullPointerException that names the first one absent. If
 * none is absent, bind casts the root to ConstraintLayout and builds the instance. The part under
 * fab_edit_theme becomes a nested FabEditThemeBinding rather than a plain view.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;

/** View binding of fragment_theme_2. */
public final class FragmentTheme2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The field is named editFab here but is bound from fab_edit_theme, like the nested parts of
     * the other theme bindings.
     */
    @NonNull
    public final FabEditThemeBinding editFab;
    @NonNull
    public final AppCompatImageView home2Image;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final FloatingActionButton toggleBottomNavBar;
    @NonNull
    public final TextView txtViewDate;
    @NonNull
    public final TextView txtViewNames;
    @NonNull
    public final View view11;

    /**
     * The TextView neighbours txtViewDate and txtViewNames must arrive in this order; swapped,
     * they still compile and each binds the other's view.
     */
    public FragmentTheme2Binding(@NonNull ConstraintLayout rootView, @NonNull FabEditThemeBinding editFab, @NonNull AppCompatImageView home2Image, @NonNull TextView textTogether, @NonNull FloatingActionButton toggleBottomNavBar, @NonNull TextView txtViewDate, @NonNull TextView txtViewNames, @NonNull View view11) {
        this.rootView = rootView;
        this.editFab = editFab;
        this.home2Image = home2Image;
        this.textTogether = textTogether;
        this.toggleBottomNavBar = toggleBottomNavBar;
        this.txtViewDate = txtViewDate;
        this.txtViewNames = txtViewNames;
        this.view11 = view11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the new root. attachToParent true
        // then requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_theme_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme2Binding bind(@NonNull View rootView) {
        View editFabView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (editFabView == null) throw missing(rootView, R.id.fab_edit_theme);
        // An exception from FabEditThemeBinding.bind leaves this method before home2Image and the
        // later ids are looked up.
        FabEditThemeBinding editFab = FabEditThemeBinding.bind(editFabView);
        // The lookup result is cast to AppCompatImageView at this assignment, so a view of another
        // class under home2Image fails with ClassCastException.
        AppCompatImageView home2Image = ViewBindings.findChildViewById(rootView, R.id.home2Image);
        if (home2Image == null) throw missing(rootView, R.id.home2Image);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        FloatingActionButton toggleBottomNavBar = ViewBindings.findChildViewById(rootView, R.id.toggleBottomNavBar);
        if (toggleBottomNavBar == null) throw missing(rootView, R.id.toggleBottomNavBar);
        TextView txtViewDate = ViewBindings.findChildViewById(rootView, R.id.txtViewDate);
        if (txtViewDate == null) throw missing(rootView, R.id.txtViewDate);
        TextView txtViewNames = ViewBindings.findChildViewById(rootView, R.id.txtViewNames);
        if (txtViewNames == null) throw missing(rootView, R.id.txtViewNames);
        View view11 = ViewBindings.findChildViewById(rootView, R.id.view11);
        if (view11 == null) throw missing(rootView, R.id.view11);
        // The root cast follows every check, so a root that is not a ConstraintLayout fails here
        // even when all seven children are present.
        return new FragmentTheme2Binding((ConstraintLayout) rootView, editFab, home2Image, textTogether, toggleBottomNavBar, txtViewDate, txtViewNames, view11);
    }

    /**
     * Returns rather than throws, letting each caller throw it inline; the message names the id in
     * full through getResourceName.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
