/*
 * Compose content for the add-item sheet that lays out items in a lazy grid. When the composer
 * cannot skip, it builds a full-size modifier, an 8-unit spacing used both across and down,
 * padding and grid state. It then reuses a remembered LazyGridContentBuilder and rebuilds it only
 * when one of its five inputs changes. The builder is handed to NumberUtils.lazyGrid as the grid's
 * content.
 */
package app.bucketlist;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import config.ContentConfig;
import core.EmptyResult;
import decoration.ModifierOps;
import functions.Callback;
import functions.ContentSlot;
import functions.OneArgAction;
import grid.GridColumns;
import dalraro.ArrangementSpec;
import layout.Padding;
import layout.SpacedArrangement;
import modifier.ViewModifier;
import runtime.ComposerCompanion;
import runtime.UiComposer;
import app.couple.tests2.NumberUtils;

public final class AddItemSheetContent implements ContentSlot {
    public final Callback callback;
    public final Object items;
    public final Context context;
    public final int mode;
    public final OneArgAction contentBuilder;

    public AddItemSheetContent(int mode, Callback callback, OneArgAction contentBuilder, Context context, List items) {
        this.callback = callback;
        this.items = items;
        this.context = context;
        this.mode = mode;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object compose(Object obj, Object flags) {
        UiComposer composer = (UiComposer) obj;
        // Nothing changed and the composer may skip this group
        if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ViewModifier modifier = ModifierOps.wrap(SizeKt.FillWholeMaxSize, false, ContentConfig.modifierSettings);
            float spacing = 8;
            // A new GridColumns is created on every composition that does not skip.
            GridColumns state = new GridColumns();

            SpacedArrangement horizontal = ArrangementSpec.spacedBy(spacing);
            SpacedArrangement vertical = ArrangementSpec.spacedBy(spacing);
            Padding padding = PaddingKt.paddingValues(2, 24);
            // This replace group must be closed by the endGroup call below. Code between them must
            // not return early.
            composer.startReplaceGroup(1568069781);
            boolean changed = composer.changed(callback);
            Object items = this.items;
            // The bitwise OR makes every changed check run, so each input's new value is recorded
            // even when an earlier one already differs.
            boolean inputsChanged = changed | composer.changedInstance(items) | composer.changedInstance(this.context) | composer.changedInt(this.mode) | composer.changed(this.contentBuilder);
            Object value = composer.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, as on the first
            // composition, so the builder is created then as well.
            if (inputsChanged || value == ComposerCompanion.Empty) {
                Callback callback = this.callback;
                Context context = this.context;
                int mode = this.mode;
                OneArgAction withItems = this.contentBuilder;
                value = new LazyGridContentBuilder(mode, callback, withItems, context, (List) items);

                // The stored builder is what rememberedValue returns on the next composition while
                // no input changes.
                composer.updateRememberedValue(value);
            }
            OneArgAction nested = (OneArgAction) value;
            composer.endGroup(false);
            NumberUtils.lazyGrid(state, modifier, null, padding, horizontal, vertical, null, false, nested, composer, 1772592);
        }
        // Both the skipped and the composed path return the same empty result.
        return EmptyResult.INSTANCE;
    }
}
