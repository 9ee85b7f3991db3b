/*
 * Wraps the settings layout and binds thirty-two views under its ConstraintLayout root: ten
 * buttons, three SwitchCompat toggles, eight TextViews and eleven plain Views. Both inflate
 * overloads end in bind, which walks those IDs in a fixed order. It then either calls the private
 * constructor with all of them or throws a NullPointerException naming the first ID it could not
 * find. The binding never changes after construction, and getRoot returns the same root object
 * that bind was given.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

/**
 * Instances come only from bind; the public fields let callers reach each control directly, and
 * none can be null on a constructed binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons are typed as android.widget.Button, so the views with these IDs must be a Button or a
   * subclass; otherwise the cast on assignment in bind throws.
   */
  @NonNull
  public final Button btnAbout;

  @NonNull
  public final Button btnChoosePicture;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnDarkmode;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnPermanentNotification;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnResetTest;

  @NonNull
  public final Button btnSetDate;

  @NonNull
  public final Button btnSetNames;

  /**
   * The three switch fields need views of class SwitchCompat or a subclass in the layout.
   */
  @NonNull
  public final SwitchCompat switchDarkmode;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchPermanentNotification;

  /**
   * txtViewCategory through txtViewCategory5 are six separate TextViews with distinct IDs; bind
   * checks them in numeric order after the unsuffixed one.
   */
  @NonNull
  public final TextView txtViewCategory;

  @NonNull
  public final TextView txtViewCategory1;

  @NonNull
  public final TextView txtViewCategory2;

  @NonNull
  public final TextView txtViewCategory3;

  @NonNull
  public final TextView txtViewCategory4;

  @NonNull
  public final TextView txtViewCategory5;

  /**
   * txtViewDate and txtViewNames share their ID names with views in the home binding, but each
   * binding looks up IDs only under its own root.
   */
  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewNames;

  /**
   * Fields typed as plain View accept any widget class, so the widget type in the layout can
   * change without breaking bind; only the ID must stay.
   */
  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewChoosePicture;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewDarkmode;

  @NonNull
  public final View viewDates;

  @NonNull
  public final View viewNames;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewPermanentNotification;

  @NonNull
  public final View viewPrivacyPolicy;

  @NonNull
  public final View viewResetTest;

  @NonNull
  public final View viewTop;

  /**
   * Parameters must arrive in the same order as the arguments in bind; with thirty-two views of
   * only four types, swapping two arguments of the same type still compiles and puts views in the
   * wrong fields.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAbout,
      @NonNull Button btnChoosePicture, @NonNull Button btnContact, @NonNull Button btnDarkmode,
      @NonNull Button btnNotification, @NonNull Button btnPermanentNotification,
      @NonNull Button btnPrivacyPolicy, @NonNull Button btnResetTest, @NonNull Button btnSetDate,
      @NonNull Button btnSetNames, @NonNull SwitchCompat switchDarkmode,
      @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchPermanentNotification,
      @NonNull TextView txtViewCategory, @NonNull TextView txtViewCategory1,
      @NonNull TextView txtViewCategory2, @NonNull TextView txtViewCategory3,
      @NonNull TextView txtViewCategory4, @NonNull TextView txtViewCategory5,
      @NonNull TextView txtViewDate, @NonNull TextView txtViewNames, @NonNull View viewAbout,
      @NonNull View viewChoosePicture, @NonNull View viewContact, @NonNull View viewDarkmode,
      @NonNull View viewDates, @NonNull View viewNames, @NonNull View viewNotification,
      @NonNull View viewPermanentNotification, @NonNull View viewPrivacyPolicy,
      @NonNull View viewResetTest, @NonNull View viewTop) {
    // Plain assignments with no further lookups, so the binding keeps references to exactly the
    // objects bind found.
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnChoosePicture = btnChoosePicture;
    this.btnContact = btnContact;
    this.btnDarkmode = btnDarkmode;
    this.btnNotification = btnNotification;
    this.btnPermanentNotification = btnPermanentNotification;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnResetTest = btnResetTest;
    this.btnSetDate = btnSetDate;
    this.btnSetNames = btnSetNames;
    this.switchDarkmode = switchDarkmode;
    this.switchNotification = switchNotification;
    this.switchPermanentNotification = switchPermanentNotification;
    this.txtViewCategory = txtViewCategory;
    this.txtViewCategory1 = txtViewCategory1;
    this.txtViewCategory2 = txtViewCategory2;
    this.txtViewCategory3 = txtViewCategory3;
    this.txtViewCategory4 = txtViewCategory4;
    this.txtViewCategory5 = txtViewCategory5;
    this.txtViewDate = txtViewDate;
    this.txtViewNames = txtViewNames;
    this.viewAbout = viewAbout;
    this.viewChoosePicture = viewChoosePicture;
    this.viewContact = viewContact;
    this.viewDarkmode = viewDarkmode;
    this.viewDates = viewDates;
    this.viewNames = viewNames;
    this.viewNotification = viewNotification;
    this.viewPermanentNotification = viewPermanentNotification;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewResetTest = viewResetTest;
    this.viewTop = viewTop;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the root as a ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate only for layout params, with attachToRoot false, so the returned
   * root is always the layout's own view. addView then attaches it when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes id first, so a break leaves id set to the failing ID. Order is buttons,
   * switches, text views, then plain views. For example, with btnSetDate and viewTop both missing,
   * eight buttons pass and the ninth lookup breaks. The message names btnSetDate, and viewTop is
   * never reached.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAbout;
      Button btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnChoosePicture;
      Button btnChoosePicture = rootView.findViewById(id);
      if (btnChoosePicture == null) {
        break missingId;
      }

      id = R.id.btnContact;
      Button btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnDarkmode;
      Button btnDarkmode = rootView.findViewById(id);
      if (btnDarkmode == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      Button btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPermanentNotification;
      Button btnPermanentNotification = rootView.findViewById(id);
      if (btnPermanentNotification == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnResetTest;
      Button btnResetTest = rootView.findViewById(id);
      if (btnResetTest == null) {
        break missingId;
      }

      id = R.id.btnSetDate;
      Button btnSetDate = rootView.findViewById(id);
      if (btnSetDate == null) {
        break missingId;
      }

      id = R.id.btnSetNames;
      Button btnSetNames = rootView.findViewById(id);
      if (btnSetNames == null) {
        break missingId;
      }

      // Switch lookups follow the buttons, so a missing switch is reported only once all ten
      // buttons have been found.
      id = R.id.switchDarkmode;
      SwitchCompat switchDarkmode = rootView.findViewById(id);
      if (switchDarkmode == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switchPermanentNotification;
      SwitchCompat switchPermanentNotification = rootView.findViewById(id);
      if (switchPermanentNotification == null) {
        break missingId;
      }

      // Text views come next: the six category labels first, then txtViewDate and txtViewNames.
      id = R.id.txtViewCategory;
      TextView txtViewCategory = rootView.findViewById(id);
      if (txtViewCategory == null) {
        break missingId;
      }

      id = R.id.txtViewCategory1;
      TextView txtViewCategory1 = rootView.findViewById(id);
      if (txtViewCategory1 == null) {
        break missingId;
      }

      id = R.id.txtViewCategory2;
      TextView txtViewCategory2 = rootView.findViewById(id);
      if (txtViewCategory2 == null) {
        break missingId;
      }

      id = R.id.txtViewCategory3;
      TextView txtViewCategory3 = rootView.findViewById(id);
      if (txtViewCategory3 == null) {
        break missingId;
      }

      id = R.id.txtViewCategory4;
      TextView txtViewCategory4 = rootView.findViewById(id);
      if (txtViewCategory4 == null) {
        break missingId;
      }

      id = R.id.txtViewCategory5;
      TextView txtViewCategory5 = rootView.findViewById(id);
      if (txtViewCategory5 == null) {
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

      // The eleven plain View lookups close the sequence, so a missing one is reported only after
      // all twenty-one earlier IDs have resolved.
      id = R.id.viewAbout;
      View viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.viewChoosePicture;
      View viewChoosePicture = rootView.findViewById(id);
      if (viewChoosePicture == null) {
        break missingId;
      }

      id = R.id.viewContact;
      View viewContact = rootView.findViewById(id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.viewDarkmode;
      View viewDarkmode = rootView.findViewById(id);
      if (viewDarkmode == null) {
        break missingId;
      }

      id = R.id.viewDates;
      View viewDates = rootView.findViewById(id);
      if (viewDates == null) {
        break missingId;
      }

      id = R.id.viewNames;
      View viewNames = rootView.findViewById(id);
      if (viewNames == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      View viewNotification = rootView.findViewById(id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.viewPermanentNotification;
      View viewPermanentNotification = rootView.findViewById(id);
      if (viewPermanentNotification == null) {
        break missingId;
      }

      id = R.id.viewPrivacyPolicy;
      View viewPrivacyPolicy = rootView.findViewById(id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.viewResetTest;
      View viewResetTest = rootView.findViewById(id);
      if (viewResetTest == null) {
        break missingId;
      }

      // viewTop is the last of the thirty-two checks; once it passes, every field can be set.
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise; it runs only after all lookups succeed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnAbout, btnChoosePicture,
          btnContact, btnDarkmode, btnNotification, btnPermanentNotification, btnPrivacyPolicy,
          btnResetTest, btnSetDate, btnSetNames, switchDarkmode, switchNotification,
          switchPermanentNotification, txtViewCategory, txtViewCategory1, txtViewCategory2,
          txtViewCategory3, txtViewCategory4, txtViewCategory5, txtViewDate, txtViewNames, viewAbout,
          viewChoosePicture, viewContact, viewDarkmode, viewDates, viewNames, viewNotification,
          viewPermanentNotification, viewPrivacyPolicy, viewResetTest, viewTop);
    }
    // getResourceName turns the failing numeric id into a package:type/entry string. The message
    // names only that first missing ID, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
