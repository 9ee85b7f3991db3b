package app.specialday.nav;

import androidx.lifecycle.l0_2;

import app.reminder.NotificationScheduler;

public final class NotificationSchedulerViewModel extends l0_2 {
    public final NotificationScheduler notificationScheduler;

    /**
     * The scheduler is checked under its parameter name before being stored.
     */
    public NotificationSchedulerViewModel(NotificationScheduler notificationScheduler) {
        K6.k_2.f(notificationScheduler, "notificationScheduler");
        this.notificationScheduler = notificationScheduler;
    }
}
