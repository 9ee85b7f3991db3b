/*
 * Inflates the privacy-policy layout, binds it through the shared web-page binding and loads a
 * bundled HTML page into its web view. The binding exists only between onCreateView and
 * onDestroyView, and a host activity other than MainActivity makes the cast throw.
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

class PrivacyPolicyFragment : Fragment() {

    private var _binding: WebPageBinding? = null
    /**
     * Usable only while the view exists, and throws once onDestroyView has nulled _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        // Fails early with the resource name when the layout lacks the web view.
        val webView = ViewLookup.findChildViewById(view, R.id.webView) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.webView)
            )
        // The binding class is shared by several layouts; the last argument tells which one it wraps.
        _binding = WebPageBinding(view as FrameLayout, webView, 1)
        (activity as MainActivity).onSubPageOpened()
        webView.apply {
            // Used as the fallback charset when the page itself declares none.
            settings.defaultTextEncodingName = "utf-8"
            loadUrl("file:///android_asset/" + getString(R.string.privacy_policy_html_file))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which outlives nothing else here once the fragment's view
        // is gone.
        _binding = null
    }
}
