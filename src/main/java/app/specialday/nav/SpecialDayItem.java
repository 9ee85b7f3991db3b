/*
 * Composable content for one row of the special days lazy list. Given an item index, it reads the
 * event at that index and emits a row. The row has a clickable area whose remembered handler is
 * built from onEditClick and the event. Inside it are a weighted column holding the title and the
 * formatted date, and a trailing arrow icon. A divider follows every row except the one at the
 * last index of the state's events. Composer change flags let the whole item be skipped when its
 * scope and index are unchanged.
 */
package app.specialday.nav;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import app.cards.reorder.ReorderKit;
import app.couple.tests.LayoutKit;
import app.couple.tests.TestScreenBridges;
import app.onboarding.model.SpecialDay;
import app.specialday.SpecialDaysState;

import components.EventClickHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;

public final class SpecialDayItem extends Lambda implements Function4 {
    /**
     * The list the index is read from. SpecialDayListContent passes state.events here, the same
     * list used for the divider bound.
     */
    public final List events;
    /**
     * Given, together with the row's event, to the remembered click handler.
     */
    public final Function1 onEditClick;
    public final SpecialDaysState state;

    public SpecialDayItem(List events, Function1 onEditClick, SpecialDaysState state) {
        super(4);
        this.events = events;
        this.onEditClick = onEditClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedLocal = ((Number) obj4).intValue();
        // The bits under mask 6 hold the scope parameter's change state. When they are 0 the
        // composer is asked, and 4 (changed) or 2 (same) is recorded.
        int itemsBits = changedLocal & 6;
        int changedLocal2 = changedLocal;
        if (itemsBits == 0) {
            changedLocal2 = changedLocal | (composer.changed(items) ? 4 : 2);
        }
        // Mask 48 does the same for the index: 32 if it changed, 16 if not.
        if ((changedLocal2 & 48) == 0) {
            changed = changedLocal2 | (composer.changed(index) ? 32 : 16);
        } else {
            changed = changedLocal2;
        }
        // Skip this item when its inputs are unchanged
        if ((changed & 147) == 146 && composer.getSkipping()) {
            // The skip test needs the 2 and 16 "same" bits from above plus the caller's 128 bit,
            // with the lowest bit clear, which makes 146. A changed index sets 32 instead of 16
            // and breaks the match.
            composer.skipToGroupEnd();
        } else {
            // The index comes from the items call that counted this same list, so it stays in
            // range while the list is unchanged.
            TimelineEvent event = (TimelineEvent) this.events.get(index);
            // Each startReplaceGroup below is closed by an endReplaceGroup before returning, and
            // this outer group closes last.
            composer.startReplaceGroup(-469406634);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(-1539159952);
            Function1 onEditClick = this.onEditClick;
            // Uses non-short-circuit |, so both changed calls run and record their slots every
            // time.
            boolean inputsChanged = composer.changed(onEditClick) | composer.changedInstance(event);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when onEditClick or the event instance changes, or when
            // the slot is still empty on first composition. Otherwise the remembered one is
            // reused, which keeps the clickable modifier stable.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new EventClickHandler(onEditClick, event, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            Modifier clickable = SpecialDayKit.clickable(modifier, onClick);
            Modifier rowModifier = LayoutKit.padding(LayoutKit.paddingHV(clickable, 0.0f, 18), 0.0f, 0.0f, 18, 0.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // Materializing against this composer resolves composed modifiers with the current
            // locals before they are set on the node.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node is bracketed by startReusableNode and endNode. The column's node
            // opens inside the row's, so the column's endNode comes first.
            composer.startReusableNode();
            // A new node comes from the factory only while inserting. Otherwise the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                LayoutKit.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            LayoutKit.setNode(setModifier, composer, rowMaterialized);
            // Weight 1 with fill set to true lets the text column take all the width the icon
            // leaves.
            Modifier columnModifier = LayoutKit.paddingHV(RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 18, 0.0f);
            // Children are start-aligned and spaced by 4.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                LayoutKit.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash);
            }
            LayoutKit.setNode(setModifier, composer, columnMaterialized);
            String title = event.title;
            // A null title is shown as an empty string.
            if (title == null) {
                title = "";
            }
            ReorderKit.text(title, null, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), ReorderKit.sp(18), null, 0L, null, 0L, 2, false, 2, 0, null, 120818, composer, 0, 0);
            ReorderKit.text(SpecialDay.fromEpochMillis(event.date, false).formatDate(), null, ReorderKit.withAlpha(0.5f, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0)), 0f, null, 0L, null, 0L, 0, false, 1, 0, null, 122874, composer, 0, 0);
            // Closes the column node. The icon below is then placed in the row after the column.
            composer.endNode();
            // Rotating the back arrow by 180 degrees turns it the other way, and alpha 0.3 fades
            // it.
            ReorderKit.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutKit.size(AlphaKt.alpha(RotateKt.rotate(modifier, 180.0f), 0.3f), 18), ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), composer, 0);
            // Closes the row node, so the divider below is emitted outside the row.
            composer.endNode();
            // Whether the divider appears depends on the index, so it sits in its own replace
            // group.
            composer.startReplaceGroup(-1539112583);
            // Divider between items, not after the last one
            if (index < this.state.events.size() - 1) {
                // With 3 events, size - 1 = 2, so indexes 0 and 1 get a divider and index 2 does
                // not. The bound is read from state.events, not from the events field.
                SpecialDayKit.horizontalDivider(LayoutKit.padding(modifier, 18, 0.0f, 0.0f, 0.0f), 1, ColorResources_androidKt.colorResource(R.color.primaryBorder, composer, 0), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
