package xyz.ixretra.ui.cards

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.cards.CardPagerAdapter
import app.cards.PersonSlot
import app.cards2.CardSelectionViewModel
import app.couple.tests.ScreenContentLambda
import app.di.AppComponents
import app.timeline.ClickDispatcher
import app.ui.support.PageChangeDispatcher
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.databinding.FragmentCardsBinding

/**
 * Home destination of the bottom navigation: a pager with one page per card (CardPagerAdapter
 * picks the theme fragment), fed by CardSelectionViewModel from the Card and TimelineEvent
 * tables. The selected page is remembered under "selected_card_index" (PageChangeDispatcher 4);
 * arrows and dots are drawn over the pager (ScreenContentLambda 5). Person photos picked from a
 * card arrive here as image-picker results and are stored in the preferences.
 */
class CardsFragment : Fragment(), GeneratedComponentManagerHolder {

    val viewModelDelegate = run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            CardSelectionViewModel::class,
            { ownerLazy.value.viewModelStore },
            { ownerLazy.value.defaultViewModelCreationExtras },
            { ownerLazy.value.defaultViewModelProviderFactory }
        )
    }

    /** Java: getViewModel() (PageChangeDispatcher, ScreenContentLambda). */
    val viewModel: CardSelectionViewModel get() = viewModelDelegate.value

    var _binding: FragmentCardsBinding? = null

    /** Non-null between onCreateView and onDestroyView. */
    val binding: FragmentCardsBinding get() = _binding!!

    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    var injected = false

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
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Person photos picked from a card (identifier = PersonSlot name, one URI).
        parentFragmentManager.setFragmentResultListener("PICK_IMAGE_RESULT_REQUEST_KEY", this) { _, bundle ->
            val key = when (bundle.getString("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER")) {
                PersonSlot.FIRST_PERSON.name -> "imageFirstPerson"
                PersonSlot.SECOND_PERSON.name -> "imageSecondPerson"
                else -> null
            }
            val uri = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS")?.firstOrNull()
            if (key != null && uri != null) {
                AppComponents.getComponents().prefs.edit().putString(key, uri).apply()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardsBinding.inflate(inflater, container, false)
        val pager = binding.pager
        pager.adapter = CardPagerAdapter(this, this)
        pager.registerOnPageChangeCallback(PageChangeDispatcher(4, this))
        // An empty list shows the empty state; tapping it opens the add-card screen.
        binding.emptyState.setOnClickListener(ClickDispatcher(12, this))
        binding.pagerOverlay.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.pagerOverlay.setContent { ScreenContentLambda(5, this@CardsFragment).invoke(currentComposer, 0) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cards.collect { cards -> showCards(cards) }
            }
        }
    }

    /**
     * Submits the cards to the pager. On a later emission a longer list (a card was added) jumps
     * to the newest card; otherwise the remembered index is restored. The count is stored also
     * for an empty list, so the next non-empty list counts as growth.
     */
    fun showCards(cards: List<Card>) {
        binding.emptyState.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        val targetIndex = if (cards.size > viewModel.pageIndex && viewModel.isScrolling) {
            cards.size - 1
        } else {
            viewModel.selectedIndex
        }
        // The differ commits the list in the background; the page is chosen once it has.
        (binding.pager.adapter as? CardPagerAdapter)?.differ?.submitList(cards) {
            if (cards.isNotEmpty()) {
                _binding?.pager?.setCurrentItem(targetIndex, false)
                if (!viewModel.isScrolling) {
                    viewModel.isScrolling = true
                }
            }
        }
        viewModel.pageIndex = cards.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
