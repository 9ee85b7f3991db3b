/*
 * Carries the single required fileName argument and converts it to and from a navigation Bundle.
 * Reading fails fast: a missing key or a null value throws instead of producing an object with no
 * file.
 */
package xyz.ixretra.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Safe-Args arguments of WebViewFragment: the asset file (under assets/) to show. */
public final class WebViewFragmentArgs implements NavArgs {
    private final String fileName;

    public WebViewFragmentArgs(@NonNull String fileName) {
        this.fileName = fileName;
    }

    @NonNull
    public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("fileName")) {
            // There is no default, so a bundle without fileName cannot produce arguments.
            throw new IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue");
        }
        String fileName = bundle.getString("fileName");
        if (fileName == null) {
            // A key that is present but holds null is rejected in the same way as a missing key.
            throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
        }
        return new WebViewFragmentArgs(fileName);
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Written under the same key that fromBundle reads, so a round trip returns an equal
        // fileName.
        bundle.putString("fileName", fileName);
        return bundle;
    }
}
