/*
 * Binds the fragment_couple_test layout, a ConstraintLayout root, to thirty-six child views:
 * twenty-five box views, a back Button, four AppCompatButton answer buttons, two TextViews for a
 * question and its counter, and the plain Views myToolbar, imgViewBackground, lovecode1 and view3.
 * Both inflate overloads inflate the layout detached and hand its root to bind. bind finds each
 * view by id in a fixed order and constructs the binding only once all thirty-six are found. The
 * first id that resolves to null aborts the search and is named in a NullPointerException, so a
 * binding never exists with a missing field.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class FragmentObneNorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The box fields are typed as plain View, so callers get only View methods unless they cast.
   * bind performs no cast for them and accepts any view type under these ids.
   */
  @NonNull
  public final View box1;

  @NonNull
  public final View box10;

  @NonNull
  public final View box11;

  @NonNull
  public final View box12;

  @NonNull
  public final View box13;

  @NonNull
  public final View box14;

  @NonNull
  public final View box15;

  @NonNull
  public final View box16;

  @NonNull
  public final View box17;

  @NonNull
  public final View box18;

  @NonNull
  public final View box19;

  @NonNull
  public final View box2;

  @NonNull
  public final View box20;

  @NonNull
  public final View box21;

  @NonNull
  public final View box22;

  @NonNull
  public final View box23;

  @NonNull
  public final View box24;

  @NonNull
  public final View box25;

  @NonNull
  public final View box3;

  @NonNull
  public final View box4;

  @NonNull
  public final View box5;

  @NonNull
  public final View box6;

  @NonNull
  public final View box7;

  @NonNull
  public final View box8;

  @NonNull
  public final View box9;

  /**
   * btnBack is a framework Button while the four answer fields are AppCompatButton, and bind casts
   * to exactly these types.
   */
  @NonNull
  public final Button btnBack;

  /**
   * The four answer buttons are declared in name order First, Fourth, Second, Third, not in answer
   * order. The constructor and bind follow the same sequence.
   */
  @NonNull
  public final AppCompatButton btnFirstAnswer;

  @NonNull
  public final AppCompatButton btnFourthAnswer;

  @NonNull
  public final AppCompatButton btnSecondAnswer;

  @NonNull
  public final AppCompatButton btnThirdAnswer;

  /**
   * Bound as a plain View; bind does not check which View subclass the layout uses for this id.
   */
  @NonNull
  public final View imgViewBackground;

  @NonNull
  public final View lovecode1;

  /**
   * myToolbar is a plain View, so any toolbar-specific API requires a cast to the layout's actual
   * class.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView txtViewQuestion;

  @NonNull
  public final TextView txtViewQuestionCounter;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the string order of the names, so box2 comes after box19 and box3 after
   * box25. bind passes its locals in the same order. Since most are typed View, a misordered
   * change still compiles and binds the wrong box.
   */
  private FragmentObneNorBinding(@NonNull ConstraintLayout rootView, @NonNull View box1,
      @NonNull View box10, @NonNull View box11, @NonNull View box12, @NonNull View box13,
      @NonNull View box14, @NonNull View box15, @NonNull View box16, @NonNull View box17,
      @NonNull View box18, @NonNull View box19, @NonNull View box2, @NonNull View box20,
      @NonNull View box21, @NonNull View box22, @NonNull View box23, @NonNull View box24,
      @NonNull View box25, @NonNull View box3, @NonNull View box4, @NonNull View box5,
      @NonNull View box6, @NonNull View box7, @NonNull View box8, @NonNull View box9,
      @NonNull Button btnBack, @NonNull AppCompatButton btnFirstAnswer,
      @NonNull AppCompatButton btnFourthAnswer, @NonNull AppCompatButton btnSecondAnswer,
      @NonNull AppCompatButton btnThirdAnswer, @NonNull View imgViewBackground,
      @NonNull View lovecode1, @NonNull View myToolbar, @NonNull TextView txtViewQuestion,
      @NonNull TextView txtViewQuestionCounter, @NonNull View view3) {
    // Assignments only store references; no view is copied or altered, so the fields alias views
    // inside rootView's hierarchy.
    this.rootView = rootView;
    this.box1 = box1;
    this.box10 = box10;
    this.box11 = box11;
    this.box12 = box12;
    this.box13 = box13;
    this.box14 = box14;
    this.box15 = box15;
    this.box16 = box16;
    this.box17 = box17;
    this.box18 = box18;
    this.box19 = box19;
    this.box2 = box2;
    this.box20 = box20;
    this.box21 = box21;
    this.box22 = box22;
    this.box23 = box23;
    this.box24 = box24;
    this.box25 = box25;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.box7 = box7;
    this.box8 = box8;
    this.box9 = box9;
    this.btnBack = btnBack;
    this.btnFirstAnswer = btnFirstAnswer;
    this.btnFourthAnswer = btnFourthAnswer;
    this.btnSecondAnswer = btnSecondAnswer;
    this.btnThirdAnswer = btnThirdAnswer;
    this.imgViewBackground = imgViewBackground;
    this.lovecode1 = lovecode1;
    this.myToolbar = myToolbar;
    this.txtViewQuestion = txtViewQuestion;
    this.txtViewQuestionCounter = txtViewQuestionCounter;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObneNorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObneNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class binds layout fragment_couple_test. attachToRoot false makes inflate return that
    // layout's root rather than parent, and bind then searches and casts that root.
    View root = inflater.inflate(R.layout.fragment_couple_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObneNorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id then holds
    // the last id tried. For example, if box20 is missing, the lookups of box1, box10 through
    // box19 and box2 have succeeded, id equals R.id.box20, and the exception names that resource.
    missingId: {
      id = R.id.box1;
      // findViewById searches rootView and its descendants, returning null when no view carries
      // the id.
      View box1 = rootView.findViewById(id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box10;
      View box10 = rootView.findViewById(id);
      if (box10 == null) {
        break missingId;
      }

      id = R.id.box11;
      View box11 = rootView.findViewById(id);
      if (box11 == null) {
        break missingId;
      }

      id = R.id.box12;
      View box12 = rootView.findViewById(id);
      if (box12 == null) {
        break missingId;
      }

      id = R.id.box13;
      View box13 = rootView.findViewById(id);
      if (box13 == null) {
        break missingId;
      }

      id = R.id.box14;
      View box14 = rootView.findViewById(id);
      if (box14 == null) {
        break missingId;
      }

      id = R.id.box15;
      View box15 = rootView.findViewById(id);
      if (box15 == null) {
        break missingId;
      }

      id = R.id.box16;
      View box16 = rootView.findViewById(id);
      if (box16 == null) {
        break missingId;
      }

      id = R.id.box17;
      View box17 = rootView.findViewById(id);
      if (box17 == null) {
        break missingId;
      }

      id = R.id.box18;
      View box18 = rootView.findViewById(id);
      if (box18 == null) {
        break missingId;
      }

      id = R.id.box19;
      View box19 = rootView.findViewById(id);
      if (box19 == null) {
        break missingId;
      }

      id = R.id.box2;
      View box2 = rootView.findViewById(id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box20;
      View box20 = rootView.findViewById(id);
      if (box20 == null) {
        break missingId;
      }

      id = R.id.box21;
      View box21 = rootView.findViewById(id);
      if (box21 == null) {
        break missingId;
      }

      id = R.id.box22;
      View box22 = rootView.findViewById(id);
      if (box22 == null) {
        break missingId;
      }

      id = R.id.box23;
      View box23 = rootView.findViewById(id);
      if (box23 == null) {
        break missingId;
      }

      id = R.id.box24;
      View box24 = rootView.findViewById(id);
      if (box24 == null) {
        break missingId;
      }

      id = R.id.box25;
      View box25 = rootView.findViewById(id);
      if (box25 == null) {
        break missingId;
      }

      id = R.id.box3;
      View box3 = rootView.findViewById(id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      View box4 = rootView.findViewById(id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      View box5 = rootView.findViewById(id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.box6;
      View box6 = rootView.findViewById(id);
      if (box6 == null) {
        break missingId;
      }

      id = R.id.box7;
      View box7 = rootView.findViewById(id);
      if (box7 == null) {
        break missingId;
      }

      id = R.id.box8;
      View box8 = rootView.findViewById(id);
      if (box8 == null) {
        break missingId;
      }

      id = R.id.box9;
      View box9 = rootView.findViewById(id);
      if (box9 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // A view under this id that is not a Button, or under the answer ids that is not an
      // AppCompatButton, throws ClassCastException here instead of the NullPointerException below.
      Button btnBack = (Button) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFirstAnswer;
      AppCompatButton btnFirstAnswer = (AppCompatButton) rootView.findViewById(id);
      if (btnFirstAnswer == null) {
        break missingId;
      }

      id = R.id.btnFourthAnswer;
      AppCompatButton btnFourthAnswer = (AppCompatButton) rootView.findViewById(id);
      if (btnFourthAnswer == null) {
        break missingId;
      }

      id = R.id.btnSecondAnswer;
      AppCompatButton btnSecondAnswer = (AppCompatButton) rootView.findViewById(id);
      if (btnSecondAnswer == null) {
        break missingId;
      }

      id = R.id.btnThirdAnswer;
      AppCompatButton btnThirdAnswer = (AppCompatButton) rootView.findViewById(id);
      if (btnThirdAnswer == null) {
        break missingId;
      }

      id = R.id.imgViewBackground;
      View imgViewBackground = rootView.findViewById(id);
      if (imgViewBackground == null) {
        break missingId;
      }

      id = R.id.lovecode1;
      View lovecode1 = rootView.findViewById(id);
      if (lovecode1 == null) {
        break missingId;
      }

      // The resource id is my_toolbar while the field is myToolbar; the exception message would
      // show the resource form.
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.txtViewQuestion;
      // The two TextView lookups cast as well, so a non-TextView under these ids fails with
      // ClassCastException.
      TextView txtViewQuestion = (TextView) rootView.findViewById(id);
      if (txtViewQuestion == null) {
        break missingId;
      }

      id = R.id.txtViewQuestionCounter;
      TextView txtViewQuestionCounter = (TextView) rootView.findViewById(id);
      if (txtViewQuestionCounter == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentObneNorBinding((ConstraintLayout) rootView, box1, box10, box11, box12,
          box13, box14, box15, box16, box17, box18, box19, box2, box20, box21, box22, box23, box24,
          box25, box3, box4, box5, box6, box7, box8, box9, btnBack, btnFirstAnswer,
          btnFourthAnswer, btnSecondAnswer, btnThirdAnswer, imgViewBackground, lovecode1, myToolbar,
          txtViewQuestion, txtViewQuestionCounter, view3);
    }
    // id is the first missing view's id, and getResourceName turns it into the package:type/name
    // string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
