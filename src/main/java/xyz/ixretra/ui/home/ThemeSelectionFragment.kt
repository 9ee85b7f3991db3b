/*
 * Lets the user swipe through six home layouts, see which one is the stored choice, and recolor
 * the screen from a color picker result. onCreateView builds the binding from the inflated layout,
 * styles the toolbar and page indicator, and attaches the pager adapter. On first creation it also
 * jumps to the index stored under "selected_theme". Every page change runs updateThemeUi, which
 * restyles the select button from the "primary_color" and dark-mode settings. Back press and
 * toolbar navigation both leave through navigateToSelectedTheme, which picks the destination from
 * the stored index, not from the page on screen.
 */
package xyz.ixretra.ui.home

import af.ThemeSelectionBinding

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import b4.ActionOnlyNavDirections

import b9.HomeDirections

import c7.BackPressedHelper

import cf.BaseFragment

import com.google.android.material.appbar.MaterialToolbar
import com.zhpan.indicator.IndicatorView

import d9.PageTransformer

import e0.ReaderTextUtils

import ef.ClickListener
import ef.HomeHelper
import ef.HomePagerAdapter

import j3.MenuClickListener

import qf.ThemeColors2

import w2.ColorResources

import xyz.ixretra.MainActivity
import xyz.ixretra.R

import ya.ColorPickerListener

import zc.NavigationExt

import z2.ColorMath

