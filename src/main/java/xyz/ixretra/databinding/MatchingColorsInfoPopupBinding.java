/*
 * Holds typed references to the views of the matching_colors_info_popup layout, whose root is a
 * ConstraintLayout: four color views, four color labels, a heading text, a close label and two
 * more views. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * every child by id once and fails fast if any is absent, so no public field is null once an
 * instance exists. The fields are final and set only by the private constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

/**
 * Binding class for the matching colors info popup layout.
 * <p>
 * Provides access to the view references defined in the ConstraintLayout.
 * </p>
 */
public final class MatchingColorsInfoPopupBinding implements ViewBinding {

  /**
   * The tree's root, returned by getRoot; bind casts the View it receives to this type, so the
   * layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View color1;

  @NonNull public final View color2;

  @NonNull public final View color3;

  @NonNull public final View color4;

  @NonNull public final TextView textView6;

  @NonNull public final TextView txtColor1;

  @NonNull public final TextView txtColor2;

  @NonNull public final TextView txtColor3;

  @NonNull public final TextView txtColor4;

  @NonNull public final TextView txtclose;

  @NonNull public final View view6;

  @NonNull public final View view7;

  private MatchingColorsInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View color1, @NonNull View color2, @NonNull View color3, @NonNull View color4,
      @NonNull TextView textView6, @NonNull TextView txtColor1, @NonNull TextView txtColor2,
      @NonNull TextView txtColor3, @NonNull TextView txtColor4, @NonNull TextView txtclose,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.textView6 = textView6;
    this.txtColor1 = txtColor1;
    this.txtColor2 = txtColor2;
    this.txtColor3 = txtColor3;
    this.txtColor4 = txtColor4;
    this.txtclose = txtclose;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingColorsInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingColorsInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // still receives the layout root rather than the parent. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.matching_colors_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingColorsInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the missing id,
    // which skips the constructor; reaching the return means all twelve views were found.
    missingId: {
      id = R.id.color1;
      View color1 = rootView.findViewById(id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = rootView.findViewById(id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = rootView.findViewById(id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      View color4 = rootView.findViewById(id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtColor1;
      TextView txtColor1 = (TextView) rootView.findViewById(id);
      if (txtColor1 == null) {
        break missingId;
      }

      id = R.id.txtColor2;
      TextView txtColor2 = (TextView) rootView.findViewById(id);
      if (txtColor2 == null) {
        break missingId;
      }

      id = R.id.txtColor3;
      TextView txtColor3 = (TextView) rootView.findViewById(id);
      if (txtColor3 == null) {
        break missingId;
      }

      id = R.id.txtColor4;
      TextView txtColor4 = (TextView) rootView.findViewById(id);
      if (txtColor4 == null) {
        break missingId;
      }

      id = R.id.txtclose;
      TextView txtclose = (TextView) rootView.findViewById(id);
      if (txtclose == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      return new MatchingColorsInfoPopupBinding((ConstraintLayout) rootView, color1, color2,
          color3, color4, textView6, txtColor1, txtColor2, txtColor3, txtColor4, txtclose, view6,
          view7);
    }
    // getResourceName turns the id into its full resource name, so the message names the missing
    // view rather than a bare integer; the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
