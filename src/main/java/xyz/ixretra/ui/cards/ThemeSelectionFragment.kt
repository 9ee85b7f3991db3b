package xyz.ixretra.ui.cards

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.cards2.ThemeViewModel
import app.theme.CoupleThemeFragment
import app.theme.EmbeddedThemeFragment
import app.theme.Home4ThemeFragment
import app.theme.HomeFragment
import app.theme.HomeFragment2
import app.theme.HomeThemeFragment
import app.theme.ThemeFragment
import app.theme.ThemeFragment2
import app.theme.ThemeSixFragment
import app.theme.TogetherTimeFragment
import com.zhpan.indicator.IndicatorView
import kotlin.reflect.KClass

/**
 * Host of the card theme selection, named by ThemePagerAdapter, PageChangeDispatcher (5 and the
 * default type), DispatchingCallback (14) and ThemeSelectionClickListener. The screen's own
 * fragment is not in the tree (an older copy is xyz.ixretra.ui.home.ThemeSelectionFragment); this
 * holds only the members those callers use.
 */
class ThemeSelectionFragment : Fragment() {
    /** The views the callers reach; null outside the view's lifetime. */
    @JvmField var binding: Binding? = null

    /** The preview classes in pager order (ThemePagerAdapter's positions 0..9). */
    @JvmField val pageTypes: List<KClass<*>> = listOf(
        HomeFragment::class, CoupleThemeFragment::class, ThemeFragment::class, HomeThemeFragment::class,
        Home4ThemeFragment::class, ThemeFragment2::class, ThemeSixFragment::class, HomeFragment2::class,
        EmbeddedThemeFragment::class, TogetherTimeFragment::class,
    )

    /** Java: getViewModel(). */
    val viewModel: ThemeViewModel by viewModels()

    /** Called by PageChangeDispatcher when a page is selected; the page UI is not in the tree. */
    fun updatePageState(position: Int) {
    }

    class Binding(
        @JvmField val root: View,
        @JvmField val toolbar: Toolbar,
        @JvmField val viewPager: ViewPager2,
        @JvmField val indicator: IndicatorView,
        @JvmField val button: Button,
    )
}
