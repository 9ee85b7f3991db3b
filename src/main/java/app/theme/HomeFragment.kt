/*
 * Draws one home card theme: names, a date and a label over background images and a circle, plus
 * two stat blocks showing elapsed time in different units. onCreateView inflates fragment_theme_1
 * and resolves each child view by hand into FragmentTheme1Binding and its nested stats and FAB
 * bindings. It then wires window insets, click listeners and the names text. The override methods
 * fill the card in later: setSpecialDay writes the date and counters, the color setters tint the
 * circle, buttons and counters, setTitle and setLabel fill the images and label, and onItemChanged
 * swaps which stat block shows. Every one of those overrides, and getCardLayout, reads the
 * nullable binding with !!, so they may only run while the view exists.
 */
package app.theme

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import app.cards.BaseCardFragment
import app.cards2.CardReorderer
import app.cards2.CardIndexViewModel
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.databinding.DaysStatsBinding
import xyz.ixretra.databinding.FabEditThemeBinding
import xyz.ixretra.databinding.FragmentTheme1Binding
import xyz.ixretra.databinding.HoursStatsBinding
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils

/**
 * The constructor arguments go straight to BaseCardFragment. isCompact is also kept as a property
 * because onCreateView and onPause branch on it: compact cards lose the edit and toggle buttons
 * and skip the reorder on pause.
 */
