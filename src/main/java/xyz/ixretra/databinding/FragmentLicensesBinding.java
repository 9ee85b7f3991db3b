/*
 * Binds fragment_licenses, a ConstraintLayout root with a back button, a FrameLayout container and
 * a title TextView. inflate builds the tree and passes it to bind. bind finds the three children
 * and either returns the binding or throws a NullPointerException naming the first one it could
 * not find.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.ixretra.R;

/** View binding of layout fragment_licenses. */
public final class FragmentLicensesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button buttonBack;
    @NonNull
    public final FrameLayout licensesContainer;
    @NonNull
    public final TextView textViewTitle;

    private FragmentLicensesBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
            @NonNull FrameLayout licensesContainer, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.licensesContainer = licensesContainer;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching, when asked for, is done by the
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_licenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLicensesBinding bind(@NonNull View rootView) {
        // The labeled block missingId lets each failed lookup jump straight to the throw after it,
        // with id still set to the id that failed. The only normal exit from the block is the
        // return, so the code after it runs only on failure.
        int id;
        missingId: {
            id = R.id.button_back;
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.licenses_container;
            FrameLayout licensesContainer = ViewBindings.findChildViewById(rootView, id);
            if (licensesContainer == null) {
                break missingId;
            }
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            // The cast expects a ConstraintLayout root and throws ClassCastException for any other
            // view type.
            return new FragmentLicensesBinding((ConstraintLayout) rootView, buttonBack, licensesContainer, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
