/*
 * Hosts a card theme as a fragment: it inflates the layout, checks each required child and builds
 * its binding by hand, then sets up buttons, insets and the couple's names. The ThemeView setters
 * then recolor and fill those views. The binding field is the only shared state: it is set in
 * onCreateView and cleared in onDestroyView, and each setter and getCardLayout dereferences it
 * with !!, so they may only run while the view exists. The compact flag hides both floating
 * buttons and the bottom nav instead of wiring insets and the toggle's rotation.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import themes.ThemeView
import xyz.ixretra.databinding.FabEditThemeBinding
import xyz.ixretra.databinding.FragmentTheme5Binding

class ThemeFragment2(
    cardId: Int = -1,
    event: CardWithTimelineEvent? = null,
    private val compact: Boolean = false
) : BaseCardFragment(cardId, event, compact),
    ThemeView {

    /**
     * Non-null only between onCreateView and onDestroyView; every later access uses !! and throws
     * outside that window.
     */
    var binding: FragmentTheme5Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container; the root must be a ConstraintLayout, because the binding
        // constructor below casts it to one.
        val fragmentView = inflater.inflate(R.layout.fragment_theme_5, container, false)

        // Looks up a view the layout must contain and fails with the id's resource name if it is missing
        fun <T : View> requireChild(id: Int): T = fragmentView.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(fragmentView.resources.getResourceName(id)))

        // The edit button lives in an included layout, so it is bound through its own binding
        // class from the include's root view.
        val fabEditBinding = FabEditThemeBinding.bind(requireChild<View>(R.id.fab_edit_theme))
        // The result is discarded: the call only makes inflation fail early if the layout lacks
        // this id, as with linearLayout8 and view17 below.
        requireChild<View>(R.id.guideline5)
        val homeImage = requireChild<ShapeableImageView>(R.id.home5_image)
        val homeWaveBottom = requireChild<ImageView>(R.id.home5_wave_bottom)
        val homeWaveRight = requireChild<ImageView>(R.id.home5_wave_right)
        requireChild<View>(R.id.linearLayout8)
        val textTogether = requireChild<TextView>(R.id.text_together)
        val toggleBottomNavBar = requireChild<FloatingActionButton>(R.id.toggleBottomNavBar)
        val txtViewDate = requireChild<TextView>(R.id.txtViewDate)
        val txtViewNames = requireChild<TextView>(R.id.txtViewNames)
        requireChild<View>(R.id.view17)

        binding = FragmentTheme5Binding(
            fragmentView as ConstraintLayout,
            fabEditBinding,
            homeImage,
            homeWaveBottom,
            homeWaveRight,
            textTogether,
            toggleBottomNavBar,
            txtViewDate,
            txtViewNames,
        )

        // Runs after binding is assigned, so anything it reaches that uses getCardLayout or the
        // setters finds a non-null binding; its returned view is ignored.
        super.onCreateView(inflater, container, savedInstanceState)

        // Compact mode hides the bottom nav and both buttons and disables them, so they cannot
        // receive clicks.
        if (compact) {
            (activity as MainActivity).hideBottomNav()
            val fabEdit = binding!!.fabEdit as FabEditThemeBinding
            (fabEdit.fab as FloatingActionButton).isEnabled = false
            fabEdit.root.visibility = View.GONE
            val toggleButton = binding!!.toggleBottomNavBar as FloatingActionButton
            toggleButton.isEnabled = false
            toggleButton.visibility = View.GONE
        } else {
            // Listen to system bar insets
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.homeImage as ShapeableImageView, InsetsAdjuster(27))
            // The toggle's starting angle mirrors the nav state: 0 when the nav is shown, 180 when
            // hidden.
            if (AppComponents.getComponents().isBottomNavVisible) {
                (binding!!.toggleBottomNavBar as FloatingActionButton).rotation = 0f
            } else {
                (binding!!.toggleBottomNavBar as FloatingActionButton).rotation = 180f
            }
        }

        ((binding!!.fabEdit as FabEditThemeBinding).fab as FloatingActionButton).setOnClickListener(FabClickListener(this, 0))
        // The same listener type serves both buttons; the second argument tells them apart: 0 for
        // edit, 1 for the toggle.
        val toggleListener = FabClickListener(this, 1)
        (binding!!.toggleBottomNavBar as FloatingActionButton).setOnClickListener(toggleListener)

        // An empty name is replaced by a prompt string. For example, firstName "Ana" and an empty
        // secondName are formatted as "Ana" plus the set_names_enter_name2 text.
        var names = AppComponents.getComponents().firstName; var names2 = AppComponents.getComponents().secondName
        if (names == "") {
            names = getString(R.string.set_names_enter_name1)
        }
        if (names2 == "") {
            names2 = getString(R.string.set_names_enter_name2)
        }
        val namesCombined = getString(R.string.home_names, names, names2)
        (binding!!.txtViewNames as TextView).text = namesCombined

        return binding!!.root as ConstraintLayout
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, since binding is null then.
     */
    override fun getCardLayout() = binding!!.root as ConstraintLayout

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no views once they are destroyed.
        binding = null
    }

    override fun setSpecialDay(day: SpecialDay) {
        val dateString = day.formatDate()
        (binding!!.txtViewDate as TextView).text = dateString
    }

    override fun setRangeValues(start: Int?, end: Int?) {
        // The same two defaults are used by setPairValue, so the waves and the text gradient match
        // when no colors are given.
        val colorStart = start ?: -0xF7284 // Default start color if none provided
        val colorEnd = end ?: -0x9C29F  // Default end color if none provided

        // The background runs from top-left to bottom-right. Each end is blended 90 % toward
        // whiteBlack, while the waves below get the unmixed colors.
        val linearGradient = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(ColorUtils.blendARGB(colorStart, ContextCompat.getColor(requireContext(), R.color.whiteBlack), 0.9f), ColorUtils.blendARGB(colorEnd, ContextCompat.getColor(requireContext(), R.color.whiteBlack), 0.9f))
        )
        (binding!!.root as ConstraintLayout).background = linearGradient
        // The buttons get fixed theme colors here, not the range colors, so they keep the same
        // look whatever gradient is chosen.
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blackRealWhite))
        (binding!!.toggleBottomNavBar as FloatingActionButton).backgroundTintList = colorStateList
        (binding!!.toggleBottomNavBar as FloatingActionButton).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whiteBlack))
        ((binding!!.fabEdit as FabEditThemeBinding).fab as FloatingActionButton).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blackRealWhite))
        ((binding!!.fabEdit as FabEditThemeBinding).fab as FloatingActionButton).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whiteBlack))

        // Both waves use the full-strength start and end colors. For example, a channel value of
        // 200 in colorStart blended at 0.9 with 0 in whiteBlack gives 20 in the background, while
        // the waves keep 200.
        ViewUtils.applyDefaultVectorGradient(
            requireContext(),
            R.drawable.ic_design_element_wave_end,
            colorStart,
            colorEnd,
            binding!!.homeWaveRight as ImageView,
        )

        ViewUtils.applyDefaultVectorGradient(
            requireContext(),
            R.drawable.ic_design_element_wave_bottom,
            colorStart,
            colorEnd,
            binding!!.homeWaveBottom as ImageView,
        )
    }

    override fun setTitle(title: String?) {
        ViewUtils.loadUriIfPersisted(
            title,
            requireContext(),
            listOf(binding!!.homeImage as ShapeableImageView),
            R.drawable.img_background
        )
    }

    override fun setSingleValue(singleValueColor: Int?) {
        // Shadows the parameter: a null color falls back to colorPrimaryOld before the palette is
        // derived.
        val singleValueColor = singleValueColor ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        // The dark-mode flag lets AppColor derive different role colors from the same base color.
        val appColor = AppColor(singleValueColor, AppComponents.getComponents().isDarkMode)
        (binding!!.homeWaveBottom as ImageView).imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
        (binding!!.homeWaveRight as ImageView).imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
        (binding!!.root as ConstraintLayout).setBackgroundColor(appColor.colorFor(ColorRole.BACKGROUND))
        ((binding!!.fabEdit as FabEditThemeBinding).fab as FloatingActionButton).backgroundTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
        ((binding!!.fabEdit as FabEditThemeBinding).fab as FloatingActionButton).imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.SECONDARY))
        // Both buttons share the ACCENT background and SECONDARY icon, matching the edit button
        // set just above.
        val colorStateList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
        (binding!!.toggleBottomNavBar as FloatingActionButton).backgroundTintList = colorStateList
        (binding!!.toggleBottomNavBar as FloatingActionButton).imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.SECONDARY))
    }

    /**
     * The compact parameter, not the field, decides here.
     */
    override fun setValue(valueColor: Int?, compact: Boolean) {
        val theme = ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        // For example, setValue(red, true) and setValue(null, false) both give blackRealWhite;
        // only a non-null color with compact false keeps its own value.
        val finalValueColor = if (compact || valueColor == null) theme else valueColor
        (binding!!.txtViewNames as TextView).setTextColor(finalValueColor)
        (binding!!.txtViewDate as TextView).setTextColor(finalValueColor)
    }

    override fun setPairValue(valuePairStart: Int?, valuePairEnd: Int?) {
        val start = valuePairStart ?: -0xF7284
        val end = valuePairEnd ?: -0x9C29F
        // The same start and end colors paint the gradient over both the names and the date.
        ViewUtils.applyGradientText(binding!!.txtViewNames as TextView, start, end)
        ViewUtils.applyGradientText(binding!!.txtViewDate as TextView, start, end)
    }

    override fun setLabel(specialDayType: SpecialDayType, label: String?) {
        // A non-null label wins, even when it is empty; only null falls back to the type's string
        // resource.
        if (label != null) (binding!!.textTogether as TextView).text = label
        else (binding!!.textTogether as TextView).text = getString(specialDayType.labelRes)
    }
}
