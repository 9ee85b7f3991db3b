/*
 * Wraps the inflated home layout and keeps a direct reference to each of its fifteen looked-up
 * views, so callers read fields instead of calling findViewById. Both inflate overloads end in
 * bind. bind checks every ID in a fixed order and then either builds the object through the
 * private constructor or throws when an ID is absent. Once built, the binding never changes: every
 * field is final and set once, and getRoot returns the same root that bind received.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import xyz.ixretra.R;

/**
 * Instances come only from bind, since the constructor is private, and bind builds none until
 * every lookup has succeeded, so no public field is null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View imgBackgroundRight;

  @NonNull
  public final AppCompatImageView imgViewLeft;

  @NonNull
  public final AppCompatImageView imgViewRight;

  /**
   * Filled from the resource ID text_together; unlike the other fields here, the field name is not
   * spelled the same as its ID.
   */
  @NonNull
  public final TextView textTogether;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewNames;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores its arguments, whose order must match the call in bind: the root first, then the
   * fifteen views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Barrier barrier2, @NonNull View dot1,
      @NonNull View dot2, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull View imgBackgroundRight, @NonNull AppCompatImageView imgViewLeft,
      @NonNull AppCompatImageView imgViewRight, @NonNull TextView textTogether,
      @NonNull TextView txtViewDate, @NonNull TextView txtViewNames, @NonNull View view,
      @NonNull View view2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.barrier2 = barrier2;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgBackgroundRight = imgBackgroundRight;
    this.imgViewLeft = imgViewLeft;
    this.imgViewRight = imgViewRight;
    this.textTogether = textTogether;
    this.txtViewDate = txtViewDate;
    this.txtViewNames = txtViewNames;
    this.view = view;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params during inflation. addView then attaches the view, and the binding wraps the
   * layout's own root, never the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before its lookup, so a break out of the labelled block leaves id naming
   * the first view not found; findViewById searches rootView and its whole subtree. For example,
   * if dot1 is absent, appCompatImageView and barrier2 pass, id holds R.id.dot1 at the break, and
   * later IDs are never checked.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgBackgroundRight;
      View imgBackgroundRight = rootView.findViewById(id);
      if (imgBackgroundRight == null) {
        break missingId;
      }

      id = R.id.imgViewLeft;
      AppCompatImageView imgViewLeft = rootView.findViewById(id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.imgViewRight;
      AppCompatImageView imgViewRight = rootView.findViewById(id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.text_together;
      TextView textTogether = rootView.findViewById(id);
      if (textTogether == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = rootView.findViewById(id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewNames;
      TextView txtViewNames = rootView.findViewById(id);
      if (txtViewNames == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appCompatImageView, barrier2, dot1,
          dot2, guideline, guideline2, imgBackgroundRight, imgViewLeft, imgViewRight, textTogether,
          txtViewDate, txtViewNames, view, view2, viewPager);
    }
    // getResourceName turns the failing numeric ID into a name of the form package:type/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
