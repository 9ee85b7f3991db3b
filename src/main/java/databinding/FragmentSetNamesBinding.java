/*
 * Holds the views of the set-names screen so callers reach them as typed fields instead of looking
 * them up by id. The constructor takes each view already built and stores it in a final field that
 * is never reassigned, and getRoot hands back rootView as the screen's top view. Two text fields
 * sit inside two input boxes, with a button below them, all within a scroll view. The binding only
 * keeps references: it neither creates nor changes any view.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_set_names as SetNamesFragment builds it (the settings' names page); the root
 * RelativeLayout is also namesLayout.
 */
public final class FragmentSetNamesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSetNames;

  @NonNull
  public final RelativeLayout namesLayout;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputLayout editTextFirstNameBox;

  @NonNull
  public final TextInputEditText editTextSecondName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout txtViewSecondNameBox;

  public FragmentSetNamesBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSetNames,
      @NonNull RelativeLayout namesLayout, @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputLayout editTextFirstNameBox, @NonNull TextInputEditText editTextSecondName,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout txtViewSecondNameBox) {
    this.rootView = rootView;
    this.btnSetNames = btnSetNames;
    this.namesLayout = namesLayout;
    this.editTextFirstName = editTextFirstName;
    this.editTextFirstNameBox = editTextFirstNameBox;
    this.editTextSecondName = editTextSecondName;
    this.scrollView = scrollView;
    this.txtViewSecondNameBox = txtViewSecondNameBox;
  }

  /**
   * ViewBinding's contract: the returned view is what the caller attaches or inflates as the
   * screen's content, so it must be the rootView passed to the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
