/*
 * Serves the settings fragment in two roles. As a fragment result listener, it takes the special
 * day picked in a selection sheet and stores its id under the plain or the sticky notification
 * preference key. It then launches a coroutine in the view model's scope to update that
 * notification with the same id. As a preference click listener, it opens a fixed external profile
 * link with a VIEW intent. When no app can handle the intent, it logs the error and shows a short
 * toast instead.
 */
package app.specialday.nav;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import timber.log.Timber;
import timeline.TimelineViewModel;
import timeline.UpdateNotificationDay;
import timeline.UpdateStickyNotificationDay;

import xyz.ixretra.R;
import xyz.ixretra.ui.settings.SettingsFragment;

public final class SettingsResultListener implements FragmentResultListener, Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public SettingsResultListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // getInt returns 0 when "selected_day_id" is missing from the result.
        int id = bundle.getInt("selected_day_id");
        // A missing source type defaults to "NOTIFICATION". Any value other than
        // "STICKY_NOTIFICATION", including an empty string, takes this plain notification branch.
        String sourceType = bundle.getString("source_type", "NOTIFICATION");
        if (!Intrinsics.areEqual(sourceType, "STICKY_NOTIFICATION")) {
            TimelineViewModel viewModel = this.fragment.getViewModel();
            // apply() writes the preference asynchronously. The id is stored before the update
            // coroutine starts, and both use the same id.
            viewModel.preferences.edit().putInt("notification_special_day_id", id).apply();
            // viewModelScope ties the coroutine to the view model, so it is cancelled when the
            // view model is cleared, not when this listener goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateNotificationDay(viewModel, id, null));
        } else {
            TimelineViewModel viewModel2 = this.fragment.getViewModel();
            viewModel2.preferences.edit().putInt("sticky_notification_special_day_id", id).apply();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateStickyNotificationDay(viewModel2, id, null));
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = this.fragment;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/example_profile"));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.Forest logger = Timber.Forest;
            Object[] os = new Object[0];
            logger.getClass();
            logger.e(e, "Could not open the Instagram link", os);
            String message = fragment.getString(R.string.error_could_not_open_instagram_link);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            return true;
        }
        // Both paths return true, so the preference framework treats every click as consumed.
        return true;
    }
}
