/*
 * View model that only holds the notification scheduler it is given. Kotlin's parameter check
 * rejects null at construction, so users of the field can rely on it being set.
 */
package app.specialday.nav;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.NotificationScheduler;

public final class NotificationSchedulerViewModel extends ViewModel {
    public final NotificationScheduler notificationScheduler;

    public NotificationSchedulerViewModel(NotificationScheduler notificationScheduler) {
        Intrinsics.checkNotNullParameter(notificationScheduler, "notificationScheduler");
        this.notificationScheduler = notificationScheduler;
    }
}
