/*
 * Navigation directions from settings to the web view screen, carrying a required file name. The
 * constructor rejects null and stores the name in the argument map. getArguments copies it into a
 * Bundle under "fileName". Equality and hashing compare the name, and the hash also combines the
 * action id.
 */
package app.specialday.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.ixretra.R;

public final class SettingsToWebViewAction implements NavDirections {
    public final HashMap arguments;

    public SettingsToWebViewAction(String str) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        // The check runs before anything is put in the map. A null name throws
        // IllegalArgumentException, and no object is produced.
        if (str != null) {
            arguments.put("fileName", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_settings_to_webViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        // The constructor puts this key, so the name normally reaches the Bundle.
        if (arguments.containsKey("fileName")) {
            bundle.putString("fileName", (String) arguments.get("fileName"));
        }
        return bundle;
    }

    public final String getFileName() {
        return (String) this.arguments.get("fileName");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SettingsToWebViewAction that = (SettingsToWebViewAction) o;
        HashMap arguments = this.arguments;
        if (arguments.containsKey("fileName") != that.arguments.containsKey("fileName")) {
            return false;
        }
        // Null-safe comparison of the stored names.
        if (getFileName() == null ? that.getFileName() != null : !getFileName().equals(that.getFileName())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a name whose hash is h the result is (31 + h) * 31 + the action id, in int
        // arithmetic that wraps on overflow.
        return (31 + (getFileName() != null ? getFileName().hashCode() : 0)) * 31 + R.id.action_navigation_settings_to_webViewFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationSettingsToWebViewFragment(actionId=2131361916){fileName=" + getFileName() + "}";
    }
}
