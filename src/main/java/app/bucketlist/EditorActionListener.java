/*
 * One editor-action listener class is shared by three screens and chosen by type: 0 for the
 * bucket-list add/edit field, 1 for the onboarding names field, and any other value for the name
 * settings field. Each branch casts the stored fragment to its own screen type, so type and
 * fragment must match, or the first action that reaches the cast throws ClassCastException.
 */
package app.bucketlist;

import K0.CountdownWidgetBinding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;
import xyz.ixretra.ui.onboarding.OnboardingNamesFragment;
import xyz.ixretra.ui.settings.NameSelectionFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final W1.Fragment listener;

    public EditorActionListener(int type, W1.Fragment listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch(type) {
            case 0: {
                // 5 is EditorInfo.IME_ACTION_NEXT, so only the Next action enters this branch.
                if(actionId == 5) {
                    BucketListAddEditItemFragment createBucketListItemFragment = (BucketListAddEditItemFragment) listener;

                    com.bumptech.glide.d_2.R(createBucketListItemFragment);
                    CharSequence value1 = view.getText();
                    // Only an empty field resets the preview to its placeholder; non-empty text
                    // leaves the preview as it is.
                    if(value1.length() == 0) {
                        CountdownWidgetBinding binding = createBucketListItemFragment.binding;
                        String value2 = createBucketListItemFragment.getString(R.string.create_bucket_list_item_fragment_preview_placeholder);
                        ((TextView) binding.previewText).setText(value2);
                    }
                }

                // Returns false in every case, so the framework's default handling of the action
                // still runs.
                return false;
            }

            case 1: {
                // Only Done is handled. Other actions return false and keep their default
                // behavior.
                boolean hideKeyboard = actionId == EditorInfo.IME_ACTION_DONE;

                if(hideKeyboard) {
                    OnboardingNamesFragment onboardingNamesFragment = (OnboardingNamesFragment) listener;

                    onboardingNamesFragment.validateNames();

                    com.bumptech.glide.d_2.R(onboardingNamesFragment);
                }

                // Returning true consumes Done, so the framework does not also apply its default
                // handling.
                return hideKeyboard;
            }

            default: {
                boolean hideKeyboard = actionId == EditorInfo.IME_ACTION_DONE;

                if(hideKeyboard) {
                    NameSelectionFragment nameSelectionFragment = (NameSelectionFragment) listener;

                    com.bumptech.glide.d_2.R(nameSelectionFragment);

                    nameSelectionFragment.saveNames();
                }

                return hideKeyboard;
            }
        }
    }
}
