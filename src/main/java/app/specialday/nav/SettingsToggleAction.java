/*
 * Callback for the settings fragment that pushes a notification setting into the timeline view
 * model, chosen by variant. Variants 0 and 1 reread the "getNotifications" and
 * "getPermanentNotification" preferences, falling back to false when unset, and apply the stored
 * value. Variant 2 turns notifications on. Any other variant turns the permanent notification on.
 */
package app.specialday.nav;

import core.AppPreferences;

import timeline.TimelineViewModel;

import xyz.ixretra.ui.settings.SettingsFragment;

public final class SettingsToggleAction implements J6.a_2 {
    // Selects which toggle this instance applies
    public final int variant;
    public final SettingsFragment fragment;

    public SettingsToggleAction(SettingsFragment settingsFragment, int variant) {
        this.variant = variant;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object e() {
        switch (this.variant) {
            case 0:
                // The new state comes from the stored preference at call time, so it reflects
                // whatever was saved last.
                TimelineViewModel viewModel = this.fragment.getViewModel();
                viewModel.setNotificationsEnabled(AppPreferences.getInstance().preferences.getBoolean("getNotifications", false));
                return w6.C_2.a;
            case 1:
                TimelineViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.setPermanentNotificationEnabled(AppPreferences.getInstance().preferences.getBoolean("getPermanentNotification", false));
                return w6.C_2.a;
            case 2:
                // Turns the setting on without reading or writing the preference here.
                this.fragment.getViewModel().setNotificationsEnabled(true);
                return w6.C_2.a;
            default:
                this.fragment.getViewModel().setPermanentNotificationEnabled(true);
                return w6.C_2.a;
        }
    }
}
