/*
 * Builds a Compose FAQ screen from two string arrays paired by index, hides the activity's bottom
 * navigation, and passes the app interface colors to FAQScreen. The cast assumes the host activity
 * is MainActivity.
 */
package xyz.ixretra.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import app.di.AppComponents

import app.couple.UIColor

import xyz.ixretra.MainActivity
import xyz.ixretra.R

class FAQFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        val array1 = resources.getStringArray(R.array.faq_questions)
        val array2 = resources.getStringArray(R.array.faq_answers)
        // zip pairs entries by position and stops at the shorter array, so any extra questions or
        // answers are dropped.
        val pairs = array1.zip(array2)

        val interfaceColors = UIColor(
            AppComponents.getComponents().primaryColor,
            AppComponents.getComponents().isDarkMode
        )
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so
            // its lifetime follows the fragment's view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The fragment itself is passed so that the screen can reach it.
                FAQScreen(pairs, this@FAQFragment, interfaceColors)
            }
        }
    }
}
