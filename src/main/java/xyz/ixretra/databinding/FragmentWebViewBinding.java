/*
 * Holds the root LinearLayout of fragment_web_view together with its back button, inner container
 * and WebView as final fields. The public constructor takes views that the caller has already
 * located.
 */
package xyz.ixretra.databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_web_view (WebViewFragment binds it by hand). */
public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button buttonBack;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final WebView webView;

    /**
     * Stores the views as passed; nothing here checks them for null or type.
     */
    public FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBack,
            @NonNull LinearLayout container, @NonNull WebView webView) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.container = container;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
