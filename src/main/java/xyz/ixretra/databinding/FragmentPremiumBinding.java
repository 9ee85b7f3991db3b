/*
 * Holds typed references to the views of the premium screen so callers can read and change them
 * through final fields instead of repeated lookups. An instance is built only through the public
 * constructor. The caller locates each view and passes it in, and the constructor stores every
 * argument in the matching field and does nothing else. getRoot hands back the ConstraintLayout
 * given as the first argument, which the ViewBinding contract treats as the layout's root. Because
 * all fields are final, one instance stays tied to one view tree, and views from a fresh inflation
 * need a new instance.
 */
package xyz.ixretra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of layout fragment_premium (PremiumFragment binds it by hand). */
public final class FragmentPremiumBinding implements ViewBinding {
    /**
     * The root is private, unlike every other field here, so outside code reaches it only through
     * getRoot, which is already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The NonNull marks on these fields and on the constructor parameters are annotations only;
     * nothing in this class checks them at run time.
     */
    @NonNull
    public final ImageView backgroundLifetime;
    @NonNull
    public final ImageView backgroundMonthly;
    @NonNull
    public final ImageView backgroundPremiumActive;
    /**
     * buttonBack and buttonBuy are plain Button, while the three buttons after them are
     * MaterialButton, so Material-specific setters work on those three without a cast but not on
     * these two.
     */
    @NonNull
    public final Button buttonBack;
    @NonNull
    public final Button buttonBuy;
    @NonNull
    public final MaterialButton buttonFaq;
    @NonNull
    public final MaterialButton buttonPrivacyPolicy;
    @NonNull
    public final MaterialButton buttonRestorePurchase;
    @NonNull
    public final ImageView checkmarkLifetime;
    @NonNull
    public final ImageView checkmarkMonthly;
    @NonNull
    public final ImageView checkmarkPremiumActive;
    /**
     * divider is held only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    /**
     * linearLayout9 is typed RelativeLayout; code that casts it to LinearLayout fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearLayout9;
    @NonNull
    public final ImageView premiumImage;
    @NonNull
    public final ImageView premiumSpecialDaysIcon;
    @NonNull
    public final ImageView premiumThemesIcon;
    @NonNull
    public final ImageView premiumTimelineIcon;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout termsConditions;
    @NonNull
    public final TextView textViewFeatures;
    @NonNull
    public final TextView textViewFreePremiumExplanation;
    @NonNull
    public final TextView textViewLifetimePrice;
    @NonNull
    public final TextView textViewMonthlyPrice;
    @NonNull
    public final TextView textViewPremiumActiveSubtitle;
    @NonNull
    public final TextView textViewPremiumActiveTitle;
    @NonNull
    public final TextView textViewPurchaseInfo;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final RelativeLayout viewNoConnection;
    @NonNull
    public final RelativeLayout viewPremiumActive;
    @NonNull
    public final RelativeLayout viewPremiumLifetime;
    @NonNull
    public final RelativeLayout viewPremiumMonthly;

    /**
     * Arguments are positional and many neighbours share a type, such as the runs of ImageView and
     * TextView parameters. Swapping two of the same type still compiles but leaves each field
     * holding the other's view, so callers must pass views in exactly this order.
     */
    public FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundLifetime,
            @NonNull ImageView backgroundMonthly,
            @NonNull ImageView backgroundPremiumActive,
            @NonNull Button buttonBack,
            @NonNull Button buttonBuy,
            @NonNull MaterialButton buttonFaq,
            @NonNull MaterialButton buttonPrivacyPolicy,
            @NonNull MaterialButton buttonRestorePurchase,
            @NonNull ImageView checkmarkLifetime,
            @NonNull ImageView checkmarkMonthly,
            @NonNull ImageView checkmarkPremiumActive,
            @NonNull View divider,
            @NonNull ImageView imageView,
            @NonNull RelativeLayout linearLayout9,
            @NonNull ImageView premiumImage,
            @NonNull ImageView premiumSpecialDaysIcon,
            @NonNull ImageView premiumThemesIcon,
            @NonNull ImageView premiumTimelineIcon,
            @NonNull ScrollView scrollView,
            @NonNull LinearLayout termsConditions,
            @NonNull TextView textViewFeatures,
            @NonNull TextView textViewFreePremiumExplanation,
            @NonNull TextView textViewLifetimePrice,
            @NonNull TextView textViewMonthlyPrice,
            @NonNull TextView textViewPremiumActiveSubtitle,
            @NonNull TextView textViewPremiumActiveTitle,
            @NonNull TextView textViewPurchaseInfo,
            @NonNull TextView textViewTitle,
            @NonNull RelativeLayout viewNoConnection,
            @NonNull RelativeLayout viewPremiumActive,
            @NonNull RelativeLayout viewPremiumLifetime,
            @NonNull RelativeLayout viewPremiumMonthly) {
        // No assignment checks its argument: a null passed in is stored as is and only shows up
        // when a caller dereferences that field.
        this.rootView = rootView;
        this.backgroundLifetime = backgroundLifetime;
        this.backgroundMonthly = backgroundMonthly;
        this.backgroundPremiumActive = backgroundPremiumActive;
        this.buttonBack = buttonBack;
        this.buttonBuy = buttonBuy;
        this.buttonFaq = buttonFaq;
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
        this.buttonRestorePurchase = buttonRestorePurchase;
        this.checkmarkLifetime = checkmarkLifetime;
        this.checkmarkMonthly = checkmarkMonthly;
        this.checkmarkPremiumActive = checkmarkPremiumActive;
        this.divider = divider;
        this.imageView = imageView;
        this.linearLayout9 = linearLayout9;
        this.premiumImage = premiumImage;
        this.premiumSpecialDaysIcon = premiumSpecialDaysIcon;
        this.premiumThemesIcon = premiumThemesIcon;
        this.premiumTimelineIcon = premiumTimelineIcon;
        this.scrollView = scrollView;
        this.termsConditions = termsConditions;
        this.textViewFeatures = textViewFeatures;
        this.textViewFreePremiumExplanation = textViewFreePremiumExplanation;
        this.textViewLifetimePrice = textViewLifetimePrice;
        this.textViewMonthlyPrice = textViewMonthlyPrice;
        this.textViewPremiumActiveSubtitle = textViewPremiumActiveSubtitle;
        this.textViewPremiumActiveTitle = textViewPremiumActiveTitle;
        this.textViewPurchaseInfo = textViewPurchaseInfo;
        this.textViewTitle = textViewTitle;
        this.viewNoConnection = viewNoConnection;
        this.viewPremiumActive = viewPremiumActive;
        this.viewPremiumLifetime = viewPremiumLifetime;
        this.viewPremiumMonthly = viewPremiumMonthly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored instance on every call; no lookup or inflation happens here.
        return rootView;
    }
}
