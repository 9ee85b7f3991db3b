/*
 * Binds the notifcation layout, a LinearLayout holding an image and three text views, into typed
 * fields. Inflating goes through bind, which finds every child by id and throws with the missing
 * view's resource name if one is absent, so a built binding has no null fields.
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

public final class NotifcationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtViewName1;

  @NonNull
  public final TextView txtViewName2;

  @NonNull
  public final TextView txtViewTogetherFor;

  private NotifcationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView txtViewName1, @NonNull TextView txtViewName2,
      @NonNull TextView txtViewTogetherFor) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtViewName1 = txtViewName1;
    this.txtViewName2 = txtViewName2;
    this.txtViewTogetherFor = txtViewTogetherFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done by hand after inflating so that bind gets the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifcationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to the id just searched, which the code after the
    // block reports; the binding is returned only when all four lookups succeed.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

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

      id = R.id.txtViewTogetherFor;
      TextView txtViewTogetherFor = (TextView) rootView.findViewById(id);
      if (txtViewTogetherFor == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of any other type makes bind
      // throw ClassCastException.
      return new NotifcationBinding((LinearLayout) rootView, imgView, txtViewName1, txtViewName2,
          txtViewTogetherFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
