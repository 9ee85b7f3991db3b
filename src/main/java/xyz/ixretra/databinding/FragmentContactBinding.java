/*
 * Holds the root ConstraintLayout of fragment_contact and fifteen of its child views as public
 * final fields. These are two buttons, three text input layouts, two edit fields, a dropdown, an
 * icon, two text views and four nested ConstraintLayouts. There is no lookup code: the public
 * constructor takes every view, and getRoot returns the root it was given.
 */
package xyz.ixretra.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout fragment_contact (ContactFragment binds it by hand). */
public final class FragmentContactBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextInputEditText message;
    @NonNull
    public final AutoCompleteTextView subject;
    @NonNull
    public final ConstraintLayout contactForm;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ConstraintLayout autoReply;
    @NonNull
    public final TextInputLayout contactTextLayout;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final ConstraintLayout loader;
    @NonNull
    public final TextInputLayout menuLayout;
    @NonNull
    public final ImageView noteIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments are assigned by position, and many share a type: the four ConstraintLayouts, the
     * two Buttons, the two TextInputEditTexts, the three TextInputLayouts and the two TextViews.
     * Swapping two of the same type still compiles and only shows up at run time as the wrong view
     * behind a field, so callers must keep the parameter order exactly.
     */
    public FragmentContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
            @NonNull ConstraintLayout container, @NonNull TextInputEditText message,
            @NonNull AutoCompleteTextView subject, @NonNull ConstraintLayout contactForm,
            @NonNull Button sendButton, @NonNull ConstraintLayout autoReply,
            @NonNull TextInputLayout contactTextLayout, @NonNull TextInputEditText email,
            @NonNull TextInputLayout emailLayout, @NonNull ConstraintLayout loader,
            @NonNull TextInputLayout menuLayout, @NonNull ImageView noteIcon,
            @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.container = container;
        this.message = message;
        this.subject = subject;
        this.contactForm = contactForm;
        this.sendButton = sendButton;
        this.autoReply = autoReply;
        this.contactTextLayout = contactTextLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.loader = loader;
        this.menuLayout = menuLayout;
        this.noteIcon = noteIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
