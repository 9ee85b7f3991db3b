/*
 * Wraps the countdown_app_widget layout, a FrameLayout root holding two day-count text views, an
 * image and a label, as typed fields. inflate creates the hierarchy and passes its root to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first one it cannot
 * find. The root is exposed both through getRoot and through the frameLayout field, which hold the
 * same object.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class CountdownAppWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownDays;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final TextView textViewCountdownWidgetText;

  @NonNull
  public final TextView textViewDays;

  private CountdownAppWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countdownDays, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgView2, @NonNull TextView textViewCountdownWidgetText,
      @NonNull TextView textViewDays) {
    this.rootView = rootView;
    this.countdownDays = countdownDays;
    this.frameLayout = frameLayout;
    this.imgView2 = imgView2;
    this.textViewCountdownWidgetText = textViewCountdownWidgetText;
    this.textViewDays = textViewDays;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params and attached only when
    // attachToParent is true. The single-argument inflate yields a detached root.
    View root = inflater.inflate(R.layout.countdown_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order countdownDays, imgView2, textViewCountdownWidgetText, textViewDays.
    // Because id is updated before each search, the break carries the ID of whichever view was
    // absent; if both imgView2 and textViewDays are missing, the message names imgView2.
    missingId: {
      id = R.id.countdownDays;
      TextView countdownDays = (TextView) rootView.findViewById(id);
      if (countdownDays == null) {
        break missingId;
      }

      // The root is reused as frameLayout instead of being looked up. This cast throws
      // ClassCastException for a non-FrameLayout root once countdownDays has been found.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.imgView2;
      ImageView imgView2 = (ImageView) rootView.findViewById(id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.textViewCountdownWidgetText;
      TextView textViewCountdownWidgetText = (TextView) rootView.findViewById(id);
      if (textViewCountdownWidgetText == null) {
        break missingId;
      }

      id = R.id.textViewDays;
      TextView textViewDays = (TextView) rootView.findViewById(id);
      if (textViewDays == null) {
        break missingId;
      }

      return new CountdownAppWidgetBinding((FrameLayout) rootView, countdownDays, frameLayout,
          imgView2, textViewCountdownWidgetText, textViewDays);
    }
    // The message uses the full resource name from getResourceName. An ID unknown to rootView's
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
