/*
 * Receives fragment results for a WidgetConfigurationActivity. Kind 0 reads a chosen special-day
 * id and starts loading it in the view model's scope. Any other kind takes the first URI from an
 * image-pick result tagged with the widget identifier and hands it to onImagePicked.
 */
package app.widget;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultListener implements FragmentResultListener {
    public final int kind;
    public final WidgetConfigurationActivity activity;

    public ResultListener(WidgetConfigurationActivity widgetConfigurationActivity, int i) {
        this.kind = i;
        this.activity = widgetConfigurationActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // A bundle without this key yields 0, which passes the -1 check below.
                int i = bundle.getInt("selected_day_id");
                WidgetConfigViewModel viewModel = this.activity.getViewModel();
                if (i != -1) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSpecialDayJob(i, null, viewModel));
                }
                break;
            default:
                // areEqual accepts null, so a result with no identifier, or with another one, is
                // ignored.
                if (Intrinsics.areEqual(bundle.getString("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER"), "widget_image_identifier")) {
                    ArrayList<String> stringArrayList = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS");
                    // A null or empty list does nothing; when there are several URIs, only the
                    // first is used.
                    if (stringArrayList != null && !stringArrayList.isEmpty()) {
                        String str2 = (String) CollectionsKt.first(stringArrayList);
                        Intrinsics.checkNotNullExpressionValue(str2, "first(...)");
                        this.activity.onImagePicked(str2);
                    }
                }
                break;
        }
    }
}
