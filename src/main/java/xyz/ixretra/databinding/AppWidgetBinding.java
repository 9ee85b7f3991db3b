/*
 * Wraps the app_widget layout, whose LinearLayout root holds an image and three text views, as
 * typed fields. inflate creates the hierarchy and hands its root to bind. bind finds each child
 * with findViewById and throws a NullPointerException naming the first ID it cannot find. Because
 * the root itself is stored as linearLayout, that field and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class AppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtViewName1;

  @NonNull
  public final TextView txtViewName2;

  @NonNull
  public final TextView txtViewTogetherSince;

  private AppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtViewName1,
      @NonNull TextView txtViewName2, @NonNull TextView txtViewTogetherSince) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.linearLayout = linearLayout;
    this.txtViewName1 = txtViewName1;
    this.txtViewName2 = txtViewName2;
    this.txtViewTogetherSince = txtViewTogetherSince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, and is added only when
    // attachToParent is true. With the single-argument overload the root has no parent and no
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: imgView, then txtViewName1, txtViewName2 and
    // txtViewTogetherSince. If several views are missing, only the first in that order appears in
    // the exception message.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The root is reused as the linearLayout field rather than searched for. This cast throws
      // ClassCastException if the top element is not a LinearLayout, before the text views are
      // checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txtViewName1;
      TextView txtViewName1 = (TextView) rootView.findViewById(id);
      if (txtViewName1 == null) {
        break missingId;
      }

      id = R.id.txtViewName2;
      TextView txtViewName2 = (TextView) rootView.findViewById(id);
      if (txtViewName2 == null) {
        break missingId;
      }

      id = R.id.txtViewTogetherSince;
      TextView txtViewTogetherSince = (TextView) rootView.findViewById(id);
      if (txtViewTogetherSince == null) {
        break missingId;
      }

      return new AppWidgetBinding((LinearLayout) rootView, imgView, linearLayout, txtViewName1,
          txtViewName2, txtViewTogetherSince);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
