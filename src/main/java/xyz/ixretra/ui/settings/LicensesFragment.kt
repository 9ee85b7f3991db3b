/*
 * Shows the bundled open-source license list by placing a LibsSupportFragment inside this
 * fragment's container, under a title and a back button tinted in the app colors. The bottom
 * navigation is hidden while the screen is open, and the binding lives only between onCreateView
 * and onDestroyView.
 */
package xyz.ixretra.ui.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

import app.couple.ColorVariant
import app.couple.UIColor
import app.di.AppComponents

import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentLicensesBinding

class LicensesFragment : Fragment() {
    private var _binding: FragmentLicensesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).hideBottomNav()

        _binding = FragmentLicensesBinding.inflate(inflater, container, false)
        binding.buttonBack.setOnClickListener {
            // Pops to whichever screen opened this one, instead of going to a fixed destination.
            findNavController().popBackStack()
        }

        // The colors are read once, when the view is created.
        val interfaceColors = UIColor(
            AppComponents.getComponents().getPrimaryColor(),
            AppComponents.getComponents().isDarkMode()
        )
        binding.textViewTitle.setTextColor(interfaceColors.resolveColor(ColorVariant.PRIMARY_TEXT))
        val buttonTint = ColorStateList.valueOf(interfaceColors.resolveColor(ColorVariant.PRIMARY))
        binding.buttonBack.backgroundTintList = buttonTint

        // Keep the back button clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonBack) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The system-bar inset replaces the button's bottom margin from the layout.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            // The insets are returned unconsumed.
            windowInsets
        }

        // The child fragment manager ties the library list to this fragment's lifecycle, so it is
        // removed along with this screen.
        val localFragmentManager = childFragmentManager
        val aboutLibraries = LibsSupportFragment()
        val localFragmentTransaction = localFragmentManager.beginTransaction()
        // replace clears any fragment already in licenses_container, so only one list is shown
        // when the view is created again.
        localFragmentTransaction.replace(R.id.licenses_container, aboutLibraries, null)
        // commit is asynchronous, so the list is attached after this method returns.
        localFragmentTransaction.commit()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the destroyed view hierarchy is not retained.
        _binding = null
    }
}
