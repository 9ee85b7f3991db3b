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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import app.cards.BaseCardFragment
import app.cards2.CardReorderer
import app.cards2.CardViewModel
import app.couple.tests2.EditFabBinding
import app.couple.tests2.EditThemeBinding
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import color.ColorMath
import content.ContextColors
import stats.DaysStatsBinding
import views.ViewLookup
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import databinding.FabEditBinding
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils

/**
 * A home card that shows names, a date, two switchable stats blocks and themed controls. In
 * compact mode the edit and bottom-nav controls are hidden and disabled.
 */
class HomeFragment(
    cardId: Int = -1,
    cardWithTimelineEvent: CardWithTimelineEvent? = null,
    private val isCompact: Boolean = false
) : BaseCardFragment(cardId, cardWithTimelineEvent, isCompact) {
    private var binding: EditFabBinding? = null

    /**
     * Binds every required view by id and throws NullPointerException with the resource name if
     * any is missing. It then sets up insets, clicks and the names line.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = inflater.inflate(R.layout.fragment_theme_1, container, false)
        // Lookups whose result is not kept still throw on a missing id, so a layout without one of
        // these views fails here at inflation.
        ViewLookup.findChildViewById<Barrier>(viewRoot, R.id.barrier2) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(R.id.barrier2))
        val fabEdit = FabEditBinding.bind(
            ViewLookup.findChildViewById<View>(viewRoot, R.id.fab_edit_theme) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.fab_edit_theme
                ))
        )

        ViewLookup.findChildViewById<Guideline>(viewRoot, R.id.guideline) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.guideline
            ))

        ViewLookup.findChildViewById<Guideline>(viewRoot, R.id.guideline2) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.guideline2
            ))

        val imageView: ImageView = ViewLookup.findChildViewById<ImageView>(viewRoot, R.id.home_background_circle) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.home_background_circle
            ))

        val imageView4 = ViewLookup.findChildViewById<View>(viewRoot, R.id.imgBackgroundRight) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.imgBackgroundRight
            ))

        val imageView3: AppCompatImageView =
            ViewLookup.findChildViewById<AppCompatImageView>(viewRoot, R.id.imgViewLeft) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.imgViewLeft
                ))

        val imageView2: AppCompatImageView =
            ViewLookup.findChildViewById<AppCompatImageView>(viewRoot, R.id.imgViewRight) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.imgViewRight
                ))

        val constraintLayout = ViewLookup.findChildViewById<ConstraintLayout>(viewRoot, R.id.stats1) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.stats1
            ))

        ViewLookup.findChildViewById<LinearLayout>(constraintLayout, R.id.linearLayout2) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.linearLayout2
            ))

        ViewLookup.findChildViewById<LinearLayout>(constraintLayout, R.id.linearLayout3) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.linearLayout3
            ))

        ViewLookup.findChildViewById<LinearLayout>(constraintLayout, R.id.linearLayout4) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.linearLayout4
            ))

        val txtViewDays = ViewLookup.findChildViewById<TextView>(constraintLayout, R.id.txtViewDays) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewDays
            ))

        ViewLookup.findChildViewById<TextView>(constraintLayout, R.id.txtViewDaysTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewDaysTitle
            ))

        val txtViewHours = ViewLookup.findChildViewById<TextView>(constraintLayout, R.id.txtViewHours) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewHours
            ))

        ViewLookup.findChildViewById<TextView>(constraintLayout, R.id.txtViewHoursTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewHoursTitle
            ))

        val txtViewYears2 = ViewLookup.findChildViewById<TextView>(constraintLayout, R.id.txtViewYears) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewYears
            ))

        ViewLookup.findChildViewById<TextView>(constraintLayout, R.id.txtViewYearsTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout.getResources()
            .getResourceName(
                R.id.txtViewYearsTitle
            ))

        val stats1Binding = EditThemeBinding(
            constraintLayout,
            txtViewDays,
            txtViewHours,
            txtViewYears2,
            12
        )
        val constraintLayout2: ConstraintLayout =
            ViewLookup.findChildViewById<ConstraintLayout>(viewRoot, R.id.stats2) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
                .getResourceName(
                    R.id.stats2
                ))

        ViewLookup.findChildViewById<LinearLayout>(constraintLayout2, R.id.linearLayout) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.linearLayout
            ))

        ViewLookup.findChildViewById<LinearLayout>(constraintLayout2, R.id.linearLayout5) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.linearLayout5
            ))

        ViewLookup.findChildViewById<LinearLayout>(constraintLayout2, R.id.linearLayout6) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.linearLayout6
            ))

        val textViewDaysText = ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.textViewDaysText) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.textViewDaysText
            ))

        val textViewMonthsText = ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.textViewMonthsText) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.textViewMonthsText
            ))

        val textViewYearsText = ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.textViewYearsText) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.textViewYearsText
            ))

        val txtViewDays2 = ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.txtViewDays) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewDays
            ))

        val txtViewMonths = ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.txtViewMonths) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewMonths
            ))

        ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.txtViewTitle) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
            .getResourceName(
                R.id.txtViewTitle
            ))

        val txtViewYears = ViewLookup.findChildViewById<TextView>(constraintLayout2, R.id.txtViewYears) ?: throw NullPointerException("Missing required view with ID: " + constraintLayout2.getResources()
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
        val textTogether = ViewLookup.findChildViewById<TextView>(viewRoot, R.id.text_together) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.text_together
            ))

        val toggleBottomNavBar = ViewLookup.findChildViewById<FloatingActionButton>(viewRoot, R.id.toggleBottomNavBar) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.toggleBottomNavBar
            ))

        val tvHomeDate = ViewLookup.findChildViewById<TextView>(viewRoot, R.id.txtViewDate) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.txtViewDate
            ))

        val tvHomeText = ViewLookup.findChildViewById<TextView>(viewRoot, R.id.txtViewNames) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.txtViewNames
            ))

        val viewBarPrimary = ViewLookup.findChildViewById<View>(viewRoot, R.id.view) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.getResources()
            .getResourceName(
                R.id.view
            ))

        // The cast requires the root of fragment_theme_1 to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        binding = EditFabBinding(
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

        // The binding is already assigned when this runs, so overrides such as getCardLayout that
        // run during this call find it non-null. The view this call returns is ignored; the root
        // built here is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        if (isCompact) {
            // Disable FAB interaction and hide bottom nav bar in compact mode
            (activity as MainActivity).hideBottomNav()
            binding!!.fabEdit.fab.setEnabled(false)
            binding!!.fabEdit.panel.setVisibility(View.GONE)
            binding!!.toggleBottomNavBar.setEnabled(false)
            binding!!.toggleBottomNavBar.setVisibility(View.GONE)
        } else {
            // A top system-bar inset becomes top padding and is consumed, so it is applied once
            // and not passed on to children. Left, right and bottom padding are set to 0. With no
            // top inset the insets pass through unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.imgBackgroundRight) { v, windowInsets ->
                val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (navInsets.top != 0) {
                    v.setPadding(0, navInsets.top, 0, 0)
                    WindowInsetsCompat.CONSUMED
                } else {
                    windowInsets
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.view) { v, windowInsets ->
                val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (navInsets.top != 0) {
                    v.setPadding(0, navInsets.top, 0, 0)
                    WindowInsetsCompat.CONSUMED
                } else {
                    windowInsets
                }
            }
            // The arrow starts at 0° when the bottom nav is shown and at 180° when it is hidden,
            // matching the stored flag.
            if (AppComponents.getComponents().isBottomNavBarShown()) {
                binding!!.toggleBottomNavBar.setRotation(0.0f)
            } else {
                binding!!.toggleBottomNavBar.setRotation(180.0f)
            }
        }

        // The FAB and both stats blocks all call onMenuClicked and pass in the clicked view.
        binding!!.fabEdit.fab.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@HomeFragment.onMenuClicked(v)
                }
            })
        binding!!.toggleBottomNavBar.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Flips the stored flag first, then has the activity toggle the bar, so the
                    // flag and the bar change together.
                    if (AppComponents.getComponents().isBottomNavBarShown()) {
                        AppComponents.getComponents().setBottomNavBarShown(false)
                    } else {
                        AppComponents.getComponents().setBottomNavBarShown(true)
                    }

                    (activity as MainActivity).toggleBottomNavBar()
                }
            })
        binding!!.stats1.root.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@HomeFragment.onMenuClicked(v)
                }
            })
        binding!!.stats2.root.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@HomeFragment.onMenuClicked(v)
                }
            })

        // Only an exactly empty name is swapped for its prompt string; a name of just spaces is
        // shown as it is.
        var name1 = AppComponents.getComponents().firstName()
        var name2 = AppComponents.getComponents().secondName()
        if (name1 == "") name1 = getString(R.string.set_names_enter_name1)
        if (name2 == "") name2 = getString(R.string.set_names_enter_name2)

        val name1Name2 = getString(R.string.home_names, name1, name2)
        binding!!.txtViewNames.setText(name1Name2)

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view tree is not held. Any setter below that runs after this
        // throws a NullPointerException through the !! operator.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Compact cards skip reordering.
        if (!isCompact) {
            val viewModel: CardViewModel = this.getCardViewModel()
            // Runs in the view model's scope, so it is not cancelled when this fragment's view is
            // destroyed.
            viewModel.viewModelScope.launch(block = CardReorderer(viewModel, this.cardId, null))
        }
    }

    override fun getCardLayout(): ConstraintLayout {
        return binding!!.getRoot()
    }

    override fun onItemChanged(currentItem: Int, shouldAnimateForward: Boolean) {
        if (shouldAnimateForward) {
            // Swap visibility directly
            binding!!.stats1.root.setVisibility(if (currentItem < 1) View.VISIBLE else View.GONE)
            binding!!.stats2.root.setVisibility(if (currentItem > 0) View.VISIBLE else View.GONE)
        } else {
            // Fade out the shown stats, then show the other ones
            val hideView: ConstraintLayout
            val showView: ConstraintLayout
            // Only 0 selects stats1; any other value, including a negative one, fades stats1 out
            // and shows stats2.
            if (currentItem == 0) {
                hideView = binding!!.stats2.root
                showView = binding!!.stats1.root
            } else {
                hideView = binding!!.stats1.root
                showView = binding!!.stats2.root
            }

            // Fades the shown stats block out over 200 ms, then fades the other in over 200 ms, so
            // a switch takes about 400 ms in all.
            val fadeOut: ObjectAnimator = ObjectAnimator.ofFloat(hideView, "alpha", 1.0f, 0.0f)
            fadeOut.setDuration(200)
            fadeOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The hidden block's alpha is reset to 1 once it is GONE, so a later direct
                    // visibility swap shows it fully opaque rather than left at 0.
                    hideView.setVisibility(View.GONE)
                    hideView.setAlpha(1f)
                    showView.setVisibility(View.VISIBLE)
                    // Alpha goes to 0 before the fade-in starts, so the block does not flash at
                    // full opacity for a frame on becoming VISIBLE.
                    showView.setAlpha(0f)
                    val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(showView, "alpha", 0.0f, 1.0f)
                    fadeIn.setDuration(200)
                    fadeIn.start()
                }
            })
            fadeOut.start()
        }
    }


    override fun setSpecialDay(specialDay: SpecialDay) {
        // stats1 is filled from timeSince() as years, days and hours; stats2 is filled from
        // periodSince() as years, months and days.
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

        // getQuantityString chooses the plural form from the count, for example "1 year" versus "2
        // years".
        binding!!.stats2.textViewYearsText.setText(resources.getQuantityString(R.plurals.years, years))
        binding!!.stats2.textViewDaysText.setText(resources.getQuantityString(R.plurals.months, months))
        binding!!.stats2.textViewMonthsText.setText(resources.getQuantityString(R.plurals.days, days))
    }

    override fun setRangeValues(rangeStartColor: Int?, rangeEndColor: Int?) {
        // Fallback gradient endpoints for null inputs. setPairValue uses the same pair, so the two
        // should change together.
        val rangeStartColorValue: Int = rangeStartColor ?: -1012356
        val rangeEndColorValue: Int = rangeEndColor ?: -639647
        // The circle gets a vector gradient using the two colors and the fractions 0.3, 0.3, 0.75
        // and 0.75 as given.
        ViewUtils.applyVectorGradientBackground(requireContext(), R.drawable.circle, rangeStartColorValue, rangeEndColorValue, binding!!.homeBackgroundCircle, 0.3f, 0.3f, 0.75f, 0.75f)
        val bottomNavColor = ColorStateList.valueOf(ContextColors.getColor(requireContext(), R.color.blackRealWhite))
        binding!!.toggleBottomNavBar.setBackgroundTintList(bottomNavColor)
        binding!!.toggleBottomNavBar.setImageTintList(ColorStateList.valueOf(ContextColors.getColor(requireContext(), R.color.whiteBlack)))
        // The FAB is always black with a white icon here, whatever the range colors are. The
        // toggle button instead takes theme color resources.
        binding!!.fabEdit.fab.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK))
        binding!!.fabEdit.fab.setImageTintList(ColorStateList.valueOf(Color.WHITE))
    }

    /**
     * The same image goes into both the left and right views, with img_background as the fallback.
     */
    override fun setTitle(imageUri: String?) {
        ViewUtils.loadUriIfPersisted(imageUri, requireContext(), listOf(binding!!.imgViewLeft, binding!!.imgViewRight), R.drawable.img_background)
    }

    override fun setSingleValue(color: Int?) {
        // A null color falls back to colorPrimaryOld.
        val baseColor: Int = color ?: ContextColors.getColor(requireContext(), R.color.colorPrimaryOld)
        val flag: Boolean = AppComponents.getComponents().isDarkMode()
        val palette: AppColor = AppColor(baseColor, flag)
        val primaryColor: Int = palette.colorFor(ColorRole.PRIMARY)
        val accentColor: Int = palette.colorFor(ColorRole.ACCENT)
        var bottomIconColor: Int = palette.colorFor(ColorRole.SECONDARY)
        var circleColor: Int = primaryColor
        var bottomNavColor: Int = baseColor
        // Every branch below assigns fabColor, so it is definitely set before the tint calls.
        var fabColor: Int
        var fabIconColor: Int = primaryColor
        // Very dark and very light base colors get blended variants
        if (AppComponents.getComponents().isDarkMode()) {
            // The order of the checks matters: the 0.98 test must come before 0.85, otherwise
            // near-white colors would take the 0.85 branch.
            if (ViewUtils.isLuminanceBelow(0.1, baseColor)) {
                fabColor = accentColor
                bottomNavColor = accentColor
            } else if (ColorMath.luminance(baseColor) >= 0.98) {
                circleColor = ColorMath.blend(baseColor, 0.1f, Color.BLACK)
                fabColor = ColorMath.blend(baseColor, 0.8f, Color.BLACK)
                bottomIconColor = ColorMath.blend(baseColor, 0.9f, Color.BLACK)
                fabIconColor = baseColor
                bottomNavColor = circleColor
            } else {
                fabColor = ColorMath.blend(baseColor, 0.7f, Color.BLACK)
                fabIconColor = ColorMath.blend(baseColor, 0.9f, Color.WHITE)
                bottomNavColor = primaryColor
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, baseColor)) {
                fabColor = ColorMath.blend(baseColor, 0.9f, Color.WHITE)
                bottomIconColor = ColorMath.blend(baseColor, 0.9f, Color.WHITE)
            } else if (ColorMath.luminance(baseColor) >= 0.98) {
                fabIconColor = ColorMath.blend(baseColor, 0.95f, Color.BLACK)
                bottomIconColor = ColorMath.blend(baseColor, 0.95f, Color.WHITE)
                fabColor = Color.WHITE
                bottomNavColor = primaryColor
            } else if (ColorMath.luminance(baseColor) >= 0.85) {
                fabColor = ColorMath.blend(baseColor, 0.3f, Color.BLACK)
                bottomIconColor = ColorMath.blend(baseColor, 0.9f, Color.WHITE)
                bottomNavColor = fabColor
                fabIconColor = bottomIconColor
            } else {
                fabColor = ColorMath.blend(baseColor, 0.95f, Color.WHITE)
            }
        }

        // The circle's color filter is tinted with circleColor. Only the dark-mode, near-white
        // branch changes circleColor from the primary color.
        binding!!.homeBackgroundCircle.setColorFilter(circleColor)
        binding!!.toggleBottomNavBar.setBackgroundTintList(ColorStateList.valueOf(bottomNavColor))
        binding!!.toggleBottomNavBar.setImageTintList(ColorStateList.valueOf(bottomIconColor))
        binding!!.fabEdit.fab.setBackgroundTintList(ColorStateList.valueOf(fabColor))
        binding!!.fabEdit.fab.setImageTintList(ColorStateList.valueOf(fabIconColor))
    }

    override fun setValue(color: Int?, animate: Boolean) {
        val baseColor: Int = color ?: ContextColors.getColor(requireContext(), R.color.colorPrimaryOld)
        val flag: Boolean = AppComponents.getComponents().isDarkMode()
        val palette: AppColor = AppColor(baseColor, flag)
        val primaryColor: Int = palette.colorFor(ColorRole.PRIMARY)
        var textColor: Int = palette.colorFor(ColorRole.PRIMARY_TEXT)
        // In dark mode, a very dark base keeps PRIMARY_TEXT unless the primary color reaches 0.045
        // luminance; every other base uses PRIMARY.
        if (AppComponents.getComponents().isDarkMode()) {
            if (ColorMath.luminance(baseColor) < 0.1) {
                if (ColorMath.luminance(primaryColor) >= 0.045) {
                    textColor = palette.colorFor(ColorRole.PRIMARY)
                }
            } else {
                textColor = palette.colorFor(ColorRole.PRIMARY)
            }
        } else if (ColorMath.luminance(baseColor) < 0.1) {
            textColor = palette.colorFor(ColorRole.PRIMARY)
        } else if (ColorMath.luminance(baseColor) >= 0.85) {
            // Example: with a base of luminance 0.9 the text is the primary color blended 40%
            // toward black; the third branch blends 60%.
            textColor = ColorMath.blend(palette.colorFor(ColorRole.PRIMARY), 0.4f, Color.BLACK)
        } else if (ColorMath.luminance(palette.colorFor(ColorRole.PRIMARY)) >= 0.75) {
            textColor = ColorMath.blend(palette.colorFor(ColorRole.PRIMARY), 0.6f, Color.BLACK)
        } else {
            textColor = palette.colorFor(ColorRole.PRIMARY)
        }

        // Only the date and the six stat numbers take this color; the labels keep their own.
        binding!!.txtViewDate.setTextColor(textColor)

        binding!!.stats1.years.setTextColor(textColor)
        binding!!.stats1.hours.setTextColor(textColor)
        binding!!.stats1.days.setTextColor(textColor)

        binding!!.stats2.txtViewYears.setTextColor(textColor)
        binding!!.stats2.txtViewMonths.setTextColor(textColor)
        binding!!.stats2.txtViewDays.setTextColor(textColor)
    }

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
        // A non-null label is shown as given; null falls back to the default label of the
        // special-day type.
        if (labelText != null) {
            binding!!.textTogether.setText(labelText)
        } else {
            val defaultText: String = getString(specialDayType.labelRes)
            binding!!.textTogether.setText(defaultText)
        }
    }
}
