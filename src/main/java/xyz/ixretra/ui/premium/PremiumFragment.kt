/*
 * Builds and runs the premium purchase screen: onCreateView inflates the layout, checks that every
 * expected child view exists, wraps the views in FragmentPremiumBinding, tints them with the
 * user's primary color and gives each tappable view a PremiumClickListener with its own numeric
 * code. It then starts loadPrices and observeProducts on the view lifecycle, both handed this
 * fragment. showProducts turns one combined state value into one of three layouts: an
 * active-premium card, a no-connection notice, or the monthly and lifetime offers with the
 * selected one highlighted. The shared state is the binding field, which is valid only from
 * onCreateView until onDestroyView clears it, and hidePremiumOptions, setBottomMargin and
 * showProducts all dereference it with !!, so they must run while the view exists.
 */
package xyz.ixretra.ui.premium

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.android.billingclient.api.Purchase
import app.couple.ColorVariant
import app.couple.Quintuple
import app.premium.PremiumStatus
import premium.PremiumPlan
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import xyz.ixretra.databinding.FragmentPremiumBinding

import app.couple.UIColor

import app.di.AppComponents

import app.theme.InsetsAdjuster


import kotlinx.coroutines.launch

import premium.MarginMode
import premium.PremiumViewModel
import premium.PurchaseAction
import premium.PremiumClickListener
import premium.loadPrices
import premium.observeProducts

import app.timeline.TimelineAdapter

import xyz.ixretra.MainActivity
import xyz.ixretra.R

@AndroidEntryPoint
class PremiumFragment : Fragment() {

    /**
     * Set once in onCreateView and cleared in onDestroyView; any `binding!!` outside that window
     * throws NullPointerException.
     */
    private var binding: FragmentPremiumBinding? = null
    /**
     * Scoped to this fragment through viewModels(), so it is created lazily on first access and
     * lives as long as the fragment, not just its view.
     */
    val viewModel: PremiumViewModel by viewModels()

