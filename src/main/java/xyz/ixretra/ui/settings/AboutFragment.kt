/*
 * Inflates the about layout, wraps it in the shared web-page binding and shows a bundled HTML file
 * in its web view. The binding lives only from onCreateView to onDestroyView, and the host
 * activity must be a MainActivity or the cast fails.
 */
package xyz.ixretra.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import binding.WebPageBinding
import views.ViewLookup
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class AboutFragment : Fragment() {

    private var _binding: WebPageBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // A missing web view ends in an exception naming its resource instead of a half-built
        // binding.
        val webView = ViewLookup.findChildViewById(view, R.id.webView) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.webView)
            )
        // The binding class is shared by several layouts; the last argument tells which one it wraps.
        _binding = WebPageBinding(view as FrameLayout, webView, 0)
        (activity as MainActivity).onSubPageOpened()
        webView.apply {
            settings.defaultTextEncodingName = "utf-8"
            // The asset file name is read from a string resource and appended to the assets URL.
            loadUrl("file:///android_asset/" + getString(R.string.about_html_file))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed views be collected while the fragment instance
        // survives.
        _binding = null
    }
}
