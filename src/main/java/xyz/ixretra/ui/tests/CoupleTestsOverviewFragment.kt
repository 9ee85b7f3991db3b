/*
 * Hosts the couple-tests overview screen in Compose and shows the bottom navigation, which the
 * other test screens hide. The Hilt component manager backs the default ViewModel factory, so the
 * lazy ObneNorViewModel is built through Hilt. Each view creation launches updateLocale on the
 * fragment's lifecycle scope, then sets the composition.
 */
package xyz.ixretra.ui.tests

import app.couple.test.ObneNorViewModel
import app.couple.test.updateLocale
import app.couple.tests.ScreenContentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.launch
import xyz.ixretra.MainActivity

@AndroidEntryPoint
class CoupleTestsOverviewFragment : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Created on first use, so one generated component is built per fragment instance and shared
     * by both accessors below.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * viewModels() below uses this Hilt wrapper around the default factory, which lets it create
     * the injected ObneNorViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    @JvmField val viewModel: Lazy<ObneNorViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).showBottomNav()
        // Tied to the fragment's lifecycle rather than the view's, so the coroutine is cancelled
        // only when the fragment is destroyed. It runs again on each view recreation, and its
        // first access creates the ViewModel.
        lifecycleScope.launch { viewModel.value.updateLocale() }
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { ScreenContentLambda(0, this@CoupleTestsOverviewFragment).invoke(currentComposer, 0) }
        }
        return composeView
    }
}