class HomeFragment(
    cardId: Int = -1,
    cardWithTimelineEvent: CardWithTimelineEvent? = null,
    private val isCompact: Boolean = false
) : BaseCardFragment(cardId, cardWithTimelineEvent, isCompact) {
    /**
     * Null before onCreateView and again after onDestroyView. Every override below dereferences it
     * with !!, so calling one outside that window throws NullPointerException.
     */
    var binding: FragmentTheme1Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the view returned from
        // onCreateView itself.
        val viewRoot = inflater.inflate(R.layout.fragment_theme_1, container, false)
        // Each lookup below throws NullPointerException naming the missing id, so a layout lacking
        // any of these views fails here instead of later. Lookups whose result is dropped, like
        // this barrier, only assert that the view exists.
        ViewBindings.findChildViewById<Barrier>(viewRoot, R.id.barrier2) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(R.id.barrier2))
        // The view under fab_edit_theme is wrapped in its own FabEditThemeBinding, whose fab and
        // root are used later for the click listener, tints and compact hiding.
        val fabEdit = FabEditThemeBinding.bind(
            ViewBindings.findChildViewById<View>(viewRoot, R.id.fab_edit_theme) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.fab_edit_theme
                ))
        )

        ViewBindings.findChildViewById<Guideline>(viewRoot, R.id.guideline) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.guideline
            ))

        ViewBindings.findChildViewById<Guideline>(viewRoot, R.id.guideline2) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.guideline2
            ))

        val imageView: ImageView = ViewBindings.findChildViewById<ImageView>(viewRoot, R.id.home_background_circle) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.home_background_circle
            ))

        // Typed only as View, unlike the image views beside it; it later gets the top-inset
        // padding listener.
        val imageView4 = ViewBindings.findChildViewById<View>(viewRoot, R.id.imgBackgroundRight) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.imgBackgroundRight
            ))

        val imageView3: AppCompatImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(viewRoot, R.id.imgViewLeft) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.imgViewLeft
                ))

        val imageView2: AppCompatImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(viewRoot, R.id.imgViewRight) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.imgViewRight
                ))

        // stats1 and stats2 each serve as the parent for their own lookups. This lets both blocks
        // reuse ids such as txtViewDays and txtViewYears and still resolve to separate views.
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(viewRoot, R.id.stats1) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.stats1
            ))

        ViewBindings.findChildViewById<LinearLayout>(constraintLayout, R.id.linearLayout2) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.linearLayout2
            ))

        ViewBindings.findChildViewById<LinearLayout>(constraintLayout, R.id.linearLayout3) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.linearLayout3
            ))

        ViewBindings.findChildViewById<LinearLayout>(constraintLayout, R.id.linearLayout4) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.linearLayout4
            ))

        val txtViewDays = ViewBindings.findChildViewById<TextView>(constraintLayout, R.id.txtViewDays) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewDays
            ))

        ViewBindings.findChildViewById<TextView>(constraintLayout, R.id.txtViewDaysTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewDaysTitle
            ))

        val txtViewHours = ViewBindings.findChildViewById<TextView>(constraintLayout, R.id.txtViewHours) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewHours
            ))

        ViewBindings.findChildViewById<TextView>(constraintLayout, R.id.txtViewHoursTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewHoursTitle
            ))

        val txtViewYears2 = ViewBindings.findChildViewById<TextView>(constraintLayout, R.id.txtViewYears) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewYears
            ))

        ViewBindings.findChildViewById<TextView>(constraintLayout, R.id.txtViewYearsTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewYearsTitle
            ))

        // The arguments are positional, so their order must match HoursStatsBinding's parameters.
        // Its years, days and hours fields are what setSpecialDay and the color setters write.
        val stats1Binding = HoursStatsBinding(
            constraintLayout,
            txtViewDays,
            txtViewHours,
            txtViewYears2
        )
        val constraintLayout2: ConstraintLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(viewRoot, R.id.stats2) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.stats2
                ))

        ViewBindings.findChildViewById<LinearLayout>(constraintLayout2, R.id.linearLayout) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.linearLayout
            ))

        ViewBindings.findChildViewById<LinearLayout>(constraintLayout2, R.id.linearLayout5) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.linearLayout5
            ))

        ViewBindings.findChildViewById<LinearLayout>(constraintLayout2, R.id.linearLayout6) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.linearLayout6
            ))

        val textViewDaysText = ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.textViewDaysText) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.textViewDaysText
            ))

        val textViewMonthsText = ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.textViewMonthsText) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.textViewMonthsText
            ))

        val textViewYearsText = ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.textViewYearsText) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.textViewYearsText
            ))

        // Same id as the stats1 lookup, but searched under stats2, so this is a different view.
        val txtViewDays2 = ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.txtViewDays) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewDays
            ))

        val txtViewMonths = ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.txtViewMonths) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewMonths
            ))

        ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.txtViewTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewTitle
            ))

        val txtViewYears = ViewBindings.findChildViewById<TextView>(constraintLayout2, R.id.txtViewYears) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewYears
            ))

        val stats2Binding = DaysStatsBinding(
            constraintLayout2,
            textViewDaysText,
            textViewMonthsText,
            textViewYearsText,
            txtViewDays2,
            txtViewMonths,
            txtViewYears
        )
        val textTogether = ViewBindings.findChildViewById<TextView>(viewRoot, R.id.text_together) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.text_together
            ))

        val toggleBottomNavBar = ViewBindings.findChildViewById<FloatingActionButton>(viewRoot, R.id.toggleBottomNavBar) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.toggleBottomNavBar
            ))

        val tvHomeDate = ViewBindings.findChildViewById<TextView>(viewRoot, R.id.txtViewDate) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.txtViewDate
            ))

        val tvHomeText = ViewBindings.findChildViewById<TextView>(viewRoot, R.id.txtViewNames) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.txtViewNames
            ))

        val viewBarPrimary = ViewBindings.findChildViewById<View>(viewRoot, R.id.view) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.view
            ))

        // The cast requires fragment_theme_1 to have a ConstraintLayout root, or it throws
        // ClassCastException. getCardLayout and this method's return value both hand out this
        // root.
        binding = FragmentTheme1Binding(
            viewRoot as ConstraintLayout, fabEdit,
            imageView,
            imageView4,
            imageView3,
            imageView2,
            stats1Binding,
            stats2Binding,
            textTogether,
            toggleBottomNavBar,
            tvHomeDate,
            tvHomeText,
            viewBarPrimary
        )

        // Called only after binding is assigned, so any override the base class may reach during
        // this call finds a non-null binding. Its return value is ignored in favour of binding's
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        if (isCompact) {
            // Disable FAB interaction and hide bottom nav bar in compact mode
            (activity as MainActivity).hideBottomNav()
            binding!!.fabEdit.fab.setEnabled(false)
            binding!!.fabEdit.root.setVisibility(View.GONE)
            binding!!.toggleBottomNavBar.setEnabled(false)
            binding!!.toggleBottomNavBar.setVisibility(View.GONE)
        } else {
            // Pads the view's top by the system bar inset; for example, a 63 px status bar gives
            // 63 px of top padding. Returning CONSUMED stops the insets from reaching that view's
            // children, while a zero top inset passes them on unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.imgBackgroundRight) { v, windowInsets ->
                val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (navInsets.top != 0) {
                    v.setPadding(0, navInsets.top, 0, 0)
                    WindowInsetsCompat.CONSUMED
                } else {
                    windowInsets
                }
            }
            // Same rule as the background listener, applied to the bar view so both sit below the
            // system bars.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.view) { v, windowInsets ->
                val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (navInsets.top != 0) {
                    v.setPadding(0, navInsets.top, 0, 0)
                    WindowInsetsCompat.CONSUMED
                } else {
                    windowInsets
                }
            }
            // The arrow follows the stored bottom nav state: 0 degrees when the bar is visible,
            // flipped to 180 degrees when it is hidden.
            if (AppComponents.getComponents().isBottomNavVisible()) {
                binding!!.toggleBottomNavBar.setRotation(0.0f)
            } else {
                binding!!.toggleBottomNavBar.setRotation(180.0f)
            }
        }

        // The FAB opens the card menu, the arrow toggles the bottom navigation, and a tap on the
        // shown stats block switches the display format (stats1 -> 1, stats2 -> 0).
        binding!!.fabEdit.fab.setOnClickListener(EditFabClickListener(this, 0))
        binding!!.toggleBottomNavBar.setOnClickListener(EditFabClickListener(this, 1))
        binding!!.stats1.root.setOnClickListener(EditFabClickListener(this, 2))
        binding!!.stats2.root.setOnClickListener(EditFabClickListener(this, 3))

        // Empty names are replaced with the enter-name prompt strings before formatting. For
        // example, an empty first name and a set second name fill home_names with the first prompt
        // and that second name.
        var name1 = AppComponents.getComponents().firstName
        var name2 = AppComponents.getComponents().secondName
        if (name1 == "") name1 = getString(R.string.set_names_enter_name1)
        if (name2 == "") name2 = getString(R.string.set_names_enter_name2)

        val name1Name2 = getString(R.string.home_names, name1, name2)
        binding!!.txtViewNames.setText(name1Name2)

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not hold it between
        // onDestroyView and a later onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Compact cards skip storing the display format. Stored when the page is left, so the
        // format the user switched to is kept (on resume the index is still the initial -1).
        if (!isCompact) {
            val viewModel: CardIndexViewModel = this.getCardViewModel()
            // Runs in viewModelScope, which outlives the fragment's view, so the reorder can
            // finish after the page is left.
            viewModel.viewModelScope.launch { CardReorderer(viewModel, this@HomeFragment.cardId).reorder() }
        }
    }

    /**
     * Returns the inflated root; throws if called before onCreateView or after onDestroyView.
     */
    override fun getCardLayout(): ConstraintLayout {
        return binding!!.getRoot()
    }

    /**
     * Takes one of two paths. With shouldAnimateForward the swap is immediate; otherwise the
     * visible block fades out over 200 ms and the other fades in over 200 ms, 400 ms in all. For
     * example, currentItem 1 without the flag fades stats1 out, then fades stats2 in.
     */
    override fun onItemChanged(currentItem: Int, shouldAnimateForward: Boolean) {
        if (shouldAnimateForward) {
            // Swap visibility directly
            binding!!.stats1.root.setVisibility(if (currentItem < 1) View.VISIBLE else View.GONE)
            binding!!.stats2.root.setVisibility(if (currentItem > 0) View.VISIBLE else View.GONE)
        } else {
            // Fade out the shown stats, then show the other ones
            val hideView: ConstraintLayout
            val showView: ConstraintLayout
            // Only 0 selects stats1 to show; any other value hides stats1 and shows stats2.
            if (currentItem == 0) {
                hideView = binding!!.stats2.root
                showView = binding!!.stats1.root
            } else {
                hideView = binding!!.stats1.root
                showView = binding!!.stats2.root
            }

            val fadeOut: ObjectAnimator = ObjectAnimator.ofFloat(hideView, "alpha", 1.0f, 0.0f)
            fadeOut.setDuration(200)
            fadeOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The hidden block's alpha goes back to 1, so a later immediate swap shows it
                    // fully opaque.
                    hideView.setVisibility(View.GONE)
                    hideView.setAlpha(1f)
                    showView.setVisibility(View.VISIBLE)
                    // Alpha is set to 0 before the fade starts, so the block does not flash at
                    // full opacity first.
                    showView.setAlpha(0f)
                    val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(showView, "alpha", 0.0f, 1.0f)
                    fadeIn.setDuration(200)
                    fadeIn.start()
                }
            })
            fadeOut.start()
        }
    }


    /**
     * timeSince feeds stats1's years, days and hours, while periodSince feeds stats2's years,
     * months and days. Each count is shown as a plain integer.
     */
    override fun setSpecialDay(specialDay: SpecialDay) {
        val dateOfNote = specialDay.formatDate()
        binding!!.txtViewDate.setText(dateOfNote)

        val ago = specialDay.timeSince()
        binding!!.stats1.years.setText(ago.years.toString())
        binding!!.stats1.days.setText(ago.days.toString())
        binding!!.stats1.hours.setText(ago.hours.toString())

        val agoTogether = specialDay.periodSince()
        val years = agoTogether.years
        val months = agoTogether.months
        val days = agoTogether.days

        binding!!.stats2.txtViewYears.setText(years.toString())
        binding!!.stats2.txtViewMonths.setText(months.toString())
        binding!!.stats2.txtViewDays.setText(days.toString())

        // Each unit label follows its count through the locale's plural rules. For example, years
        // 1 picks the quantity-one form of R.plurals.years and years 3 the other form.
        binding!!.stats2.textViewYearsText.setText(resources.getQuantityString(R.plurals.years, years))
        binding!!.stats2.textViewDaysText.setText(resources.getQuantityString(R.plurals.days, days))
        binding!!.stats2.textViewMonthsText.setText(resources.getQuantityString(R.plurals.months, months))
    }

    override fun setRangeValues(rangeStartColor: Int?, rangeEndColor: Int?) {
        // A null start or end color falls back to a fixed ARGB int; setPairValue uses the same two
        // fallbacks.
        val rangeStartColorValue: Int = rangeStartColor ?: -1012356
        val rangeEndColorValue: Int = rangeEndColor ?: -639647
        // Only the circle takes the range colors. The toggle button is tinted from theme color
        // resources, and the edit FAB is fixed black with a white icon whatever the range.
        ViewUtils.applyVectorGradientBackground(requireContext(), R.drawable.circle, rangeStartColorValue, rangeEndColorValue, binding!!.homeBackgroundCircle, 0.3f, 0.3f, 0.75f, 0.75f)
        val bottomNavColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blackRealWhite))
        binding!!.toggleBottomNavBar.setBackgroundTintList(bottomNavColor)
        binding!!.toggleBottomNavBar.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whiteBlack)))
        binding!!.fabEdit.fab.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK))
        binding!!.fabEdit.fab.setImageTintList(ColorStateList.valueOf(Color.WHITE))
    }

    override fun setTitle(imageUri: String?) {
        // Both side image views receive the same URI, and img_background is passed along with them
        // to ViewUtils.
        ViewUtils.loadUriIfPersisted(imageUri, requireContext(), listOf(binding!!.imgViewLeft, binding!!.imgViewRight), R.drawable.img_background)
    }

    /**
     * Derives five colors from one base: the circle, the toggle background and icon, and the FAB
     * background and icon. By default the circle and FAB icon use primary, the toggle icon uses
     * secondary and the toggle background uses the base itself. Dark or light mode and the base's
     * luminance then pick overrides. Light example: with the ViewUtils test false and luminance
     * 0.9, the 0.85 branch runs. The FAB becomes the base blended 30% toward black, the toggle
     * takes that same color, and both icons become the base blended 90% toward white.
     */
    override fun setSingleValue(color: Int?) {
        val baseColor: Int = color ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val flag: Boolean = AppComponents.getComponents().isDarkMode()
        val palette: AppColor = AppColor(baseColor, flag)
        val primaryColor: Int = palette.colorFor(ColorRole.PRIMARY)
        val accentColor: Int = palette.colorFor(ColorRole.ACCENT)
        var bottomIconColor: Int = palette.colorFor(ColorRole.SECONDARY)
        var circleColor: Int = primaryColor
        var bottomNavColor: Int = baseColor
        // Declared without a value because every branch of both chains below assigns it, which
        // Kotlin requires before the reads at the end.
        var fabColor: Int
        var fabIconColor: Int = primaryColor
        // Very dark and very light base colors get blended variants
        if (AppComponents.getComponents().isDarkMode()) {
            // The first test goes through ViewUtils, while the later ones call
            // ColorUtils.calculateLuminance, which ranges from 0 to 1. A blendARGB ratio is the
            // share of the second color, so 0.1 is a light touch and 0.9 is nearly that color.
            if (ViewUtils.isLuminanceBelow(0.1, baseColor)) {
                fabColor = accentColor
                bottomNavColor = accentColor
            } else if (ColorUtils.calculateLuminance(baseColor) >= 0.98) {
                circleColor = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.1f)
                fabColor = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.8f)
                bottomIconColor = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.9f)
                fabIconColor = baseColor
                bottomNavColor = circleColor
            } else {
                fabColor = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.7f)
                fabIconColor = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.9f)
                bottomNavColor = primaryColor
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, baseColor)) {
                fabColor = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.9f)
                bottomIconColor = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.9f)
            } else if (ColorUtils.calculateLuminance(baseColor) >= 0.98) {
                fabIconColor = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.95f)
                bottomIconColor = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.95f)
                fabColor = Color.WHITE
                bottomNavColor = primaryColor
            } else if (ColorUtils.calculateLuminance(baseColor) >= 0.85) {
                fabColor = ColorUtils.blendARGB(baseColor, Color.BLACK, 0.3f)
                bottomIconColor = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.9f)
                bottomNavColor = fabColor
                fabIconColor = bottomIconColor
            } else {
                fabColor = ColorUtils.blendARGB(baseColor, Color.WHITE, 0.95f)
            }
        }

        // Each color is wrapped in a single-color ColorStateList, so every button state shows the
        // same tint.
        binding!!.homeBackgroundCircle.setColorFilter(circleColor)
        binding!!.toggleBottomNavBar.setBackgroundTintList(ColorStateList.valueOf(bottomNavColor))
        binding!!.toggleBottomNavBar.setImageTintList(ColorStateList.valueOf(bottomIconColor))
        binding!!.fabEdit.fab.setBackgroundTintList(ColorStateList.valueOf(fabColor))
        binding!!.fabEdit.fab.setImageTintList(ColorStateList.valueOf(fabIconColor))
    }

    /**
     * Picks one text color for the date and the six counters; unit labels, names and the label
     * text are left alone. PRIMARY_TEXT survives only in dark mode, with a base luminance below
     * 0.1 and a primary luminance below 0.045. Every other case uses primary, either plain or
     * darkened.
     */
    override fun setValue(color: Int?, animate: Boolean) {
        val baseColor: Int = color ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val flag: Boolean = AppComponents.getComponents().isDarkMode()
        val palette: AppColor = AppColor(baseColor, flag)
        val primaryColor: Int = palette.colorFor(ColorRole.PRIMARY)
        var textColor: Int = palette.colorFor(ColorRole.PRIMARY_TEXT)
        if (AppComponents.getComponents().isDarkMode()) {
            // Dark example: base luminance 0.05 with primary luminance 0.03 keeps PRIMARY_TEXT,
            // while primary luminance 0.05 switches the text to primary.
            if (ColorUtils.calculateLuminance(baseColor) < 0.1) {
                if (ColorUtils.calculateLuminance(primaryColor) >= 0.045) {
                    textColor = palette.colorFor(ColorRole.PRIMARY)
                }
            } else {
                textColor = palette.colorFor(ColorRole.PRIMARY)
            }
        } else if (ColorUtils.calculateLuminance(baseColor) < 0.1) {
            textColor = palette.colorFor(ColorRole.PRIMARY)
        } else if (ColorUtils.calculateLuminance(baseColor) >= 0.85) {
            textColor = ColorUtils.blendARGB(palette.colorFor(ColorRole.PRIMARY), Color.BLACK, 0.4f)
        } else if (ColorUtils.calculateLuminance(palette.colorFor(ColorRole.PRIMARY)) >= 0.75) {
            textColor = ColorUtils.blendARGB(palette.colorFor(ColorRole.PRIMARY), Color.BLACK, 0.6f)
        } else {
            textColor = palette.colorFor(ColorRole.PRIMARY)
        }

        binding!!.txtViewDate.setTextColor(textColor)

        binding!!.stats1.years.setTextColor(textColor)
        binding!!.stats1.hours.setTextColor(textColor)
        binding!!.stats1.days.setTextColor(textColor)

        binding!!.stats2.txtViewYears.setTextColor(textColor)
        binding!!.stats2.txtViewMonths.setTextColor(textColor)
        binding!!.stats2.txtViewDays.setTextColor(textColor)
    }

    /**
     * Paints the same seven text views as setValue with a two-color gradient from ViewUtils.
     * Either end falls back to the fixed ints used in setRangeValues when null.
     */
    override fun setPairValue(startColor: Int?, endColor: Int?) {
        val rangeStartColorValue: Int = startColor ?: -1012356
        val rangeEndColorValue: Int = endColor ?: -639647

        ViewUtils.applyGradientText(binding!!.txtViewDate, rangeStartColorValue, rangeEndColorValue)

        ViewUtils.applyGradientText(binding!!.stats1.years, rangeStartColorValue, rangeEndColorValue)
        ViewUtils.applyGradientText(binding!!.stats1.hours, rangeStartColorValue, rangeEndColorValue)
        ViewUtils.applyGradientText(binding!!.stats1.days, rangeStartColorValue, rangeEndColorValue)

        ViewUtils.applyGradientText(binding!!.stats2.txtViewYears, rangeStartColorValue, rangeEndColorValue)
        ViewUtils.applyGradientText(binding!!.stats2.txtViewMonths, rangeStartColorValue, rangeEndColorValue)
        ViewUtils.applyGradientText(binding!!.stats2.txtViewDays, rangeStartColorValue, rangeEndColorValue)
    }

    override fun setLabel(specialDayType: SpecialDayType, labelText: String?) {
        // Only null falls back to the type's default label resource; any non-null text, even
        // blank, is shown as given.
        if (labelText != null) {
            binding!!.textTogether.setText(labelText)
        } else {
            val defaultText: String = getString(specialDayType.labelRes)
            binding!!.textTogether.setText(defaultText)
        }
    }
}
