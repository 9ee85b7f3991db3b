/*
 * A full-screen fragment that binds its layout by hand, calls hideBottomNav on the host
 * MainActivity, tints the back button and loads a bundled asset page into a WebView. The WebView
 * provider's major version decides whether the container gets a white background. The binding is
 * valid from onCreateView until onDestroyView clears it.
 */
package xyz.ixretra.ui.settings

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBindings
import app.di.AppComponents
import app.couple.ColorVariant
import app.couple.UIColor
import timber.log.Timber
import xyz.ixretra.databinding.FragmentWebViewBinding
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import java.util.regex.Pattern

/**
 * Shows a page bundled in the app's assets. The asset name comes from the fragment arguments.
 */
class WebViewFragment : Fragment() {
    var binding: FragmentWebViewBinding? = null
    /**
     * Reading value builds the navigation args from requireArguments(), which throws if the
     * fragment was given no arguments.
     */
    val viewModel = NavArgsLazy(WebViewFragmentArgs::class) { requireArguments() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        // Binds the layout by hand; the id of the first missing child ends up in the exception
        var missingId = R.id.button_back
        // run is inline, so return@bind leaves only this block and falls through to the throw,
        // while return root below returns from onCreateView itself.
        run bind@{
            val backButtonView = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            val rootLayout = view as LinearLayout
            missingId = R.id.web_view
            val webViewChild = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@bind
            val viewBinding = FragmentWebViewBinding(rootLayout, backButtonView, rootLayout, webViewChild)
            binding = viewBinding
            (activity as MainActivity).hideBottomNav()

            val uiColor = UIColor(
                AppComponents.getComponents().getPrimaryColor(),
                AppComponents.getComponents().isDarkMode())
            viewBinding.run {
                buttonBack.setBackgroundTintList(
                    ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.PRIMARY)))

                val supported = try {
                    val packageInfo = WebView.getCurrentWebViewPackage()
                    val version = packageInfo?.versionName
                    if (version != null) {
                        Timber.i("WebView version: $version")
                        // Keeps the digits before the first non-digit: a name starting with 76 and
                        // a dot gives 76 and passes, one starting with 75 fails. A name starting
                        // with a non-digit leaves an empty first piece, so toInt throws and the
                        // catch yields false.
                        val major = version.split(Pattern.compile("\\D")).first().toInt()
                        Timber.i("WebView major version: $major")
                        major >= 76
                    } else false
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
                // Providers that are unknown, unreadable or older than 76 get a white container
                // background.
                if (!supported) {
                    viewBinding.container.setBackgroundColor(Color.WHITE)
                }

                webView.run {
                    settings.defaultTextEncodingName = "utf-8"
                    loadUrl("file:///android_asset/${viewModel.value.fileName}")
                }
                buttonBack.setOnClickListener { v: View? -> activity?.onBackPressedDispatcher?.onBackPressed() }

                return root
            }
        }
        // Reached only when a lookup failed; missingId then holds the id of the first absent view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view.
        binding = null
    }
}
