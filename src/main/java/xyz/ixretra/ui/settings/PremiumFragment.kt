/*
 * Shows the premium purchase screen, tinted with the app's theme colors, and keeps its buy button
 * in step with what the user already owns. onCreateView inflates the layout, checks that every
 * expected view exists, builds the binding and wires the toolbar and buy button.
 * refreshPurchaseButton sets the button's label and enabled state from AppSettings ownership flags
 * and prices. It runs once at creation and again on any SharedPreferences change while the
 * fragment is resumed. The listener is registered in onResume and removed in onPause, so it never
 * fires once the view is gone.
 */
package xyz.ixretra.ui.settings

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.AppSettings
import binding.PremiumBinding
import com.google.android.material.appbar.MaterialToolbar
import theme.ThemeColors2
import utils.ReaderTextUtils
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class PremiumFragment : Fragment() {
    private var _binding: PremiumBinding? = null
    private val binding get() = _binding!! // This property is only valid between onCreateView and onDestroyView.
    /**
     * Created in onCreateView, which runs before onResume and onPause, so both can use it without
     * an initialization check.
     */
    private lateinit var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_premium, container, false)

        // every view of the layout is required; the first missing one is reported by its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ReaderTextUtils.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Some views are looked up only to confirm they exist and are then dropped; only those
        // passed to PremiumBinding below are kept.
        findRequiredView<Guideline>(R.id.guideline)
        val imageView = findRequiredView<ImageView>(R.id.imageView)
        findRequiredView<ConstraintLayout>(R.id.info_header_background)
        val premiumBuyButton = findRequiredView<AppCompatButton>(R.id.premiumBuyButton)
        val premiumCircle = findRequiredView<ImageView>(R.id.premium_circle)
        val premiumImage = findRequiredView<ImageView>(R.id.premium_image)
        findRequiredView<TextView>(R.id.premium_test_description)
        findRequiredView<TextView>(R.id.premium_test_title)
        val premiumTextView = findRequiredView<TextView>(R.id.premium_text_view)
        findRequiredView<TextView>(R.id.premium_themes_description)
        val premiumThemesIcon = findRequiredView<ImageView>(R.id.premium_themes_icon)
        findRequiredView<TextView>(R.id.premium_themes_title)
        findRequiredView<TextView>(R.id.premium_timeline_description)
        val premiumTimelineIcon = findRequiredView<ImageView>(R.id.premium_timeline_icon)
        findRequiredView<TextView>(R.id.premium_timeline_title)
        val premiumToolbar = findRequiredView<MaterialToolbar>(R.id.premium_toolbar)
        findRequiredView<ScrollView>(R.id.scroll_view)
        findRequiredView<TextView>(R.id.textView2)
        findRequiredView<TextView>(R.id.textView3)
        findRequiredView<ConstraintLayout>(R.id.view5)

        // The inflated root must be a ConstraintLayout, or this cast throws.
        val binding = PremiumBinding(
            view as ConstraintLayout,
            imageView,
            premiumBuyButton,
            premiumCircle,
            premiumImage,
            premiumTextView,
            premiumThemesIcon,
            premiumTimelineIcon,
            premiumToolbar
        )
        _binding = binding
        (activity as MainActivity).hideBottomNavigation()

        // Icons, the circle and the buy button background share the theme's icon color, while the
        // button label and premium text use its text color.
        val colorModel = ThemeColors2(AppSettings.instance().primaryColor(), AppSettings.instance().secondaryColor())
        val iconColors = ColorStateList.valueOf(colorModel.iconColor())
        binding.premiumCircle.imageTintList = iconColors
        binding.premiumBuyButton.backgroundTintList = iconColors
        binding.premiumImage.imageTintList = iconColors
        binding.imageView.imageTintList = iconColors
        binding.premiumTimelineIcon.imageTintList = iconColors
        binding.premiumThemesIcon.imageTintList = iconColors
        val textColors = ColorStateList.valueOf(colorModel.textColor())
        binding.premiumBuyButton.setTextColor(textColors)
        binding.premiumTextView.setTextColor(textColors)

        // Any preference change, whatever its key, reruns the full button refresh, so a purchase
        // recorded in preferences shows without reopening the screen.
        preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> refreshPurchaseButton() }
        // Sets the initial button state, because the listener is not registered until onResume and
        // fires only on later changes.
        refreshPurchaseButton()

        // set onClickListener for TopAppBar
        binding.premiumToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The purchase starts only when at least one of the three separate features is missing.
        // When the user owns all three the button is disabled anyway.
        binding.premiumBuyButton.setOnClickListener {
            if (!AppSettings.instance().ownsTest() || !AppSettings.instance().ownsTimeline() || !AppSettings.instance().ownsThemes()) {
                // When the fragment is detached, activity is null and the click does nothing.
                activity?.let { activity ->
                    BillingSystem.buy(
                        activity,
                        BillingSystem.PREMIUM_PRODUCT_ID
                    )
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, so nothing may touch it. The preference listener was already
        // removed in onPause.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so refreshes stop while the fragment is not in
        // the foreground.
        AppSettings.instance().prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        AppSettings.instance().prefs.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * Branches are checked in priority order. Premium or lifetime wins, then owning all three
     * features, then owning any one of them (offer an upgrade), else a full purchase. For example,
     * owning only the timeline feature enables the button with the upgrade price.
     */
    fun refreshPurchaseButton() {
        if (AppSettings.instance().ownsPremium() ||
            AppSettings.instance().ownsLifetime()
        ) {
            binding.premiumBuyButton.isEnabled = false
            binding.premiumBuyButton.text = getString(R.string.premium_fragment_you_own_premium)
        } else if (AppSettings.instance().ownsTest() &&
            AppSettings.instance().ownsTimeline() &&
            AppSettings.instance().ownsThemes()
        ) {
            binding.premiumBuyButton.isEnabled = false
            binding.premiumBuyButton.text = getString(R.string.premium_already_own_all_features)
        } else if (AppSettings.instance().ownsTest() ||
            AppSettings.instance().ownsTimeline() ||
            AppSettings.instance().ownsThemes()
        ) {
            binding.premiumBuyButton.isEnabled = true

            // An empty price string shows the price_unavailable text in place of a formatted
            // price.
            if (AppSettings.instance().upgradePrice() != "") {
                binding.premiumBuyButton.text = getString(
                    R.string.premium_upgrade_to_premium,
                    AppSettings.instance().upgradePrice()
                )
            } else {
                binding.premiumBuyButton.text = getString(R.string.price_unavailable)
            }
        } else {
            // Nothing is owned, so the full buy price is offered, again falling back to
            // price_unavailable when the price string is empty.
            binding.premiumBuyButton.isEnabled = true
            if (AppSettings.instance().buyPrice() != "") {
                binding.premiumBuyButton.text = getString(R.string.premium_buy_for, AppSettings.instance().buyPrice())
            } else {
                binding.premiumBuyButton.text = getString(R.string.price_unavailable)
            }
        }
    }
}
