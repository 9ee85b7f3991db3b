/*
 * Bottom sheet offering two ways to add a bucket-list item: create a new one or select an existing
 * one. onCreateView inflates the layout, looks up each required child in turn and builds the
 * binding only when all are present. It then tints both buttons from a scheme built from the saved
 * primary and secondary colors and registers the fragment as their click listener. onClick maps
 * the clicked button's ID to a navigation target, and L clears the binding, so the binding is only
 * usable between those two calls.
 */
package xyz.ixretra.ui.bucket_list;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.google.android.material.chip.ChipGroup;

import databinding.BucketListAddItemBinding;

import navigation.CreateItemDirections;

import prefs.AppPreferences;

import sheet.BottomSheetFragment;

import theme.ColorScheme;

import util.AppUtils;

import views.ViewLookup;

import xyz.ixretra.R;

public final class BucketListAddItemFragment extends BottomSheetFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in L; null outside that span.
     */
    public BucketListAddItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so the root gets no layout params from a
        // container.
        View root = inflater.inflate(R.layout.fragment_add_bucket_list_item, null, false);
        // id tracks the view currently being looked up, so if a lookup returns null the exception
        // names that exact view.
        int id = R.id.bottomSheetGrapple;
        ImageView bottomSheetGrapple = (ImageView) ViewLookup.findChildViewById(root, R.id.bottomSheetGrapple);
        if (bottomSheetGrapple != null) {
            id = R.id.btnCreateItem;
            AppCompatButton btnCreateItem = (AppCompatButton) ViewLookup.findChildViewById(root, R.id.btnCreateItem);
            if (btnCreateItem != null) {
                id = R.id.btnSelectItem;
                AppCompatButton btnSelectItem = (AppCompatButton) ViewLookup.findChildViewById(root, R.id.btnSelectItem);
                if (btnSelectItem != null) {
                    id = R.id.challengeChipGroup;
                    ChipGroup challengeChipGroup = (ChipGroup) ViewLookup.findChildViewById(root, R.id.challengeChipGroup);
                    if (challengeChipGroup != null) {
                        id = R.id.scroll_view;
                        HorizontalScrollView scrollView = (HorizontalScrollView) ViewLookup.findChildViewById(root, R.id.scroll_view);
                        if (scrollView != null) {
                            id = R.id.textView2;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(root, R.id.textView2);
                            if (textView2 != null) {
                                id = R.id.textView3;
                                TextView textView3 = (TextView) ViewLookup.findChildViewById(root, R.id.textView3);
                                if (textView3 != null) {
                                    // Reached only when all seven lookups succeeded; the cast
                                    // assumes the layout's root is a LinearLayout and would throw
                                    // otherwise.
                                    binding = new BucketListAddItemBinding((LinearLayout) root,
                                            bottomSheetGrapple, btnCreateItem, btnSelectItem, challengeChipGroup,
                                            scrollView, textView2, textView3);

                                    // Built on each view creation, so color changes saved in
                                    // preferences take effect the next time the sheet is opened.
                                    ColorScheme colorScheme = new ColorScheme( AppPreferences.getInstance().getPrimaryColor(),
                                            AppPreferences.getInstance().getSecondaryColor() );

                                    // Updates the buttons colors
                                    final BucketListAddItemBinding binding = this.binding;
                                    // Both buttons share one background tint taken from scheme
                                    // entry 1 and, below, one text color from entry 4.
                                    ColorStateList btnBackColor = ColorStateList.valueOf(
                                            colorScheme.getColor( 1 ) );
                                    ((AppCompatButton) binding.createButton).setBackgroundTintList( btnBackColor );
                                    ((AppCompatButton) binding.selectButton).setBackgroundTintList( btnBackColor );

                                    ColorStateList btnTextColor = ColorStateList.valueOf(
                                            colorScheme.getColor( 4 ) );
                                    ((AppCompatButton) binding.createButton).setTextColor( btnTextColor );
                                    ((AppCompatButton) binding.selectButton).setTextColor( btnTextColor );

                                    ((AppCompatButton) this.binding.selectButton).setOnClickListener( this );
                                    ((AppCompatButton) this.binding.createButton).setOnClickListener( this );

                                    return (LinearLayout) this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view falls through to here; for example, if btnSelectItem is absent, id was
        // last set to R.id.btnSelectItem and the message names it through getResourceName.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(final View v) {
        int id;
        // A null view ends handling without navigating.
        if (null != v) {
            id = v.getId();
        } else {
            return;
        }

        NavDirections navWay;
        // Only the two button IDs lead anywhere; any other view returns before navigation is
        // attempted.
        if ( id == R.id.btnCreateItem ) {
            navWay = new CreateItemDirections();
        } else if ( id == R.id.btnSelectItem ) {
            navWay = new ActionOnlyNavDirections( R.id.action_navigation_add_bucket_list_item_to_navigation_bucket_list_selection );
        } else return;

        AppUtils.navigate( this, navWay );
    }

    @Override
    public void L() {
        // Runs the superclass logic first, then drops the binding so no view references are kept
        // through this field.
        super.L();
        this.binding = null;
    }
}