class ThemeSelectionFragment : BaseFragment(1), ColorPickerListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. It is read through requireBinding, which
     * throws while it is null, so view code may only run between those two calls.
     */
    var binding: ThemeSelectionBinding? = null
    val viewModel: ThemeSelectionViewModel by viewModels()

    /**
     * A page's position in this list is its pager index, and that index is the value stored under
     * "selected_theme" and compared against it in updateThemeUi.
     */
    val themes = listOf(
        HomeFragment::class,
        HomeFragment2::class,
        HomeFragment3::class,
        HomeFragment4::class,
        HomeFragment5::class,
        HomeFragment6::class
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks the next onCreateView as the first, so the pager jumps to the stored theme once.
        // onCreateView clears the flag after the jump, so later view creations skip it.
        viewModel.darkModeEnabled = true

        // Back press runs the same exit as the toolbar navigation icon.
        BackPressedHelper.addCallback(requireActivity().onBackPressedDispatcher, this) {
            navigateToSelectedTheme()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view = inflater.inflate(R.layout.fragment_theme_selection, container, false)
        // Each required child is looked up by ID. A missing one throws a NullPointerException
        // naming the resource, so a layout mismatch fails here rather than at first use.
        val indicatorView = ReaderTextUtils.findChildViewById(view, R.id.indicatorView) as IndicatorView?
            ?: throw missingView(view, R.id.indicatorView)
        val premiumIcon = ReaderTextUtils.findChildViewById(view, R.id.premiumIcon) as ImageView?
            ?: throw missingView(view, R.id.premiumIcon)
        val themeSelectionSelect = ReaderTextUtils.findChildViewById(view, R.id.themeSelectionSelect) as AppCompatButton?
            ?: throw missingView(view, R.id.themeSelectionSelect)
        val toolbar = ReaderTextUtils.findChildViewById(view, R.id.themeSelectionToolbar) as MaterialToolbar?
            ?: throw missingView(view, R.id.themeSelectionToolbar)
        val themeSelectionViewPager = ReaderTextUtils.findChildViewById(view, R.id.themeSelectionViewPager) as ViewPager2?
            ?: throw missingView(view, R.id.themeSelectionViewPager)
        // Must be assigned before any requireBinding call below, or those calls throw.
        binding = ThemeSelectionBinding(
            view as ConstraintLayout,
            indicatorView,
            premiumIcon,
            themeSelectionSelect,
            toolbar,
            themeSelectionViewPager,
            2
        )

        toolbar.menu.apply {
            for (i in 0 until size()) {
                // Icons are tinted one item at a time, and items without an icon are skipped by
                // the safe call.
                getItem(i).icon?.setTint(ColorResources.getColor(requireContext(), R.color.blackRealWhite))
            }
        }

        (requireBinding().themeSelectionToolbar as MaterialToolbar).setNavigationOnClickListener {
            navigateToSelectedTheme()
        }

        (requireBinding().themeSelectionToolbar as MaterialToolbar).setOnMenuItemClickListener(
            MenuClickListener(16, this)
        )

        // Falls back to the default integer when no primary color has been saved yet.
        val colors = ThemeColors2(
            viewModel.settings.preferences.getInt("primary_color", -639390),
            viewModel.isDarkMode()
        )

        // set up the indicator options, then one page per theme
        val indicator = requireBinding().indicatorView as IndicatorView
        val indicatorOptions = indicator.p
        indicatorOptions.c = 5
        indicatorOptions.b = 0
        indicator.setCheckedColor(colors.primaryColor())
        indicator.p.d = themes.size
        indicator.d()

        (requireBinding().themeSelectionSelect as AppCompatButton).setOnClickListener(ClickListener(this, 1))

        (requireBinding().themeSelectionViewPager as ViewPager2).adapter = HomePagerAdapter(this, this)

        (requireBinding().themeSelectionViewPager as ViewPager2).setPageTransformer(PageTransformer())
        // on first creation jump to the stored theme
        if (viewModel.darkModeEnabled) {
            (requireBinding().themeSelectionViewPager as ViewPager2).setCurrentItem(
                viewModel.settings.preferences.getInt("selected_theme", 0),
                false
            )
            // The jump uses false, so it does not animate. updateThemeUi is called directly
            // because the page callback is registered only below, so this jump never reaches it.
            updateThemeUi((requireBinding().themeSelectionViewPager as ViewPager2).currentItem)
            viewModel.darkModeEnabled = false
        }

        (requireBinding().themeSelectionViewPager as ViewPager2).registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            // Runs on every page the user settles on, keeping the button and premium icon in step
            // with the visible theme.
            override fun onPageSelected(position: Int) {
                updateThemeUi(position)
            }
        })

        requireMainActivity().onScreenShown()

        return requireBinding().root
    }

    /**
     * Builds the exception from the resource name, for example "package:id/name", so the message
     * shows which view is missing.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    private fun requireMainActivity(): MainActivity {
        return activity as MainActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Throws a NullPointerException if called before onCreateView assigns the binding or after
     * onDestroyView clears it.
     */
    private fun requireBinding(): ThemeSelectionBinding = binding!!


    fun navigateToSelectedTheme() {
        // Maps the stored index to a destination. For example, 3 goes to homeFragment4, while 0 or
        // any value outside 1 to 5 goes to HomeDirections.toHomeFragment().
        val action = when (viewModel.settings.preferences.getInt("selected_theme", 0)) {
            1 -> ActionOnlyNavDirections(R.id.action_themeSelectionFragment_to_homeFragment2)
            2 -> ActionOnlyNavDirections(R.id.action_themeSelectionFragment_to_homeFragment3)
            3 -> ActionOnlyNavDirections(R.id.action_themeSelectionFragment_to_homeFragment4)
            4 -> ActionOnlyNavDirections(R.id.action_themeSelectionFragment_to_homeFragment5)
            5 -> ActionOnlyNavDirections(R.id.action_themeSelectionFragment_to_homeFragment6)
            else -> HomeDirections.toHomeFragment()
        }
        NavigationExt.navigate(this, action)
    }

    /**
     * Called from onCreateView, the page callback and onDialogResult, so it always reflects the
     * latest stored theme and color.
     */
    fun updateThemeUi(position: Int) {
        (requireBinding().premiumIcon as ImageView).visibility =
            if (!viewModel.settings.preferences.getBoolean("premium", false) && themes[position] is HomeHelper) View.VISIBLE else View.GONE

        // Read again on every call rather than cached, so a color saved by onDialogResult shows up
        // on the next call.
        val colors =
            ThemeColors2(viewModel.settings.preferences.getInt("primary_color", -639390), viewModel.isDarkMode())

        // Android uses the first row whose states all match, so row order decides the color. A
        // pressed button gets the primary color blended by ColorMath.blend at 0.2, an unpressed
        // enabled one gets the plain primary, and a disabled one gets the green resource. The
        // empty row is the fallback.
        val stateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(),
            ), intArrayOf(
                ColorMath.blend(colors.primaryColor(), 0.2f, -16777216),
                colors.primaryColor(),
                ColorMath.blend(colors.primaryColor(), 0.2f, -16777216),
                ColorResources.getColor(requireContext(), R.color.green),
                colors.primaryColor(),
            )
        )

        // Every row uses textColor, so only the background changes with the button's state.
        val stateListText = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(),
            ), intArrayOf(
                colors.textColor(),
                colors.textColor(),
                colors.textColor(),
                colors.textColor(),
                colors.textColor(),
            )
        )

        (requireBinding().themeSelectionSelect as AppCompatButton).backgroundTintList = stateList

        (requireBinding().themeSelectionSelect as AppCompatButton).setTextColor(stateListText)

        // When the page is the stored theme, the button reads "selected" and is disabled, which
        // also selects the green disabled row of stateList. On any other page it offers selection.
        if (viewModel.settings.preferences.getInt("selected_theme", 0) == position) {
            (requireBinding().themeSelectionSelect as AppCompatButton).text = getString(R.string.theme_selection_selected)
            (requireBinding().themeSelectionSelect as AppCompatButton).isEnabled = false
        } else {
            (requireBinding().themeSelectionSelect as AppCompatButton).text = getString(R.string.theme_selection_select)
            (requireBinding().themeSelectionSelect as AppCompatButton).isEnabled = true
        }
    }

    /**
     * Returns true on every path. It only acts when dialogId equals Activity.RESULT_OK and the tag
     * is "COLOR_PICKER".
     */
    override fun onDialogResult(dialogId: Int, data: Bundle, tag: String): Boolean {
        if (dialogId != Activity.RESULT_OK) return true
        when (tag) {
            "COLOR_PICKER" -> {
                val color = data.getInt("SimpleColorDialog.color")
                // Captured before the adapter swap so the same page can be restored after it.
                val currentTheme = (requireBinding().themeSelectionViewPager as ViewPager2).currentItem
                // The color is saved before the pager is rebuilt and updateThemeUi runs, because
                // both read it from preferences.
                viewModel.settings.preferences.edit().putInt("primary_color", color).apply()

                (requireBinding().indicatorView as IndicatorView).setCheckedColor(color)

                (requireBinding().themeSelectionViewPager as ViewPager2).adapter = null
                (requireBinding().themeSelectionViewPager as ViewPager2).adapter = HomePagerAdapter(this, this)

                (requireBinding().themeSelectionViewPager as ViewPager2).setCurrentItem(currentTheme, false)
                updateThemeUi(currentTheme)
                // Tells the activity to pick up the new color after the preference write above.
                requireMainActivity().applyPrimaryColor()
            }
        }

        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
