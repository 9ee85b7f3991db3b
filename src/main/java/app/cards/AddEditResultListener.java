/*
 * Receives fragment results for the add/edit screen and writes each one into the CardViewModel
 * state flow. Kind 0 takes a chosen theme index, kind 1 takes the first picked image URI, and any
 * other kind takes a selected special day id. Each update replaces the whole CardState with a copy
 * that changes one field, and retries until compareAndSet succeeds.
 */
package app.cards;

import android.net.Uri;
import android.os.Bundle;

import app.cards2.CardState;
import app.cards2.CardViewModel;
import androidx.fragment.app.FragmentResultListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import xyz.ixretra.ui.cards.AddEditCardsFragment;

public final class AddEditResultListener implements FragmentResultListener {
    public final int kind;
    public final AddEditCardsFragment fragment;

    public AddEditResultListener(AddEditCardsFragment addEditCardsFragment, int i) {
        this.kind = i;
        this.fragment = addEditCardsFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Object value;
        switch (this.kind) {
            case 0:
                int i = bundle.getInt("selected_theme_index");
                CardViewModel viewModel = this.fragment.getViewModel();
                MutableStateFlow mutableStateFlow;
                // Read, copy, then compareAndSet: if another update lands between getValue and
                // compareAndSet, the loop rebuilds the copy from the newer state so that change is
                // not lost.
                do {
                    mutableStateFlow = viewModel.getState();
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, CardState.copy$default((CardState) value, 0, null, false, null, i, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131039)));
                return;
            case 1:
                // Only results tagged with the card_image_picker identifier are used; results from
                // other picker uses are ignored.
                if ("card_image_picker".equals(bundle.getString("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER"))) {
                    ArrayList<String> stringArrayList = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS");
                    // A null or empty URI list leaves the state unchanged, and when several URIs
                    // arrive only the first is kept.
                    if (stringArrayList == null || stringArrayList.isEmpty()) {
                        return;
                    }
                    Object first = CollectionsKt.first(stringArrayList);
                    Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                    Uri parse = Uri.parse((String) first);
                    CardViewModel viewModel2 = this.fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(parse, "newUri");
                    MutableStateFlow mutableStateFlow2;
                    do {
                        mutableStateFlow2 = viewModel2.getState();
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, CardState.copy$default((CardState) value, 0, null, false, null, 0, parse, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131007)));
                    return;
                }
                return;
            default:
                // A missing selected_day_id reads as 0 from Bundle.getInt and is then stored as
                // the special day id.
                int i2 = bundle.getInt("selected_day_id");
                CardViewModel viewModel3 = this.fragment.getViewModel();
                Integer valueOf = Integer.valueOf(i2);
                MutableStateFlow mutableStateFlow3;
                do {
                    mutableStateFlow3 = viewModel3.getState();
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, CardState.copy$default((CardState) value, 0, valueOf, false, null, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131067)));
                return;
        }
    }
}
