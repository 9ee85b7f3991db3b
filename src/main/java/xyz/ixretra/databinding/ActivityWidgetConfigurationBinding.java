/*
 * Holds the views of one widget configuration layout: the ConstraintLayout root, a ComposeView, a
 * card, a save button and a toolbar.
 */
package xyz.ixretra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout activity_widget_configuration (WidgetConfigurationActivity binds it by hand). */
public final class ActivityWidgetConfigurationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ComposeView composeView;
    /**
     * frameLayout is a MaterialCardView despite its name.
     */
    @NonNull
    public final MaterialCardView frameLayout;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityWidgetConfigurationBinding(@NonNull ConstraintLayout root, @NonNull ComposeView composeView,
            @NonNull MaterialCardView frameLayout, @NonNull AppCompatButton saveButton, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.composeView = composeView;
        this.frameLayout = frameLayout;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ViewBinding root is the same ConstraintLayout stored in root.
        return root;
    }
}
