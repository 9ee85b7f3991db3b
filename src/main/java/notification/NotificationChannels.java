package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's two notification channels (API 26+): "channel1" for reminders, "channel2" for the
 * sticky notification.
 */
public final class NotificationChannels {
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("channel1", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createPermanentChannel(String name) {
        return new NotificationChannel("channel2", name, NotificationManager.IMPORTANCE_LOW);
    }
}
