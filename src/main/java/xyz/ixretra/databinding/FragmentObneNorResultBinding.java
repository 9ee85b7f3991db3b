/*
 * Binds the inflated result layout to final, typed fields so that callers reach its views without
 * doing their own lookups. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind resolves each view by id in a
 * fixed order, stops at the first absent one and throws. An instance therefore exists only when
 * the root and all sixty-one child views were found. The object keeps no other state: its fields
 * never change, and getRoot hands back the outer ConstraintLayout.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class FragmentObneNorResultBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is private and exposed only through getRoot, the one method
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fifty box fields come in p1/p2 pairs numbered 1 to 25 and are declared as plain View, so
   * they offer no type-specific API. Each is set once in the constructor and never reassigned.
   */
  @NonNull
  public final View box10p1;

  @NonNull
  public final View box10p2;

  @NonNull
  public final View box11p1;

  @NonNull
  public final View box11p2;

  @NonNull
  public final View box12p1;

  @NonNull
  public final View box12p2;

  @NonNull
  public final View box13p1;

  @NonNull
  public final View box13p2;

  @NonNull
  public final View box14p1;

  @NonNull
  public final View box14p2;

  @NonNull
  public final View box15p1;

  @NonNull
  public final View box15p2;

  @NonNull
  public final View box16p1;

  @NonNull
  public final View box16p2;

  @NonNull
  public final View box17p1;

  @NonNull
  public final View box17p2;

  @NonNull
  public final View box18p1;

  @NonNull
  public final View box18p2;

  @NonNull
  public final View box19p1;

  @NonNull
  public final View box19p2;

  @NonNull
  public final View box1p1;

  @NonNull
  public final View box1p2;

  @NonNull
  public final View box20p1;

  @NonNull
  public final View box20p2;

  @NonNull
  public final View box21p1;

  @NonNull
  public final View box21p2;

  @NonNull
  public final View box22p1;

  @NonNull
  public final View box22p2;

  @NonNull
  public final View box23p1;

  @NonNull
  public final View box23p2;

  @NonNull
  public final View box24p1;

  @NonNull
  public final View box24p2;

  @NonNull
  public final View box25p1;

  @NonNull
  public final View box25p2;

  @NonNull
  public final View box2p1;

  @NonNull
  public final View box2p2;

  @NonNull
  public final View box3p1;

  @NonNull
  public final View box3p2;

  @NonNull
  public final View box4p1;

  @NonNull
  public final View box4p2;

  @NonNull
  public final View box5p1;

  @NonNull
  public final View box5p2;

  @NonNull
  public final View box6p1;

  @NonNull
  public final View box6p2;

  @NonNull
  public final View box7p1;

  @NonNull
  public final View box7p2;

  @NonNull
  public final View box8p1;

  @NonNull
  public final View box8p2;

  @NonNull
  public final View box9p1;

  @NonNull
  public final View box9p2;

  /**
   * The typed fields from here on were fetched in bind with their declared class, so a view of
   * another class under the same id fails during bind rather than at first use.
   */
  @NonNull
  public final AppCompatImageButton btnColorsInfo;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View lovecode1;

  @NonNull
  public final View lovecode2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtViewName1;

  @NonNull
  public final TextView txtViewName2;

  @NonNull
  public final TextView txtViewPercentage;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references it is handed and does no checking of its own.
   */
  private FragmentObneNorResultBinding(@NonNull ConstraintLayout rootView, @NonNull View box10p1,
      @NonNull View box10p2, @NonNull View box11p1, @NonNull View box11p2, @NonNull View box12p1,
      @NonNull View box12p2, @NonNull View box13p1, @NonNull View box13p2, @NonNull View box14p1,
      @NonNull View box14p2, @NonNull View box15p1, @NonNull View box15p2, @NonNull View box16p1,
      @NonNull View box16p2, @NonNull View box17p1, @NonNull View box17p2, @NonNull View box18p1,
      @NonNull View box18p2, @NonNull View box19p1, @NonNull View box19p2, @NonNull View box1p1,
      @NonNull View box1p2, @NonNull View box20p1, @NonNull View box20p2, @NonNull View box21p1,
      @NonNull View box21p2, @NonNull View box22p1, @NonNull View box22p2, @NonNull View box23p1,
      @NonNull View box23p2, @NonNull View box24p1, @NonNull View box24p2, @NonNull View box25p1,
      @NonNull View box25p2, @NonNull View box2p1, @NonNull View box2p2, @NonNull View box3p1,
      @NonNull View box3p2, @NonNull View box4p1, @NonNull View box4p2, @NonNull View box5p1,
      @NonNull View box5p2, @NonNull View box6p1, @NonNull View box6p2, @NonNull View box7p1,
      @NonNull View box7p2, @NonNull View box8p1, @NonNull View box8p2, @NonNull View box9p1,
      @NonNull View box9p2, @NonNull AppCompatImageButton btnColorsInfo,
      @NonNull ExpandableListView expandableListView, @NonNull Guideline guideline2,
      @NonNull View lovecode1, @NonNull View lovecode2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtViewName1, @NonNull TextView txtViewName2,
      @NonNull TextView txtViewPercentage, @NonNull View view2) {
    this.rootView = rootView;
    this.box10p1 = box10p1;
    this.box10p2 = box10p2;
    this.box11p1 = box11p1;
    this.box11p2 = box11p2;
    this.box12p1 = box12p1;
    this.box12p2 = box12p2;
    this.box13p1 = box13p1;
    this.box13p2 = box13p2;
    this.box14p1 = box14p1;
    this.box14p2 = box14p2;
    this.box15p1 = box15p1;
    this.box15p2 = box15p2;
    this.box16p1 = box16p1;
    this.box16p2 = box16p2;
    this.box17p1 = box17p1;
    this.box17p2 = box17p2;
    this.box18p1 = box18p1;
    this.box18p2 = box18p2;
    this.box19p1 = box19p1;
    this.box19p2 = box19p2;
    this.box1p1 = box1p1;
    this.box1p2 = box1p2;
    this.box20p1 = box20p1;
    this.box20p2 = box20p2;
    this.box21p1 = box21p1;
    this.box21p2 = box21p2;
    this.box22p1 = box22p1;
    this.box22p2 = box22p2;
    this.box23p1 = box23p1;
    this.box23p2 = box23p2;
    this.box24p1 = box24p1;
    this.box24p2 = box24p2;
    this.box25p1 = box25p1;
    this.box25p2 = box25p2;
    this.box2p1 = box2p1;
    this.box2p2 = box2p2;
    this.box3p1 = box3p1;
    this.box3p2 = box3p2;
    this.box4p1 = box4p1;
    this.box4p2 = box4p2;
    this.box5p1 = box5p1;
    this.box5p2 = box5p2;
    this.box6p1 = box6p1;
    this.box6p2 = box6p2;
    this.box7p1 = box7p1;
    this.box7p2 = box7p2;
    this.box8p1 = box8p1;
    this.box8p2 = box8p2;
    this.box9p1 = box9p1;
    this.box9p2 = box9p2;
    this.btnColorsInfo = btnColorsInfo;
    this.expandableListView = expandableListView;
    this.guideline2 = guideline2;
    this.lovecode1 = lovecode1;
    this.lovecode2 = lovecode2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtViewName1 = txtViewName1;
    this.txtViewName2 = txtViewName2;
    this.txtViewPercentage = txtViewPercentage;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not the parent it may have been
   * added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObneNorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no parent from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObneNorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the root
    // itself. The parent is still passed so that layout parameters for the root can be built from
    // it.
    View root = inflater.inflate(R.layout.fragment_couple_test_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, which can be the freshly inflated root or any
   * existing root with these ids in its subtree. On success it builds the binding; on the first
   * absent id it throws rather than returning null or a partial object.
   */
  @NonNull
  public static FragmentObneNorResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then names.
    int id;
    // Every null check breaks out of this block, skipping the return at its end and landing on the
    // throw below. Reaching the return means all sixty-one lookups found a view.
    missingId: {
      // Each step writes id before searching. For example, if box10p1 is found but box10p2 is not,
      // the break leaves id equal to R.id.box10p2, that name is reported, and no later lookup
      // runs.
      id = R.id.box10p1;
      View box10p1 = rootView.findViewById(id);
      if (box10p1 == null) {
        break missingId;
      }

      id = R.id.box10p2;
      View box10p2 = rootView.findViewById(id);
      if (box10p2 == null) {
        break missingId;
      }

      id = R.id.box11p1;
      View box11p1 = rootView.findViewById(id);
      if (box11p1 == null) {
        break missingId;
      }

      id = R.id.box11p2;
      View box11p2 = rootView.findViewById(id);
      if (box11p2 == null) {
        break missingId;
      }

      id = R.id.box12p1;
      View box12p1 = rootView.findViewById(id);
      if (box12p1 == null) {
        break missingId;
      }

      id = R.id.box12p2;
      View box12p2 = rootView.findViewById(id);
      if (box12p2 == null) {
        break missingId;
      }

      id = R.id.box13p1;
      View box13p1 = rootView.findViewById(id);
      if (box13p1 == null) {
        break missingId;
      }

      id = R.id.box13p2;
      View box13p2 = rootView.findViewById(id);
      if (box13p2 == null) {
        break missingId;
      }

      id = R.id.box14p1;
      View box14p1 = rootView.findViewById(id);
      if (box14p1 == null) {
        break missingId;
      }

      id = R.id.box14p2;
      View box14p2 = rootView.findViewById(id);
      if (box14p2 == null) {
        break missingId;
      }

      id = R.id.box15p1;
      View box15p1 = rootView.findViewById(id);
      if (box15p1 == null) {
        break missingId;
      }

      id = R.id.box15p2;
      View box15p2 = rootView.findViewById(id);
      if (box15p2 == null) {
        break missingId;
      }

      id = R.id.box16p1;
      View box16p1 = rootView.findViewById(id);
      if (box16p1 == null) {
        break missingId;
      }

      id = R.id.box16p2;
      View box16p2 = rootView.findViewById(id);
      if (box16p2 == null) {
        break missingId;
      }

      id = R.id.box17p1;
      View box17p1 = rootView.findViewById(id);
      if (box17p1 == null) {
        break missingId;
      }

      id = R.id.box17p2;
      View box17p2 = rootView.findViewById(id);
      if (box17p2 == null) {
        break missingId;
      }

      id = R.id.box18p1;
      View box18p1 = rootView.findViewById(id);
      if (box18p1 == null) {
        break missingId;
      }

      id = R.id.box18p2;
      View box18p2 = rootView.findViewById(id);
      if (box18p2 == null) {
        break missingId;
      }

      id = R.id.box19p1;
      View box19p1 = rootView.findViewById(id);
      if (box19p1 == null) {
        break missingId;
      }

      id = R.id.box19p2;
      View box19p2 = rootView.findViewById(id);
      if (box19p2 == null) {
        break missingId;
      }

      // Lookups follow the sorted order of the names, so box10p1 is checked first and box1p1 only
      // after box19p2. When several ids are absent, only the first in this order is reported.
      id = R.id.box1p1;
      View box1p1 = rootView.findViewById(id);
      if (box1p1 == null) {
        break missingId;
      }

      id = R.id.box1p2;
      View box1p2 = rootView.findViewById(id);
      if (box1p2 == null) {
        break missingId;
      }

      id = R.id.box20p1;
      View box20p1 = rootView.findViewById(id);
      if (box20p1 == null) {
        break missingId;
      }

      id = R.id.box20p2;
      View box20p2 = rootView.findViewById(id);
      if (box20p2 == null) {
        break missingId;
      }

      id = R.id.box21p1;
      View box21p1 = rootView.findViewById(id);
      if (box21p1 == null) {
        break missingId;
      }

      id = R.id.box21p2;
      View box21p2 = rootView.findViewById(id);
      if (box21p2 == null) {
        break missingId;
      }

      id = R.id.box22p1;
      View box22p1 = rootView.findViewById(id);
      if (box22p1 == null) {
        break missingId;
      }

      id = R.id.box22p2;
      View box22p2 = rootView.findViewById(id);
      if (box22p2 == null) {
        break missingId;
      }

      id = R.id.box23p1;
      View box23p1 = rootView.findViewById(id);
      if (box23p1 == null) {
        break missingId;
      }

      id = R.id.box23p2;
      View box23p2 = rootView.findViewById(id);
      if (box23p2 == null) {
        break missingId;
      }

      id = R.id.box24p1;
      View box24p1 = rootView.findViewById(id);
      if (box24p1 == null) {
        break missingId;
      }

      id = R.id.box24p2;
      View box24p2 = rootView.findViewById(id);
      if (box24p2 == null) {
        break missingId;
      }

      id = R.id.box25p1;
      View box25p1 = rootView.findViewById(id);
      if (box25p1 == null) {
        break missingId;
      }

      id = R.id.box25p2;
      View box25p2 = rootView.findViewById(id);
      if (box25p2 == null) {
        break missingId;
      }

      id = R.id.box2p1;
      View box2p1 = rootView.findViewById(id);
      if (box2p1 == null) {
        break missingId;
      }

      id = R.id.box2p2;
      View box2p2 = rootView.findViewById(id);
      if (box2p2 == null) {
        break missingId;
      }

      id = R.id.box3p1;
      View box3p1 = rootView.findViewById(id);
      if (box3p1 == null) {
        break missingId;
      }

      id = R.id.box3p2;
      View box3p2 = rootView.findViewById(id);
      if (box3p2 == null) {
        break missingId;
      }

      id = R.id.box4p1;
      View box4p1 = rootView.findViewById(id);
      if (box4p1 == null) {
        break missingId;
      }

      id = R.id.box4p2;
      View box4p2 = rootView.findViewById(id);
      if (box4p2 == null) {
        break missingId;
      }

      id = R.id.box5p1;
      View box5p1 = rootView.findViewById(id);
      if (box5p1 == null) {
        break missingId;
      }

      id = R.id.box5p2;
      View box5p2 = rootView.findViewById(id);
      if (box5p2 == null) {
        break missingId;
      }

      id = R.id.box6p1;
      View box6p1 = rootView.findViewById(id);
      if (box6p1 == null) {
        break missingId;
      }

      id = R.id.box6p2;
      View box6p2 = rootView.findViewById(id);
      if (box6p2 == null) {
        break missingId;
      }

      id = R.id.box7p1;
      View box7p1 = rootView.findViewById(id);
      if (box7p1 == null) {
        break missingId;
      }

      id = R.id.box7p2;
      View box7p2 = rootView.findViewById(id);
      if (box7p2 == null) {
        break missingId;
      }

      id = R.id.box8p1;
      View box8p1 = rootView.findViewById(id);
      if (box8p1 == null) {
        break missingId;
      }

      id = R.id.box8p2;
      View box8p2 = rootView.findViewById(id);
      if (box8p2 == null) {
        break missingId;
      }

      id = R.id.box9p1;
      View box9p1 = rootView.findViewById(id);
      if (box9p1 == null) {
        break missingId;
      }

      id = R.id.box9p2;
      View box9p2 = rootView.findViewById(id);
      if (box9p2 == null) {
        break missingId;
      }

      // Assigning findViewById's generic result to a typed local casts it, so a view of a
      // different class under this id raises ClassCastException instead of reaching the null
      // check.
      id = R.id.btnColorsInfo;
      AppCompatImageButton btnColorsInfo = rootView.findViewById(id);
      if (btnColorsInfo == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lovecode1;
      View lovecode1 = rootView.findViewById(id);
      if (lovecode1 == null) {
        break missingId;
      }

      id = R.id.lovecode2;
      View lovecode2 = rootView.findViewById(id);
      if (lovecode2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtViewName1;
      TextView txtViewName1 = rootView.findViewById(id);
      if (txtViewName1 == null) {
        break missingId;
      }

      id = R.id.txtViewName2;
      TextView txtViewName2 = rootView.findViewById(id);
      if (txtViewName2 == null) {
        break missingId;
      }

      id = R.id.txtViewPercentage;
      TextView txtViewPercentage = rootView.findViewById(id);
      if (txtViewPercentage == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself. Any other root
      // class fails here with ClassCastException, even though every child was found.
      return new FragmentObneNorResultBinding((ConstraintLayout) rootView, box10p1, box10p2,
          box11p1, box11p2, box12p1, box12p2, box13p1, box13p2, box14p1, box14p2, box15p1, box15p2,
          box16p1, box16p2, box17p1, box17p2, box18p1, box18p2, box19p1, box19p2, box1p1, box1p2,
          box20p1, box20p2, box21p1, box21p2, box22p1, box22p2, box23p1, box23p2, box24p1, box24p2,
          box25p1, box25p2, box2p1, box2p2, box3p1, box3p2, box4p1, box4p2, box5p1, box5p2, box6p1,
          box6p2, box7p1, box7p2, box8p1, box8p2, box9p1, box9p2, btnColorsInfo, expandableListView,
          guideline2, lovecode1, lovecode2, textView4, textView5, txtViewName1, txtViewName2,
          txtViewPercentage, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers are not forced to catch it. It signals
    // that the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