    // Hilt glue: the activity's Hilt factory builds PremiumViewModel.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Both PurchaseAction fields are lateinit and are assigned in onCreateView before either
     * coroutine starts; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var premiumSubscriptionPriceFlow: PurchaseAction
    lateinit var premiumLifetimePriceFlow: PurchaseAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_premium, container, false)

        // Every view looked up here is required; the first missing one aborts the binding
        binding = run {
            // Local helper that fails with the resource name of the missing ID, for example
            // "...:id/button_buy", so a layout mismatch is reported at inflation rather than as a
            // later null view.
            fun <T : View> requireView(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )

            val backgroundLifetime = requireView<ImageView>(R.id.background_lifetime)
            val backgroundMonthly = requireView<ImageView>(R.id.background_monthly)
            val backgroundPremiumActive = requireView<ImageView>(R.id.background_premium_active)
            val buttonBack = requireView<Button>(R.id.button_back)
            val buttonBuy = requireView<Button>(R.id.button_buy)
            val buttonFaq = requireView<MaterialButton>(R.id.button_faq)
            val buttonPrivacyPolicy = requireView<MaterialButton>(R.id.button_privacy_policy)
            val buttonRestorePurchase = requireView<MaterialButton>(R.id.button_restore_purchase)
            val checkmarkLifetime = requireView<ImageView>(R.id.checkmark_lifetime)
            val checkmarkMonthly = requireView<ImageView>(R.id.checkmark_monthly)
            val checkmarkPremiumActive = requireView<ImageView>(R.id.checkmark_premium_active)
            // Results that are not stored still run through requireView, so these views must exist
            // in the layout even though the binding never holds them.
            requireView<LinearLayout>(R.id.current_plan_group)
            val divider = requireView<View>(R.id.divider)
            val imageView = requireView<ImageView>(R.id.imageView)
            requireView<ConstraintLayout>(R.id.info_header_background)
            val linearLayout9 = requireView<RelativeLayout>(R.id.linearLayout9)
            val premiumImage = requireView<ImageView>(R.id.premium_image)
            requireView<TextView>(R.id.premium_special_days_description)
            val premiumSpecialDaysIcon = requireView<ImageView>(R.id.premium_special_days_icon)
            requireView<TextView>(R.id.premium_special_days_title)
            requireView<TextView>(R.id.premium_test_description)
            requireView<TextView>(R.id.premium_test_title)
            requireView<TextView>(R.id.premium_themes_description)
            val premiumThemesIcon = requireView<ImageView>(R.id.premium_themes_icon)
            requireView<TextView>(R.id.premium_themes_title)
            requireView<TextView>(R.id.premium_timeline_description)
            val premiumTimelineIcon = requireView<ImageView>(R.id.premium_timeline_icon)
            requireView<TextView>(R.id.premium_timeline_title)
            val scrollView = requireView<ScrollView>(R.id.scroll_view)
            val termsConditions = requireView<LinearLayout>(R.id.terms_conditions)
            requireView<TextView>(R.id.textView2)
            requireView<TextView>(R.id.textView3)
            requireView<TextView>(R.id.textView5)
            val textViewFeatures = requireView<TextView>(R.id.text_view_features)
            val textViewFreePremiumExplanation = requireView<TextView>(R.id.text_view_free_premium_explanation)
            val textViewLifetimePrice = requireView<TextView>(R.id.text_view_lifetime_price)
            val textViewMonthlyPrice = requireView<TextView>(R.id.text_view_monthly_price)
            requireView<TextView>(R.id.text_view_no_connection_subtitle)
            requireView<TextView>(R.id.text_view_no_connection_title)
            val textViewPremiumActiveSubtitle = requireView<TextView>(R.id.text_view_premium_active_subtitle)
            val textViewPremiumActiveTitle = requireView<TextView>(R.id.text_view_premium_active_title)
            val textViewPurchaseInfo = requireView<TextView>(R.id.text_view_purchase_info)
            val textViewTitle = requireView<TextView>(R.id.text_view_title)
            requireView<ConstraintLayout>(R.id.view5)
            val viewNoConnection = requireView<RelativeLayout>(R.id.view_no_connection)
            val viewPremiumActive = requireView<RelativeLayout>(R.id.view_premium_active)
            val viewPremiumLifetime = requireView<RelativeLayout>(R.id.view_premium_lifetime)
            val viewPremiumMonthly = requireView<RelativeLayout>(R.id.view_premium_monthly)

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            FragmentPremiumBinding(
                view as ConstraintLayout,
                backgroundLifetime, backgroundMonthly, backgroundPremiumActive,
                buttonBack, buttonBuy, buttonFaq, buttonPrivacyPolicy, buttonRestorePurchase,
                checkmarkLifetime, checkmarkMonthly, checkmarkPremiumActive,
                divider, imageView, linearLayout9, premiumImage,
                premiumSpecialDaysIcon, premiumThemesIcon, premiumTimelineIcon,
                scrollView, termsConditions,
                textViewFeatures, textViewFreePremiumExplanation,
                textViewLifetimePrice, textViewMonthlyPrice,
                textViewPremiumActiveSubtitle, textViewPremiumActiveTitle,
                textViewPurchaseInfo, textViewTitle,
                viewNoConnection, viewPremiumActive, viewPremiumLifetime, viewPremiumMonthly
            )
        }

        // The fragment must be hosted by MainActivity; another host makes the cast throw
        // ClassCastException, and having no host makes it throw NullPointerException.
        val mainActivity = activity as MainActivity
        // The two fields are built from the activity's product details with second arguments 0 and
        // 1, and are assigned before loadPrices is launched below.
        premiumSubscriptionPriceFlow = PurchaseAction(mainActivity.premiumSubscriptionProductDetails, 0)
        premiumLifetimePriceFlow = PurchaseAction(mainActivity.premiumLifetimeProductDetails, 1)

        // lifecycleScope runs on the main immediate dispatcher, so loadPrices can start before
        // onCreateView returns; binding is already assigned by then. The coroutine is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadPrices(this@PremiumFragment)
        }

        mainActivity.hideBottomNav()

        // Captures primary color and dark mode once for the initial styling; showProducts builds a
        // fresh UIColor on each emission.
        val uiColor = UIColor(
            AppComponents.getComponents().primaryColor,
            AppComponents.getComponents().isDarkMode
        )

        // UPDATE THE UI COLORS

        val primaryColor = uiColor.resolveColor(ColorVariant.PRIMARY)
        // One ColorStateList is shared by the buy button, checkmarks, feature icons and
        // text-button ripples so they all take the same primary color.
        val iconColors = ColorStateList.valueOf(primaryColor)

        binding!!.apply {
            buttonBuy.backgroundTintList = iconColors

            checkmarkLifetime.setImageTintList(iconColors)
            checkmarkMonthly.setImageTintList(iconColors)
            checkmarkPremiumActive.setImageTintList(iconColors)
            imageView.setImageTintList(iconColors)

            premiumSpecialDaysIcon.setImageTintList(iconColors)
            premiumThemesIcon.setImageTintList(iconColors)
            premiumTimelineIcon.setImageTintList(iconColors)
            premiumImage.setImageTintList(iconColors)

            buttonFaq.rippleColor = iconColors
            buttonPrivacyPolicy.rippleColor = iconColors
            buttonFaq.rippleColor = iconColors
            buttonRestorePurchase.rippleColor = iconColors

            // Only on API 22 and older are the backgrounds of the three text buttons removed.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                buttonFaq.background = null
                buttonPrivacyPolicy.background = null
                buttonRestorePurchase.background = null
            }

            // OPPOSITE is used for the buy button's text so it is drawn against its PRIMARY tint.
            buttonBuy.setTextColor(
                ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.OPPOSITE))
            )

            textViewTitle.setTextColor(uiColor.resolveColor(ColorVariant.PRIMARY_TEXT))
            textViewFeatures.setTextColor(uiColor.resolveColor(ColorVariant.PRIMARY_TEXT))

            buttonBack.setBackgroundColor(uiColor.resolveColor(ColorVariant.PRIMARY))

            // The active-plan background image takes the primary color. The monthly and lifetime
            // background images are tinted later by showProducts.
            val backgroundTint = ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.PRIMARY))
            backgroundPremiumActive.setImageTintList(backgroundTint)
            backgroundMonthly.setAlpha(0.15f)

            // Built by createActiveBackground, so the active card gets a 10% alpha fill and a 2dp
            // primary stroke whenever the drawable is a GradientDrawable.
            viewPremiumActive.background = createActiveBackground(uiColor)

            textViewPremiumActiveTitle.setTextColor(uiColor.resolveColor(ColorVariant.PRIMARY_TEXT))

            // Window insets for the header row and the terms block are handled by InsetsAdjuster,
            // with the arguments given here.
            ViewCompat.setOnApplyWindowInsetsListener(linearLayout9, InsetsAdjuster(24))
            ViewCompat.setOnApplyWindowInsetsListener(termsConditions, InsetsAdjuster(25))

            // With the default background outline, children such as the tinted background images
            // are clipped to the card's drawable shape.
            viewPremiumMonthly.clipToOutline = true
            viewPremiumLifetime.clipToOutline = true
            viewPremiumActive.clipToOutline = true

            // PremiumClickListener's action picks the button's job.
            buttonBuy.setOnClickListener(PremiumClickListener(this@PremiumFragment, 0))
            // Each view gets its own code from 0 to 6. FAQ uses 5 and privacy policy uses 6, even
            // though they are listed in the other order, so keep the numbers and not the line
            // order when editing.
            buttonRestorePurchase.setOnClickListener(PremiumClickListener(this@PremiumFragment, 1))
            viewPremiumLifetime.setOnClickListener(PremiumClickListener(this@PremiumFragment, 2))
            viewPremiumMonthly.setOnClickListener(PremiumClickListener(this@PremiumFragment, 3))
            buttonBack.setOnClickListener(PremiumClickListener(this@PremiumFragment, 4))
            buttonPrivacyPolicy.setOnClickListener(PremiumClickListener(this@PremiumFragment, 6))
            buttonFaq.setOnClickListener(PremiumClickListener(this@PremiumFragment, 5))
        }

        // Launched last so that every view is tinted and wired before observeProducts can drive
        // showProducts; like loadPrices, it stops when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            observeProducts(this@PremiumFragment)
        }

        return binding!!.root
    }

    /**
     * Returns whatever drawable the resource gives. Only a GradientDrawable is recolored; any
     * other type is returned untinted, and a null result stays null.
     */
    private fun createActiveBackground(uiColor: UIColor): Drawable? {
        val background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.background_subscription_active
        )

        if (background is GradientDrawable) {
            val primaryColor = uiColor.resolveColor(ColorVariant.PRIMARY)

            // The fill is the primary color at 10% alpha. For example, an opaque 0xFF3366CC
            // becomes alpha 26 of 255, giving 0x1A3366CC, while RGB stays unchanged.
            background.setColor(Color(primaryColor).copy(alpha = 0.1f).toArgb())
            background.setStroke(TimelineAdapter.dpToPx(2), primaryColor)
        }

        return background
    }

    /**
     * ADD_MARGIN gives the scroll view a 16dp bottom margin; any other mode sets it to 0.
     */
    private fun setBottomMargin(newValue: MarginMode) {
        val layoutParams = binding!!.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = if(newValue == MarginMode.ADD_MARGIN) TimelineAdapter.dpToPx(16) else 0
        // The params are assigned back so that the view requests a new layout; changing the field
        // alone does not relayout.
        binding!!.scrollView.layoutParams = layoutParams
    }

    /**
     * These four views stay hidden until the purchase-options branch of showProducts makes them
     * visible again.
     */
    fun hidePremiumOptions() {
        binding!!.apply {
            buttonBuy.visibility = View.GONE
            divider.visibility = View.GONE
            termsConditions.visibility = View.GONE
            textViewPurchaseInfo.visibility = View.GONE
        }

        setBottomMargin(MarginMode.REMOVE_MARGIN)
    }

    /**
     * Shows one combined emission of premiumStateFlow (plan, monthly price, lifetime price, premium
     * status, purchases); was FlowDispatcher kind 17.
     */
    fun showProducts(value: Any?) {
        // Each cast throws ClassCastException if the emitted value has a different shape. The two
        // price strings may be null, and the purchase list cast is unchecked, so its elements are
        // only checked as Purchase in the pending loop.
        val args = value as Quintuple
        val premiumPlan = args.first as PremiumPlan
        val monthlyPriceText = args.second as String?
        val lifetimePriceText = args.third as String?
        val status = args.fourth as PremiumStatus
        @Suppress("UNCHECKED_CAST")
        val pendingPurchases = args.fifth as List<Purchase>
        val fragment = this

        // Active status wins over everything else, checked in the order subscription, then
        // lifetime, then free. For example, subscription and lifetime both true takes the monthly
        // branch.
        if (status.subscription || status.lifetime || status.forFree) {
            // Has an active purchase
            val binding = fragment.binding!!
            binding.viewPremiumLifetime.visibility = View.GONE
            binding.viewPremiumMonthly.visibility = View.GONE
            binding.viewPremiumActive.visibility = View.VISIBLE

            // A subscriber keeps the buy button, relabelled to manage the subscription, plus the
            // 16dp margin under the scroll view.
            if (status.subscription) {
                // Monthly premium
                fragment.setBottomMargin(MarginMode.ADD_MARGIN)
                fragment.binding!!.textViewFreePremiumExplanation.visibility = View.GONE
                fragment.binding!!.buttonBuy.text = fragment.getString(R.string.manage_subscription)
                fragment.binding!!.textViewPremiumActiveSubtitle.text =
                    fragment.getString(R.string.premium_subscription_monthly)
                fragment.binding!!.textViewPurchaseInfo.text = fragment.getString(
                    if (!monthlyPriceText.isNullOrEmpty()) {
                        R.string.premium_active_subscription_disclaimer
                    } else {
                        R.string.premium_active_subscription_disclaimer_without_price
                    },
                    monthlyPriceText
                )
            } else if (status.lifetime) {
                // Lifetime premium
                fragment.hidePremiumOptions()
                fragment.binding!!.textViewFreePremiumExplanation.visibility = View.GONE
                fragment.binding!!.textViewPremiumActiveSubtitle.text =
                    fragment.getString(R.string.premium_lifetime)
            } else if (status.forFree) {
                // Premium granted for free
                fragment.hidePremiumOptions()
                fragment.binding!!.textViewFreePremiumExplanation.visibility = View.VISIBLE
                fragment.binding!!.textViewPremiumActiveSubtitle.text =
                    fragment.getString(R.string.premium_for_free)
            }
        } else if (monthlyPriceText == null || lifetimePriceText == null) {
            // No network connection
            val binding = fragment.binding!!
            binding.viewNoConnection.visibility = View.VISIBLE
            // The buy button is left visible here, but its label is replaced with the
            // no-connection text.
            binding.buttonBuy.text = fragment.getString(R.string.no_connection)
            binding.textViewPurchaseInfo.visibility = View.GONE
            binding.viewPremiumLifetime.visibility = View.GONE
            binding.viewPremiumMonthly.visibility = View.GONE
            binding.viewPremiumActive.visibility = View.GONE
        } else {
            // Show purchase options
            fragment.binding!!.viewNoConnection.visibility = View.GONE
            val binding = fragment.binding!!
            binding.buttonBuy.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.termsConditions.visibility = View.VISIBLE
            binding.textViewPurchaseInfo.visibility = View.VISIBLE

            fragment.setBottomMargin(MarginMode.ADD_MARGIN)
            fragment.binding!!.buttonBuy.text =
                fragment.getString(R.string.continue_text)
            fragment.binding!!.textViewFreePremiumExplanation.visibility = View.GONE
            fragment.binding!!.viewPremiumLifetime.visibility = View.VISIBLE
            fragment.binding!!.viewPremiumMonthly.visibility = View.VISIBLE
            fragment.binding!!.viewPremiumActive.visibility = View.GONE

            // Only ordinals 0 and 1 are handled; any other plan throws
            // NoWhenBranchMatchedException.
            when (premiumPlan.ordinal) {
                0 -> fragment.binding!!.textViewPurchaseInfo.text =
                    fragment.getString(R.string.premium_subscription_disclaimer, monthlyPriceText)
                1 -> fragment.binding!!.textViewPurchaseInfo.text =
                    fragment.getString(R.string.premium_one_time_purchase_disclaimer, lifetimePriceText)
                else -> throw NoWhenBranchMatchedException()
            }

            // Colors are re-read from AppComponents on every emission, so the highlight follows
            // the current primary color and dark mode.
            val uiColor = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
            // A new drawable is fetched on each call and given only to the selected card; the
            // other card gets the inactive drawable.
            val activeBackground = fragment.createActiveBackground(uiColor)

            // Ordinal 0 highlights the monthly card and 1 the lifetime card. The selected image
            // gets the primary tint at 0.15 alpha and its checkmark; the other image gets the
            // blackRealWhite tint at 0.1 alpha and no checkmark.
            when (premiumPlan.ordinal) {
                0 -> {
                    fragment.binding!!.viewPremiumMonthly.background = activeBackground
                    fragment.binding!!.viewPremiumLifetime.background =
                        AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.background_subscription_inactive)

                    fragment.binding!!.backgroundMonthly.alpha = 0.15f
                    fragment.binding!!.backgroundMonthly.imageTintList =
                        ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.PRIMARY))
                    fragment.binding!!.backgroundLifetime.alpha = 0.1f
                    fragment.binding!!.backgroundLifetime.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.blackRealWhite))
                    fragment.binding!!.checkmarkMonthly.visibility = View.VISIBLE
                    fragment.binding!!.checkmarkLifetime.visibility = View.GONE
                    fragment.binding!!.textViewPurchaseInfo.text =
                        fragment.getString(R.string.premium_subscription_disclaimer, monthlyPriceText)
                }
                1 -> {
                    fragment.binding!!.viewPremiumLifetime.background = activeBackground
                    fragment.binding!!.viewPremiumMonthly.background =
                        AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.background_subscription_inactive)

                    fragment.binding!!.backgroundLifetime.alpha = 0.15f
                    fragment.binding!!.backgroundLifetime.imageTintList =
                        ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.PRIMARY))
                    fragment.binding!!.backgroundMonthly.alpha = 0.1f
                    fragment.binding!!.backgroundMonthly.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.blackRealWhite))
                    fragment.binding!!.checkmarkLifetime.visibility = View.VISIBLE
                    fragment.binding!!.checkmarkMonthly.visibility = View.GONE
                    fragment.binding!!.textViewPurchaseInfo.text =
                        fragment.getString(R.string.premium_one_time_purchase_disclaimer, lifetimePriceText)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Both prices are non-null here, because the no-connection branch catches any null.
            fragment.binding!!.textViewMonthlyPrice.text = monthlyPriceText
            fragment.binding!!.textViewLifetimePrice.text = lifetimePriceText

            // Check for pending purchases
            for (purchase in pendingPurchases) {
                val products = purchase.products
                for (product in products) {
                    if (product == "luvy_premium_v1") {
                        if (premiumPlan == PremiumPlan.MONTHLY_SUBSCRIPTION && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            fragment.binding!!.buttonBuy.text =
                                fragment.getString(R.string.purchase_pending)
                            // This break leaves only the loop over products; later purchases are
                            // still checked and would set the same label.
                            break
                        }
                    } else if (product == "luvy_premium_lifetime_v1") {
                        if (premiumPlan == PremiumPlan.LIFETIME_ACCESS && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            fragment.binding!!.buttonBuy.text =
                                fragment.getString(R.string.purchase_pending)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is cleared after the superclass call so the fragment stops referencing the
     * destroyed view tree; a new onCreateView rebuilds it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
