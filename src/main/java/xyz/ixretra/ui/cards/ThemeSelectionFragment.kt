/*
 * Builds the theme picker from a layout: a toolbar, a ViewPager2 of theme previews, a page
 * indicator and a Select button, held in a Binding for the life of the view. The navigation
 * arguments give the card and its current theme, and the ThemeViewModel remembers the page to show
 * so a recreated view reopens where the user was. Each page change goes through updatePageState,
 * which disables the button on the card's own theme. Context and inflater are wrapped in a Hilt
 * fragment component context on attach, as in the other Hilt fragments here.
 */
package xyz.ixretra.ui.cards

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.viewpager2.widget.ViewPager2
import app.cards.ThemePagerAdapter
import app.cards.ThemeSelectionArgumentsGetter
import app.cards.ThemeSelectionClickListener
import app.cards.ThemeSelectionFragmentArgs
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
import app.transport.DispatchingCallback
import app.ui.support.PageChangeDispatcher
import com.zhpan.indicator.IndicatorView
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import kotlin.reflect.KClass
import xyz.ixretra.R

/**
 * Theme selection of the add/edit card screen: the card (argument cardWithTimelineEvent) previewed
 * in each theme (ThemePagerAdapter), starting at selectedTheme. Select (ThemeSelectionClickListener
 * 1) hands the page back as theme_selection_result, or opens the premium screen for a locked theme.
 */
class ThemeSelectionFragment : Fragment(), GeneratedComponentManagerHolder {
    /** The views the callers reach; null outside the view's lifetime. */
    @JvmField var binding: Binding? = null

    /** The preview classes in pager order (ThemePagerAdapter's positions 0..9). */
    @JvmField val pageTypes: List<KClass<*>> = listOf(
        HomeFragment::class, CoupleThemeFragment::class, ThemeFragment::class, HomeThemeFragment::class,
        Home4ThemeFragment::class, ThemeFragment2::class, ThemeSixFragment::class, HomeFragment2::class,
        EmbeddedThemeFragment::class, TogetherTimeFragment::class,
    )

    /**
     * Navigation arguments parsed lazily from the Bundle supplied by the getter, on first read of
     * args.value.
     */
    val args = NavArgsLazy(ThemeSelectionFragmentArgs::class, ThemeSelectionArgumentsGetter(this, 0) as () -> Bundle)

    /**
     * Store, extras and factory are taken from whatever fragment the getter yields, and only when
     * viewModel is first read.
     */
    val viewModelDelegate = run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ThemeSelectionArgumentsGetter(this, 1) as () -> Fragment)
        createViewModelLazy(
            ThemeViewModel::class,
            { ownerLazy.value.viewModelStore },
            { ownerLazy.value.defaultViewModelCreationExtras },
            { ownerLazy.value.defaultViewModelProviderFactory }
        )
    }

    /** Java: getViewModel(). */
    val viewModel: ThemeViewModel get() = viewModelDelegate.value

    /**
     * Null until the first attach, then returned by getContext in place of the host context.
     */
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    /**
     * Guards inject so the component check runs once across both onAttach overloads.
     */
    var injected = false

    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // Nothing to inject; only the component type is checked.
            (generatedComponent() as FragmentComponent).javaClass
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Null host context with the fix flag not disabled gives null, matching a plain fragment's
        // behaviour when detached.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive the component context rather than the host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the second check under the lock keeps two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_theme_selection, container, false)
        val binding = Binding(
            view,
            view.findViewById(R.id.themeSelectionToolbar),
            view.findViewById(R.id.themeSelectionViewPager),
            view.findViewById(R.id.indicatorView),
            view.findViewById(R.id.themeSelectionSelect),
        )
        // Stored before the listeners are set, since updatePageState reads the field, not this
        // local.
        this.binding = binding
        ViewCompat.setOnApplyWindowInsetsListener(view, DispatchingCallback(14, this))
        binding.toolbar.setNavigationOnClickListener(ThemeSelectionClickListener(this, 0))
        binding.button.setOnClickListener(ThemeSelectionClickListener(this, 1))
        // One indicator dot per entry of pageTypes, ten in all.
        binding.indicator.setPageSize(pageTypes.size).notifyDataChanged()
        binding.viewPager.adapter = ThemePagerAdapter(this, this, args.value.cardWithTimelineEvent)
        // On first creation the pager starts at the card's theme; later the last page seen.
        if (!viewModel.loaded) {
            viewModel.pendingTheme = args.value.selectedTheme
            // Set right away so that a later view, for example after rotation, keeps pendingTheme
            // and does not reset it to selectedTheme.
            viewModel.loaded = true
        }
        // Jumps without animation; the page callback is registered only afterwards, so this jump
        // fires no callback and the button state is set by hand on the next line.
        binding.viewPager.setCurrentItem(viewModel.pendingTheme, false)
        updatePageState(viewModel.pendingTheme)
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(5, this))
        return view
    }

    /** Called by PageChangeDispatcher when a page is selected: the card's own theme is already selected. */
    fun updatePageState(position: Int) {
        // Example: with selectedTheme 3, position 3 disables the button and shows the selected
        // text, while position 5 enables it and shows the select text.
        val selected = position == args.value.selectedTheme
        // Uses binding!!, so this must run only while the view exists, between onCreateView and
        // onDestroyView.
        binding!!.button.isEnabled = !selected
        binding!!.button.setText(if (selected) R.string.theme_selection_selected else R.string.theme_selection_select)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views once they are destroyed, because the fragment itself can outlive its
        // view.
        binding = null
    }

    /**
     * Plain holder of the views found in fragment_theme_selection.
     */
    class Binding(
        @JvmField val root: View,
        @JvmField val toolbar: Toolbar,
        @JvmField val viewPager: ViewPager2,
        @JvmField val indicator: IndicatorView,
        @JvmField val button: Button,
    )
}
