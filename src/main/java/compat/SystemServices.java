/*
 * Returns the NotificationManager for a context through ContextCompat, which gives null when the
 * service is unavailable.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SystemServices {
    public static NotificationManager notificationManager(Context context) {
        return ContextCompat.getSystemService(context, NotificationManager.class);
    }
}
