/*
 * Binds the together_for_app_widget layout, whose root is a RelativeLayout holding an image, a
 * text view, and day, month and year values, each with its own label. The inflate overloads create
 * the tree and pass its root to bind, which looks up eight children by id and throws, naming the
 * first one missing. The relativeLayout field is not looked up: it is the root itself, so it and
 * getRoot() return the same object.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class TogetherForAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as rootView, set from the cast root in bind, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtViewDay;

  @NonNull
  public final TextView txtViewDayLbl;

  @NonNull
  public final TextView txtViewMonth;

  @NonNull
  public final TextView txtViewMonthLbl;

  @NonNull
  public final TextView txtViewYear;

  @NonNull
  public final TextView txtViewYearLbl;

  private TogetherForAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView8, @NonNull TextView txtViewDay, @NonNull TextView txtViewDayLbl,
      @NonNull TextView txtViewMonth, @NonNull TextView txtViewMonthLbl,
      @NonNull TextView txtViewYear, @NonNull TextView txtViewYearLbl) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.textView8 = textView8;
    this.txtViewDay = txtViewDay;
    this.txtViewDayLbl = txtViewDayLbl;
    this.txtViewMonth = txtViewMonth;
    this.txtViewMonthLbl = txtViewMonthLbl;
    this.txtViewYear = txtViewYear;
    this.txtViewYearLbl = txtViewYearLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherForAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherForAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the inflated root; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.together_for_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherForAppWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is the RelativeLayout itself rather than a child found by id, so there is no null
      // check; a root of another type throws ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtViewDay;
      TextView txtViewDay = (TextView) rootView.findViewById(id);
      if (txtViewDay == null) {
        break missingId;
      }

      id = R.id.txtViewDayLbl;
      TextView txtViewDayLbl = (TextView) rootView.findViewById(id);
      if (txtViewDayLbl == null) {
        break missingId;
      }

      id = R.id.txtViewMonth;
      TextView txtViewMonth = (TextView) rootView.findViewById(id);
      if (txtViewMonth == null) {
        break missingId;
      }

      id = R.id.txtViewMonthLbl;
      TextView txtViewMonthLbl = (TextView) rootView.findViewById(id);
      if (txtViewMonthLbl == null) {
        break missingId;
      }

      id = R.id.txtViewYear;
      TextView txtViewYear = (TextView) rootView.findViewById(id);
      if (txtViewYear == null) {
        break missingId;
      }

      id = R.id.txtViewYearLbl;
      TextView txtViewYearLbl = (TextView) rootView.findViewById(id);
      if (txtViewYearLbl == null) {
        break missingId;
      }

      // relativeLayout is passed twice because it fills both the private root and the public
      // relativeLayout field.
      return new TogetherForAppWidgetBinding(relativeLayout, imageView2, relativeLayout, textView8,
          txtViewDay, txtViewDayLbl, txtViewMonth, txtViewMonthLbl, txtViewYear, txtViewYearLbl);
    }
    // Reached only by a break above; id still holds the id that findViewById failed to find, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
