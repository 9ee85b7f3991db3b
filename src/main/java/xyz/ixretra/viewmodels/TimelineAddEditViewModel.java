/*
 * Holds the editing state for adding or editing a timeline event: a base timestamp fixed at
 * construction, a color palette with the current selection, a selected image and a recent-colors
 * list. selectColor keeps the palette and the selection in step.
 */
package xyz.ixretra.viewmodels;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import arrays.ArrayOps;

import collections.ListOps;

import data.EventRepository;

import j$.util.DesugarTimeZone;

import java.util.Calendar;

import snapshot.ObservableList;

import state.StateFactory;

public final class TimelineAddEditViewModel extends ViewModel {
    public final EventRepository repository;
    public long baseDateMillis;
    public final ParcelableSnapshotMutableIntState selectedColor;
    public final ObservableList colorPalette;
    public final ParcelableSnapshotMutableState selectedImage;
    public final ObservableList recentColors;

    public TimelineAddEditViewModel(EventRepository eventRepository) {
        this.repository = eventRepository;
        long currentTimeMillis = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        final Calendar usage = Calendar.getInstance();
        // Today's date in UTC combined with the current local time of day
        usage.setTimeInMillis(currentTimeMillis);
        // For example, at 00:30 local time in UTC+2 the UTC calendar is still on the previous day,
        // so the result is that previous day at 00:30 UTC.
        usage.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        usage.set(Calendar.HOUR_OF_DAY, today.get(Calendar.HOUR_OF_DAY));
        usage.set(Calendar.MINUTE, today.get(Calendar.MINUTE));
        usage.set(Calendar.SECOND, today.get(Calendar.SECOND));
        usage.set(Calendar.MILLISECOND, today.get(Calendar.MILLISECOND));
        baseDateMillis = usage.getTimeInMillis();
        recentColors = new ObservableList();

        ObservableList palette = new ObservableList();
        palette.addAll(ArrayOps.asList(new Integer[]{-202147, -11800879, -15477765, -4805121, -322457, -687780}));
        colorPalette = palette;

        // The palette starts with six preset colors, and its first entry becomes the initial
        // selection.
        int intValue = ((Number) ListOps.first(colorPalette)).intValue();
        selectedColor = new ParcelableSnapshotMutableIntState(intValue);
        selectedImage = StateFactory.newMutableState(null);
    }

    public final void selectColor(int color) {
        Integer boxed = color;
        // An unknown color is inserted at the front, so the palette never holds duplicates; the
        // selection is set either way.
        if (!colorPalette.contains(boxed)) {
            colorPalette.add(0, boxed);
        }
        selectedColor.setIntValue(color);
    }
}
