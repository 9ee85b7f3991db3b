package app.specialday.nav;

import W1.N_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.f0_2;
import androidx.preference.Preference;

import timeline.SettingsViewModel;
import timeline.UpdateNotificationDay;
import timeline.UpdateStickyNotificationDay;

import xyz.ixretra.R;
import xyz.ixretra.ui.settings.SettingsFragment;

public final class SettingsResultListener implements N_2, i2.i_2 {
    public final SettingsFragment fragment;

    public SettingsResultListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    /**
     * Only a source type of "STICKY_NOTIFICATION" updates the sticky day. Any other value, and a
     * missing one (read as "NOTIFICATION"), updates the regular notification day.
     */
    @Override
    public void a(String key, Bundle bundle) {
        // A missing "selected_day_id" reads as 0.
        int id = bundle.getInt("selected_day_id");
        String sourceType = bundle.getString("source_type", "NOTIFICATION");
        if (!K6.k_2.a(sourceType, "STICKY_NOTIFICATION")) {
            SettingsViewModel viewModel = this.fragment.getViewModel();
            // The id is saved with apply() before UpdateNotificationDay is handed off. apply()
            // writes to disk asynchronously.
            viewModel.preferences.edit().putInt("notification_special_day_id", id).apply();
            d8.A_2.v(f0_2.l(viewModel), null, null, new UpdateNotificationDay(viewModel, id, null), 3);
        } else {
            SettingsViewModel viewModel2 = this.fragment.getViewModel();
            viewModel2.preferences.edit().putInt("sticky_notification_special_day_id", id).apply();
            d8.A_2.v(f0_2.l(viewModel2), null, null, new UpdateStickyNotificationDay(viewModel2, id, null), 3);
        }
    }

    @Override
    public void s(Preference preference) {
        SettingsFragment fragment = this.fragment;
        // If no activity can handle the VIEW intent, the error is logged and a message is shown
        // instead of letting the exception escape.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/example_profile"));
        try {
            fragment.b0(intent);
        } catch (ActivityNotFoundException e) {
            N3.e_2 logger = S8.a_2.a;
            Object[] os = new Object[0];
            logger.getClass();
            N3.e_2.C(os);
            String message = fragment.r(R.string.error_could_not_open_instagram_link);
            K6.k_2.e(message, "getString(...)");
            android.support.v4.media.session.a_2.a0(fragment, message);
            return;
        }
    }
}
