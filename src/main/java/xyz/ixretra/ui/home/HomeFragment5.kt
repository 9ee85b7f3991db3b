/*
 * Builds the fifth home screen variant along the same path as the fourth: inflate, check the
 * required children, wrap them in a HomeFragment5Binding, then style and fill them from
 * AppSettings. Unlike the fourth, it takes colors straight from ThemeColors methods and ColorRole
 * lookups with no branching, and it shows only the formatted start date and the names. The class
 * also implements HomeHelper and passes itself to HomeClickListener5. The binding field is
 * non-null only between onCreateView and onDestroyView.
 */
package xyz.ixretra.ui.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import databinding.HomeFragment5Binding
import listeners.HomeClickListener5
import listeners.HomeHelper
import settings.AppSettings
import utils.ColorRole
import utils.ThemeColors
import utils.ThemeUtils
import views.ViewLookup
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class HomeFragment5 : Fragment, HomeHelper {

    var binding: HomeFragment5Binding? = null
    /**
     * True hides both floating buttons and puts MainActivity into preview mode; the no-argument
     * constructor always passes false.
     */
    private val isEnabledMode: Boolean

    constructor() : this(false)
    constructor(enableMode: Boolean): super (){
        isEnabledMode = enableMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_home_5, container, false)

        // Looks up a required child of the inflated layout and fails with its resource name when it is missing
        fun requireChild(id: Int): View {
            val child: View? = ViewLookup.findChildViewById(view, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        // The results of the guideline, linearLayout8 and view17 lookups are discarded; each call
        // only makes inflation fail with a named message if the layout lacks that view.
        requireChild(R.id.guideline5) as Guideline
        val home5Image = requireChild(R.id.home5_image) as ShapeableImageView
        val home5WaveBottom = requireChild(R.id.home5_wave_bottom) as ImageView
        val home5WaveRight = requireChild(R.id.home5_wave_right) as ImageView
        val homeChangeThemeButton = requireChild(R.id.homeChangeThemeButton) as FloatingActionButton
        requireChild(R.id.linearLayout8) as LinearLayout
        val textTogether = requireChild(R.id.text_together) as TextView
        val toggleBottomNavBar = requireChild(R.id.toggleBottomNavBar) as FloatingActionButton
        val txtViewDate = requireChild(R.id.txtViewDate) as TextView
        val txtViewNames = requireChild(R.id.txtViewNames) as TextView
        requireChild(R.id.view17) as ImageView

        binding = HomeFragment5Binding(
            view as ConstraintLayout,
            home5Image,
            home5WaveBottom,
            home5WaveRight,
            homeChangeThemeButton,
            textTogether,
            toggleBottomNavBar,
            txtViewDate,
            txtViewNames
        )

        // Both branches cast activity to MainActivity, which throws if another activity hosts the
        // fragment; in preview mode the buttons are disabled and set GONE.
        if (isEnabledMode) {
            (activity as MainActivity).enterPreviewMode()
            binding!!.homeChangeThemeButton.isEnabled = false; binding!!.homeChangeThemeButton.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false; binding!!.toggleBottomNavBar.visibility = View.GONE
        } else {
            (activity as MainActivity).exitPreviewMode()
        }

        // Each button gets its own listener holding this fragment, tagged 0 for the theme button
        // and 1 for the navigation bar toggle.
        binding!!.homeChangeThemeButton.setOnClickListener(HomeClickListener5(this, 0))
        binding!!.toggleBottomNavBar.setOnClickListener(HomeClickListener5(this, 1))

        // This one ThemeColors, built from the primary color and the dark flag, supplies every
        // color below: accent for both wave images, the background role for the root, text for the
        // names and date, the secondary text role for the label, and fab with the secondary role
        // for both buttons.
        val themeColors = ThemeColors(AppSettings.instance().primaryColor(), AppSettings.instance().isDark())

        binding!!.home5WaveBottom.imageTintList = ColorStateList.valueOf(themeColors.accent())
        binding!!.home5WaveRight.imageTintList = ColorStateList.valueOf(themeColors.accent())
        binding!!.root.setBackgroundColor(themeColors.colorFor(ColorRole.BACKGROUND ))
        binding!!.txtViewNames.setTextColor(themeColors.text())
        binding!!.txtViewDate.setTextColor(themeColors.text())
        binding!!.textTogether.setTextColor( themeColors.colorFor(ColorRole.SECONDARY_TEXT))
        binding!!.homeChangeThemeButton.backgroundTintList = ColorStateList.valueOf(themeColors.fab())
        binding!!.homeChangeThemeButton.imageTintList = ColorStateList.valueOf(themeColors.colorFor(ColorRole.SECONDARY))
        binding!!.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(themeColors.fab())
        binding!!.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(themeColors.colorFor(ColorRole.SECONDARY))

        val selectedFont = AppSettings.instance().fontName()
        ThemeUtils.applyFont(selectedFont, requireContext(), listOf(binding!!.home5Image, binding!!.txtViewNames, binding!!.txtViewDate, binding!!.textTogether))

        // The stored timestamp and the not-set string both go to formatDate; unlike the fourth
        // variant, there is no zero check here.
        binding!!.txtViewDate.text = ThemeUtils.formatDate(
            AppSettings.instance().togetherSince(),
            getString(R.string.settings_date_not_set)
        )

        // Empty names fall back to their prompt strings before both are formatted together with
        // home_names.
        var name1 = AppSettings.instance().name1()
        var name2 = AppSettings.instance().name2()

        if (name1 == "") {
            name1 = getString(R.string.set_names_enter_name1)
        }
        if (name2 == "") {
            name2 = getString(R.string.set_names_enter_name2)
        }
        binding!!.txtViewNames.text = getString(R.string.home_names, name1, name2)

        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is destroyed.
        binding = null
    }
}
