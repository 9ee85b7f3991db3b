/*
 * Draws a card theme with the partners' photos, names, the special day's label and date, and one
 * day counter, styled by colour hooks overridden from BaseCardFragment. The counter reads
 * specialDay and format and is filled only after setSpecialDay has run. onItemChanged picks the
 * format and redraws the counter. binding lives from onCreateView until onDestroyView. showCount
 * and loadPhotos skip their work without it, while the setters and getCardLayout assume it is set.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.viewModelScope
import app.cards.BaseCardFragment
import app.cards2.CardReorderer
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import kotlinx.coroutines.launch
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.databinding.FragmentTheme9Binding

/**
 * The 9th card theme (layout type 8): both partners' photos under falling snowflakes, the names,
 * the special day's label and date, and one counter that shows the days together (format 0) or
 * the days until the next anniversary (format 1); a tap on the counter switches the format. The
 * snowflakes are shown unless the "snowflakes" preference is off; a tap on them toggles it. In
 * compact mode (theme preview) the edit and navigation controls are hidden.
 */
class EmbeddedThemeFragment(
    cardId: Int = -1,
    event: CardWithTimelineEvent? = null,
    private val isCompact: Boolean = false
) : BaseCardFragment(cardId, event, isCompact) {

    /**
     * Non-null only between onCreateView and onDestroyView. getCardLayout and the setters
     * dereference it with !!, so they must run only in that window.
     */
    var binding: FragmentTheme9Binding? = null

    /**
     * Null until setSpecialDay runs; showCount does nothing before then.
     */
    private var specialDay: SpecialDay? = null
    /**
     * 0 shows days together and 1 shows days until the next anniversary; only onItemChanged
     * changes it.
     */
    private var format = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated before super.onCreateView, so binding is already set if the base class reaches
        // any setter during its own setup.
        binding = FragmentTheme9Binding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = binding!!

        // Compact mode hides the bottom navigation, and both disables and hides the edit button
        // and the navigation toggle.
        if (isCompact) {
            (activity as MainActivity).hideBottomNav()
            binding.fabEditTheme.fab.isEnabled = false
            binding.fabEditTheme.root.visibility = View.GONE
            binding.navToggle.isEnabled = false
            binding.navToggle.visibility = View.GONE
        } else {
            // 0° while the bottom navigation is shown, 180° while it is hidden.
            binding.navToggle.rotation = if (AppComponents.getComponents().isBottomNavVisible) 0f else 180f
        }

        // The default is true, so the snowflakes show until the preference is stored as false.
        val showSnowflakes = AppComponents.getComponents().prefs.getBoolean("snowflakes", true)
        binding.snowflakes.visibility = if (showSnowflakes) View.VISIBLE else View.GONE

        // Each view gets a ThemeClickListener2 with its own kind number, 0 to 4, and that number
        // selects the action inside the listener.
        binding.snowflakes.setOnClickListener(ThemeClickListener2(this, 0))
        binding.fabEditTheme.fab.setOnClickListener(ThemeClickListener2(this, 1))
        binding.navToggle.setOnClickListener(ThemeClickListener2(this, 2))
        binding.imageViewPerson1.setOnClickListener(ThemeClickListener2(this, 3))
        binding.imageViewPerson2.setOnClickListener(ThemeClickListener2(this, 4))
        // The tap does not change format here; it asks the view model for the other index (format
        // 0 asks for 1), and format itself changes only in onItemChanged.
        binding.countView.setOnClickListener {
            cardViewModel.setIndex(if (format == 0) 1 else 0)
        }

        var name1 = AppComponents.getComponents().firstName
        var name2 = AppComponents.getComponents().secondName
        // An empty name falls back to its enter-name prompt so the names line never has a blank
        // slot.
        if (name1 == "") name1 = getString(R.string.set_names_enter_name1)
        if (name2 == "") name2 = getString(R.string.set_names_enter_name2)
        binding.textViewNames.text = getString(R.string.home_names, name1, name2)

        loadPhotos()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A photo picked while the card was paused shows up on return.
        loadPhotos()
    }

    override fun onPause() {
        super.onPause()
        // Stores the display format the user switched to (not in compact mode).
        if (!isCompact) {
            val viewModel = cardViewModel
            // Launched in the view model's scope rather than the fragment's, so the work can
            // outlive the paused fragment's view.
            viewModel.viewModelScope.launch { CardReorderer(viewModel, this@EmbeddedThemeFragment.cardId).reorder() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept; later calls to showCount and
        // loadPhotos return early.
        binding = null
    }

    /**
     * binding!! throws if this is called after onDestroyView.
     */
    override fun getCardLayout(): ConstraintLayout = binding!!.root

    private fun loadPhotos() {
        val prefs = AppComponents.getComponents().prefs
        // Returns quietly if called while there is no view.
        val binding = binding ?: return
        // Each photo passes a stored URI string, which is null if it was never saved, together
        // with its own fallback profile drawable.
        ViewUtils.loadUriIfPersisted(prefs.getString("imageFirstPerson", null), requireContext(),
            listOf(binding.imageViewPerson1), R.drawable.female_profile_pic)
        ViewUtils.loadUriIfPersisted(prefs.getString("imageSecondPerson", null), requireContext(),
            listOf(binding.imageViewPerson2), R.drawable.male_profile_pic)
    }

    override fun onItemChanged(size: Int, shouldAnimate: Boolean) {
        // Only size 1 selects the anniversary countdown; 0, 2 or any other value falls back to
        // days together.
        format = if (size == 1) 1 else 0
        showCount()
    }

    private fun showCount() {
        val day = specialDay ?: return
        val binding = binding ?: return
        // Format 0 counts whole days since the special day and format 1 counts days to its next
        // anniversary. getQuantityString picks the label's plural form from the same number, so 1
        // takes the singular form.
        if (format == 0) {
            val days = day.timeSince().days
            binding.textViewCount.text = days.toString()
            binding.textViewCountLabel.text = resources.getQuantityString(R.plurals.theme9_days_together, days)
        } else {
            val days = day.daysUntilNextOccurrence()
            binding.textViewCount.text = days.toString()
            binding.textViewCountLabel.text = resources.getQuantityString(R.plurals.theme9_days_until_anniversary, days)
        }
    }

    override fun setSpecialDay(specialDay: SpecialDay) {
        this.specialDay = specialDay
        // The date is set at once; showCount can now fill the counter because specialDay is set.
        binding!!.txtViewDate.text = specialDay.formatDate()
        showCount()
    }

    override fun setLabel(type: SpecialDayType, customTitle: String?) {
        // A non-null customTitle is used instead of the type's label, even for types other than
        // CUSTOM_DAY.
        binding!!.textTogether.text = customTitle ?: getString(type.labelRes)
    }

    /** The card image lies faintly behind the snowflakes; without one the background shows. */
    override fun setTitle(dateString: String?) {
        ViewUtils.loadUriIfPersisted(dateString, requireContext(), listOf(binding!!.homeImage), R.drawable.img_background)
    }

    override fun setSingleValue(color: Int?) {
        // Without a card colour, the old primary colour is the palette's base.
        val baseColor = color ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val palette = AppColor(baseColor, AppComponents.getComponents().isDarkMode)
        val binding = binding!!
        // The palette's background role fills the root, its accent colours the button backgrounds
        // and its secondary role colours the button icons.
        binding.root.setBackgroundColor(palette.colorFor(ColorRole.BACKGROUND))
        binding.fabEditTheme.fab.backgroundTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.ACCENT))
        binding.fabEditTheme.fab.imageTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.SECONDARY))
        binding.navToggle.backgroundTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.ACCENT))
        binding.navToggle.imageTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.SECONDARY))
    }

    override fun setRangeValues(startColor: Int?, endColor: Int?) {
        // A null end gets a fixed default colour; setPairValue uses the same pair.
        val from = startColor ?: -1012356
        val to = endColor ?: -639647
        val haze = ContextCompat.getColor(requireContext(), R.color.whiteBlack)
        val binding = binding!!
        // Each end is blended 60% toward the haze colour. With a white haze, a red channel of 255
        // stays 255 and a green of 0 becomes 153, so the result is a pale tint running top-left to
        // bottom-right.
        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(ColorUtils.blendARGB(from, haze, 0.6f), ColorUtils.blendARGB(to, haze, 0.6f))
        )
        // The buttons take the unblended start and end colours.
        binding.fabEditTheme.fab.backgroundTintList = ColorStateList.valueOf(from)
        binding.navToggle.backgroundTintList = ColorStateList.valueOf(to)
    }

    override fun setValue(color: Int?, fallback: Boolean) {
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        val baseColor = color ?: defaultColor
        val palette = AppColor(baseColor, AppComponents.getComponents().isDarkMode)
        // The card's own text colour is used as given; otherwise the palette's text colour.
        val textColor = if (fallback) palette.colorFor(ColorRole.PRIMARY_TEXT) else baseColor
        val binding = binding!!
        binding.textViewNames.setTextColor(textColor)
        binding.txtViewDate.setTextColor(textColor)
        binding.textViewCount.setTextColor(textColor)
        // The label and the counter caption always take the palette's secondary text colour,
        // whatever fallback is.
        binding.textTogether.setTextColor(palette.colorFor(ColorRole.SECONDARY_TEXT))
        binding.textViewCountLabel.setTextColor(palette.colorFor(ColorRole.SECONDARY_TEXT))
    }

    override fun setPairValue(startColor: Int?, endColor: Int?) {
        val from = startColor ?: -1012356
        val to = endColor ?: -639647
        val binding = binding!!
        // Only the names, date and count get the gradient; the label texts keep the colours
        // setValue gave them.
        ViewUtils.applyGradientText(binding.textViewNames, from, to)
        ViewUtils.applyGradientText(binding.txtViewDate, from, to)
        ViewUtils.applyGradientText(binding.textViewCount, from, to)
    }
}
