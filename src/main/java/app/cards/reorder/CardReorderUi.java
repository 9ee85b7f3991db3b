/*
 * Builds a card reorder screen in Jetpack Compose and also holds unrelated static helpers:
 * drawable tint and layout-direction compat routines, a contrast color chooser, Kotlin reflection
 * signature and protobuf extension lookups, a padded-number parser builder for kotlinx-datetime,
 * and a descriptor renderer factory. ReorderList keeps its own snapshot list state and passes it
 * with items to a LaunchedEffect. The same state goes to the move handler used by a
 * ReorderableLazyListState and to the save button's handler built from onSave. CardReorderItem
 * draws one card row with its drag handle. The two layout-direction helpers share static
 * reflection caches, each guarded by a flag so the lookup is tried once, and the drag-handle icon
 * is built lazily into a static field.
 */
package app.cards.reorder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import app.couple.tests.TestScreenBridges;
import app.onboarding.model.SpecialDay;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.internal.format.parser.AssignableField;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;
import kotlinx.datetime.internal.format.parser.UnsignedIntConsumer;
import sh.calvin.reorderable.AbsolutePixelPadding;
import sh.calvin.reorderable.ReorderableLazyListState;
import sh.calvin.reorderable.Scroller;
import themes.CardTheme;

import app.cards.CloseButtonComposables;
import app.cards.ReorderListUpdate;
import app.cards.ReorderSwapCoroutine;
import app.cards.TimelineEventContent;
import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.onboarding.data.SpecialDay$Companion;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class CardReorderUi {
   /**
    * Reflective handle for Drawable.setLayoutDirection(int), used only below API 23. It stays null
    * until found and is reset to null after an invoke fails, so later calls return false without
    * trying again.
    */
   public static Method setLayoutDirectionMethod;
   /**
    * Becomes true after the first lookup attempt whether or not the method was found, so later
    * calls skip getDeclaredMethod.
    */
   public static boolean setLayoutDirectionFetched;
   /**
    * Reflective handle for Drawable.getLayoutDirection(), used only below API 23. It is reset to
    * null after a failed invoke, after which calls return 0.
    */
   public static Method getLayoutDirectionMethod;
   /**
    * Becomes true after the first lookup attempt, found or not, so the search is not repeated.
    */
   public static boolean getLayoutDirectionFetched;
   /** The drag handle icon (Icons.Filled.DragHandle), built on first use. */
   public static ImageVector dragHandleCache;

   /**
    * Draws one card row inside an outer full-width box: a rounded card whose shadow depends on
    * isActive, holding a row with the drag-handle icon and a weighted column with the event title,
    * its formatted date and the card's theme number. dragHandleModifier goes only on the icon, so
    * the caller decides which part starts a drag. modifier is chained after the card's shadow,
    * background and border.
    */
   public static final void CardReorderItem(Modifier modifier, Card card, TimelineEvent timelineEvent, boolean isActive, Modifier dragHandleModifier, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter(card, "card");
      composer.startRestartGroup(1041067096);
      int dirty;
      // Each parameter owns three bits of $changed starting at bit 1 (modifier 1-3, card 4-6,
      // timelineEvent 7-9, isActive 10-12, dragHandleModifier 13-15). A slot the caller left at
      // zero is filled by asking the composer: the higher value (4, 32, 256, 2048, 16384) means
      // changed, the lower one means same.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(card) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         // timelineEvent is compared by instance through changedInstance, while the other
         // parameters go through changed.
         dirty |= composer.changedInstance(timelineEvent) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(isActive) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.changed(dragHandleModifier) ? 16384 : 8192;
      }

      // 0x2493 selects bit 0 and the low bit of each slot; 9362 (0x2492) is the pattern where all
      // five slots say same and bit 0 is clear. Only then, and only while the composer is
      // skipping, is the body skipped. Example: if only card changed, its slot holds 32 instead of
      // 16, the masked value is 0x2482 rather than 9362, and the row recomposes.
      if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // fillMaxWidth is the shared base for the outer box, the card box and the row, so each
         // fills the incoming width.
         Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         float spacing = 4;
         // spacing (4) is passed here as the second padding value and is reused as the gap between
         // the column's three texts.
         Modifier outerModifier = ReorderKit.padding(fillMaxWidth, 0.0F, spacing);
         Alignment topStart = Alignment.Companion.getTopStart();
         MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int outerHash = composer.getCompoundKeyHash();
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         // materializeModifier resolves composed modifiers against the current composer before the
         // node receives them.
         Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Every layout node follows the same order: start the node, create it only while
         // inserting (composer.getInserting()), then set measure policy, locals, compound hash and modifier.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ReorderKit.set(setMeasurePolicy, composer, outerPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ReorderKit.set(setLocals, composer, outerLocals);
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only for a new node or when the slot's value differs
         // from the current hash, so an unchanged node skips this setter.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
            ReorderKit.setCompositeKeyHash(outerHash, composer, outerHash, setHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ReorderKit.set(setModifier, composer, outerMaterialized);
         // The card is lifted with a shadow while it is active (being dragged)
         float elevation = isActive ? (float) 8 : 0;
         float cornerRadius = 16;
         // The order matters: the shadow comes first (blackRealWhite at 20% alpha, elevation 8
         // when active and 0 otherwise), then the tertiaryBackground fill in the same 16-corner
         // shape, then a 1-wide primaryBorder outline. The caller's modifier is chained last.
         Modifier cardModifier = ReorderKit.border(ReorderKit.background(ReorderKit.shadow(fillMaxWidth, elevation, ReorderKit.roundedShape(cornerRadius),
               ReorderKit.withAlpha(0.2F, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0))), ColorResources_androidKt.colorResource(R.color.tertiaryBackground, composer, 0),
               ReorderKit.roundedShape(cornerRadius)), 1.0F, ColorResources_androidKt.colorResource(R.color.primaryBorder, composer, 0), ReorderKit.roundedShape(cornerRadius)).then(modifier);
         MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int cardHash = composer.getCompoundKeyHash();
         CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ReorderKit.set(setMeasurePolicy, composer, cardPolicy);
         ReorderKit.set(setLocals, composer, cardLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
            ReorderKit.setCompositeKeyHash(cardHash, composer, cardHash, setHash);
         }

         ReorderKit.set(setModifier, composer, cardMaterialized);
         // cornerRadius (16) is reused as the row's padding and later as the first padding value
         // of the text column.
         Modifier rowModifier = ReorderKit.padding(fillMaxWidth, cornerRadius);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ReorderKit.set(setMeasurePolicy, composer, rowPolicy);
         ReorderKit.set(setLocals, composer, rowLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            ReorderKit.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
         }

         ReorderKit.set(setModifier, composer, rowMaterialized);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The drag handle icon is built once and cached
         ImageVector dragHandleIcon = dragHandleCache;
         if (dragHandleIcon == null) {
            ImageVector.Builder iconBuilder = TestScreenBridges.vectorBuilder("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F);
            int defaultFillType = VectorKt.getDefaultFillType();
            SolidColor fill = TestScreenBridges.solidColor(ReorderKit.BLACK);
            PathBuilder path = new PathBuilder();
            // Two filled bars span x 4 to 20. Starting at (20,9), the path goes left to x 4, down
            // 2 to y 11, right 16 to x 20 and back up to y 9, giving the upper bar between y 9 and
            // 11. The second path starts at (4,15), goes right to 20, up 2 to y 13, left to 4 and
            // down to 15, giving the lower bar between y 13 and 15.
            path.moveTo(20.0F, 9.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineTo(9.0F);
            path.close();
            path.moveTo(4.0F, 15.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineTo(15.0F);
            path.close();
            TestScreenBridges.addPath(iconBuilder, path.getNodes(), fill);
            // The built vector goes into both the local and the static cache, so later rows reuse
            // it.
            dragHandleIcon = dragHandleCache = iconBuilder.build();
         }

         // dirty >> 6 & 0x380 moves dragHandleModifier's bits 13-15 down to bits 7-9, the slot of
         // the icon's third argument, so the icon can skip when that modifier is unchanged. The
         // content description comes from drag_to_reorder and the tint is blackRealWhite at 30%
         // alpha.
         ReorderKit.icon(dragHandleIcon, StringResources_androidKt.stringResource(R.string.drag_to_reorder, composer, 0), dragHandleModifier, ReorderKit.withAlpha(0.3F, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0)),
               composer, dirty >> 6 & 0x380);
         // weight(1, fill = true) gives the column all width left after the icon. The first
         // padding value, 16, spaces the column from the handle.
         Modifier columnModifier = ReorderKit.padding(rowScope.weight(modifierCompanion, 1.0F, true), cornerRadius, 0.0F, 0.0F, 0.0F);
         // spacedBy(4) puts a 4 gap between the title, date and theme lines.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ReorderKit.set(setMeasurePolicy, composer, columnPolicy);
         ReorderKit.set(setLocals, composer, columnLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            ReorderKit.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
         }

         ReorderKit.set(setModifier, composer, columnMaterialized);
         String title;
         // A missing event and an event with a null title both show an empty title.
         if (timelineEvent == null || (title = timelineEvent.title) == null) {
            title = "";
         }

         FontWeight titleWeight = FontWeight.Companion.getBold();
         ReorderKit.text(title, null, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), 0.0F, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, 120794,
               composer, 0, 0);
         SpecialDay$Companion companion = SpecialDay.Companion;
         Object match = null;
         // With no event, null is passed to fromEpochMillis, and the date line shows whatever
         // formatDate gives for that result.
         ReorderKit.text(SpecialDay$Companion.fromEpochMillis(companion, timelineEvent != null ? Long.valueOf(timelineEvent.date) : null).formatDate(), null,
               ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), 0.0F, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer, 0,
               0);
         EnumEntries themeEntries = CardTheme.getEntries();
         themeEntries.getClass();
         Iterator iterator = themeEntries.iterator();
         // Find the theme the card uses
         while (iterator.hasNext()) {
            Object next = iterator.next();
            // The first theme whose id equals card.themeId wins. If none matches, match stays
            // null.
            if (((CardTheme) next).getId() == card.themeId) {
               match = next;
               break;
            }
         }

         CardTheme theme = (CardTheme) match;
         // The shown number is the theme's position plus one, so position 0 reads as 1 and
         // position 2 reads as 3. A card whose themeId matches no theme also shows 1, because a
         // null theme counts as position 0.
         ReorderKit.text(StringResources_androidKt.stringResource(R.string.theme_number, new Object[]{(theme != null ? theme.getPosition() : 0) + 1}, composer, 0), null,
               ReorderKit.withAlpha(0.3F, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0)), ReorderKit.sp(14), null, 0L, null,
               0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
         // The four endNode calls close the column, row, card box and outer box, in reverse of
         // their start order.
         composer.endNode();
         composer.endNode();
         composer.endNode();
         composer.endNode();
      } else {
         // Nothing changed and the composer allows skipping, so this group's previous output is
         // kept.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when the group has nothing that can invalidate it. Otherwise
      // the scope gets a TimelineEventContent holding the same arguments and $changed, so this row
      // can be recomposed on its own.
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new TimelineEventContent(modifier, card, timelineEvent, isActive, dragHandleModifier, $changed));
      }
   }

   /**
    * Renders the reorder screen: a header row with a close button, the reorder_cards title and a
    * save button, then a lazy list of reorderable items. The move handler is built only from the
    * local list state, while onSave is reached only through the save button's handler.
    */
   public static final void ReorderList(List items, boolean isSaving, Function0 onClose, Function1 onSave, Composer composer, int $changed) {
      composer.startRestartGroup(-388745397);
      // Every slot is filled from the composer and OR-ed onto $changed: items by instance 4/2,
      // isSaving 32/16, onClose by instance 256/128, onSave by instance 2048/1024.
      int dirty = $changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(isSaving) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024);
      // 0x493 selects bit 0 and the low bit of the four slots; 1170 (0x492) means all four report
      // same. Example: a new items instance sets 4 instead of 2, the masked value becomes 0x490,
      // and the screen recomposes.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List emptyList = CollectionsKt.emptyList();
         // Composer.Companion.getEmpty() is the marker that rememberedValue returns for a slot
         // never written, and each remember block below compares against it.
         Object empty = Composer.Companion.getEmpty();
         composer.startReplaceGroup(-716393459);
         Object currentItemsSlot = composer.rememberedValue();
         if (currentItemsSlot == empty) {
            // Remembered once at this position and starting empty. With the structural equality
            // policy, writing a list equal to the current one does not invalidate readers.
            currentItemsSlot = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(currentItemsSlot);
         }

         MutableState currentItems = (MutableState) currentItemsSlot;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-716387776);
         boolean itemsChanged = composer.changedInstance(items);
         Object syncEffectSlot = composer.rememberedValue();
         // A new effect lambda is stored whenever the items instance changes, pairing the new
         // items with the same state object.
         if (itemsChanged || syncEffectSlot == empty) {
            syncEffectSlot = new ReorderListUpdate(items, currentItems, null);
            composer.updateRememberedValue(syncEffectSlot);
         }

         Function2 syncEffect = (Function2) syncEffectSlot;
         composer.endReplaceGroup();
         // Because the effect is keyed on items, it cancels the running block and starts the
         // stored one each time items changes.
         EffectsKt.LaunchedEffect(items, syncEffect, composer, 0);
         // Starts at first item index 0 with offset 0; the trailing 3 marks both arguments as
         // defaults.
         LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
         composer.startReplaceGroup(-716381643);
         Object onMoveSlot = composer.rememberedValue();
         if (onMoveSlot == empty) {
            // Built once and never replaced; it captures only the local list state, and the
            // reorderable state reaches it through rememberUpdatedState.
            onMoveSlot = new ReorderSwapCoroutine(currentItems, null);
            composer.updateRememberedValue(onMoveSlot);
         }

         Function4 onMove = (Function4) onMoveSlot;
         composer.endReplaceGroup();
         // From here to the matching endReplaceGroup, the code assembles the
         // ReorderableLazyListState from the list state and onMove, keeping each piece in its own
         // remembered slot.
         Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
         Intrinsics.checkNotNullParameter(onMove, "onMove");
         composer.startReplaceGroup(-645045624);
         float zero = 0;
         // All four content paddings are zero, so the pixel padding handed to the reorderable
         // state is zero on every side.
         PaddingValues contentPadding = ReorderKit.paddingValues(zero, zero, zero, zero);
         float scrollThreshold = ReorderKit.scrollThreshold();
         composer.startReplaceGroup(1347434050);
         boolean stateChanged = composer.changed(lazyListState);
         Object pixelProviderSlot = composer.rememberedValue();
         if (stateChanged || pixelProviderSlot == empty) {
            // Rebuilt whenever the list state changes, so the provider always refers to the
            // current list.
            pixelProviderSlot = ReorderKit.pixelAmountProvider(lazyListState);
            composer.updateRememberedValue(pixelProviderSlot);
         }

         Function0 pixelAmountProvider = (Function0) pixelProviderSlot;
         composer.endReplaceGroup();
         Intrinsics.checkNotNullParameter(pixelAmountProvider, "pixelAmountProvider");
         composer.startReplaceGroup(996643712);
         Object scrollerScopeSlot = composer.rememberedValue();
         if (scrollerScopeSlot == empty) {
            // Created once and stored inside a CompositionScopedCoroutineScopeCanceller, which
            // cancels the scope when this slot leaves the composition. The scroller is given this
            // scope.
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scope);
            composer.updateRememberedValue(holder);
            scrollerScopeSlot = holder;
         }

         CoroutineScope scrollerScope = ((CompositionScopedCoroutineScopeCanceller) scrollerScopeSlot).getCoroutineScope();
         // rememberUpdatedState lets the scroller's speed provider read the latest pixel provider
         // and the 100 duration without the scroller being rebuilt.
         State currentPixelProvider = SnapshotStateKt.rememberUpdatedState(pixelAmountProvider, composer, 0);
         State currentDuration = SnapshotStateKt.rememberUpdatedState(100L, composer, 6);
         composer.startReplaceGroup(1852585201);
         // The scroller is recreated only when the list state, its scope or the duration changes.
         boolean scrollerChanged = composer.changed(lazyListState) | composer.changed(scrollerScope) | composer.changed(100L);
         Object scrollerSlot = composer.rememberedValue();
         if (scrollerChanged || scrollerSlot == empty) {
            Function0 speedProvider = ReorderKit.scrollSpeed(currentPixelProvider, currentDuration);
            scrollerSlot = new Scroller(lazyListState, scrollerScope, speedProvider);
            composer.updateRememberedValue(scrollerSlot);
         }

         Scroller scroller = (Scroller) scrollerSlot;
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
         // The threshold is in dp and is turned into pixels here. For example, with a density of
         // 2.5 a threshold of 48 would give 120 px.
         float thresholdPx = density.getDensity() * scrollThreshold;
         Object stateScopeSlot = composer.rememberedValue();
         if (stateScopeSlot == empty) {
            // A second composition-scoped scope, separate from the scroller's, is handed to the
            // reorderable state.
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scope);
            composer.updateRememberedValue(holder);
            stateScopeSlot = holder;
         }

         CoroutineScope stateScope = ((CompositionScopedCoroutineScopeCanceller) stateScopeSlot).getCoroutineScope();
         // Wrapping onMove lets the reorderable state call the latest handler even though onMove
         // is not one of its rebuild keys.
         State currentOnMove = SnapshotStateKt.rememberUpdatedState(onMove, composer, 0);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         // Start and end are resolved against the current layout direction before conversion to
         // pixels, so they swap sides in right-to-left layouts. Top and bottom are zero times
         // density.
         float startPadding = density.getDensity() * PaddingKt.calculateStartPadding(contentPadding, layoutDirection);
         float endPadding = density.getDensity() * PaddingKt.calculateEndPadding(contentPadding, layoutDirection);
         float topPadding = density.getDensity() * zero;
         float bottomPadding = density.getDensity() * zero;
         AbsolutePixelPadding pixelPadding = new AbsolutePixelPadding(startPadding, endPadding, topPadding, bottomPadding);
         composer.startReplaceGroup(1347465600);
         boolean stateChangedForOrientation = composer.changed(lazyListState);
         Object orientationProviderSlot = composer.rememberedValue();
         if (stateChangedForOrientation || orientationProviderSlot == empty) {
            orientationProviderSlot = ReorderKit.orientationProvider(lazyListState);
            composer.updateRememberedValue(orientationProviderSlot);
         }

         Function0 orientationProvider = (Function0) orientationProviderSlot;
         composer.endReplaceGroup();
         // The orientation is read through derived state built from the list state's provider.
         State orientationState = SnapshotStateKt.derivedStateOf(orientationProvider);
         // Reading the value here turns orientation into one of the rebuild keys checked below.
         Orientation orientation = (Orientation) orientationState.getValue();
         composer.startReplaceGroup(1347468268);
         boolean scopeOrStateChanged = composer.changed(stateScope) | composer.changed(lazyListState);
         boolean thresholdChanged = composer.changed(scrollThreshold) | scopeOrStateChanged;
         // A change in any of the scope, list state, threshold, content padding, scroller or
         // orientation produces a new ReorderableLazyListState.
         boolean reorderInputsChanged = composer.changed(contentPadding) | thresholdChanged | composer.changed(scroller) | composer.changed(orientation);
         Object reorderableSlot = composer.rememberedValue();
         if (reorderInputsChanged || reorderableSlot == empty) {
            // Ordinal 0 (Vertical) compares centers along y, 1 (Horizontal) along x. Any other ordinal throws.
            int ordinal = ((Orientation) orientationState.getValue()).ordinal();
            Function2 scrollOrientation;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }

               scrollOrientation = ReorderKit.SHOULD_MOVE_HORIZONTAL;
            } else {
               scrollOrientation = ReorderKit.SHOULD_MOVE_VERTICAL;
            }

            Intrinsics.checkNotNullParameter(scroller, "scroller");
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            LazyListState listAdapter = lazyListState;
            // The state receives the list state, its own scope, the wrapped onMove, the threshold
            // in pixels, the pixel padding, the scroller, the layout direction and the comparison
            // chosen above.
            reorderableSlot = new ReorderableLazyListState(listAdapter, stateScope, currentOnMove, thresholdPx, pixelPadding, scroller, layoutDirection, scrollOrientation);
            composer.updateRememberedValue(reorderableSlot);
         }

         ReorderableLazyListState reorderableState = (ReorderableLazyListState) reorderableSlot;
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         // The outer column stacks the header row and the list from the top at full width.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ReorderKit.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ReorderKit.set(setLocals, composer, columnLocals);
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            ReorderKit.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ReorderKit.set(setModifier, composer, columnMaterialized);
         Modifier headerModifier = ReorderKit.padding(fillMaxWidth, 8);
         // SpaceBetween with three children puts the close button at the start, the save button at
         // the end and the title between them. The row's padding is 8.
         MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
         int headerHash = composer.getCompoundKeyHash();
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ReorderKit.set(setMeasurePolicy, composer, headerPolicy);
         ReorderKit.set(setLocals, composer, headerLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
            ReorderKit.setCompositeKeyHash(headerHash, composer, headerHash, setHash);
         }

         ReorderKit.set(setModifier, composer, headerMaterialized);
         // dirty >> 6 & 0xe moves onClose's bits 7-9 down to bits 1-3, which is IconButton's first
         // slot. The default mask 30 (bits 1-4) leaves modifier, enabled, colors and interaction
         // source at their defaults, so the close button stays enabled.
         IconButtonKt.IconButton(onClose, null, false, null, null, (Function2) CloseButtonComposables.LAMBDA, composer, dirty >> 6 & 0xe | 0x30000, 30);
         String title = StringResources_androidKt.stringResource(R.string.reorder_cards, composer, 0);
         float titleSize = ReorderKit.sp(18);
         ReorderKit.text(title, null, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, 131058,
               composer, 0, 0);
         composer.startReplaceGroup(-1054163915);
         // onSave's slot is bits 10-12. The value 2048 there means the composer saw a new onSave
         // instance, which forces a new click handler.
         int onSaveChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object onSaveSlot = composer.rememberedValue();
         if (onSaveChanged != 0 || onSaveSlot == empty) {
            // The click handler is built from onSave and the local list state.
            onSaveSlot = ReorderKit.saveOrder(onSave, currentItems);
            composer.updateRememberedValue(onSaveSlot);
         }

         Function0 onSaveClick = (Function0) onSaveSlot;
         composer.endReplaceGroup();
         // Saving is disabled while a save is in progress
         IconButtonKt.IconButton(onSaveClick, null, !isSaving, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1118126685, true, ReorderKit.saveButtonContent(isSaving), composer, 54), composer, 196608, 26);
         // Closes the header row.
         composer.endNode();
         float listPadding = 16;
         // listPadding (16) is used in both padding calls, as the first value of the inner call
         // and the last value of the outer one.
         Modifier listModifier = ReorderKit.padding(ReorderKit.padding(modifierCompanion, listPadding, 0.0F
               ), 0.0F, 0.0F, 0.0F, listPadding);
         composer.startReplaceGroup(388924973);
         boolean reorderableChanged = composer.changed(reorderableState);
         Object listContentSlot = composer.rememberedValue();
         if (reorderableChanged || listContentSlot == empty) {
            // The item-content lambda is rebuilt when the reorderable state changes. It is given
            // the local list state and that reorderable state.
            listContentSlot = ReorderKit.reorderItems(currentItems, reorderableState);
            composer.updateRememberedValue(listContentSlot);
         }

         Function1 listContent = (Function1) listContentSlot;
         composer.endReplaceGroup();
         // The lazy column uses the same LazyListState the reorderable state and scroller were
         // built from, so drag tracking and auto-scroll act on this list.
         ReorderKit.lazyColumn(listModifier, lazyListState, listContent, composer, 6);
         // Closes the outer column.
         composer.endNode();
      }

      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // The restart lambda carries the same four arguments and $changed, so the screen can
         // recompose on its own.
         recomposeScope.updateScope(ReorderKit.reorderListRestart(items, isSaving, onClose, onSave, $changed));
      }
   }

   // Picks black or white, whichever contrasts more with the given color
   public static final long contrastingContentColor(long backgroundColor) {
      // calculateContrast returns a ratio from 1 to 21 and throws when the background color is not
      // opaque. Black is returned only when its ratio is strictly higher, so a tie returns white.
      // Example: on a white background, black gives 21 and white gives 1, so black is returned.
      long black = ReorderKit.BLACK;
      double blackContrast = ColorUtils.calculateContrast(ReorderKit.toArgb(black), ReorderKit.toArgb(backgroundColor));
      long white = ReorderKit.WHITE;
      return !(blackContrast > ColorUtils.calculateContrast(ReorderKit.toArgb(white), ReorderKit.toArgb(backgroundColor))) ? white : black;
   }

   /**
    * On API 23 and up, only the drawable's own filter is cleared. Below that, the filter is
    * cleared on the drawable and then recursively on what it wraps: the inner drawable of an
    * InsetDrawable, the wrapped drawable of a WrappedDrawable, or each non-null child of a
    * DrawableContainer. A container with a null constant state has its children skipped.
    */
   public static void clearColorFilter(Drawable drawable) {
      if (Build.VERSION.SDK_INT >= 23) {
         drawable.clearColorFilter();
      } else {
         drawable.clearColorFilter();
         if (drawable instanceof InsetDrawable) {
            clearColorFilter(((InsetDrawable) drawable).getDrawable());
         } else if (drawable instanceof WrappedDrawable) {
            clearColorFilter(((WrappedDrawable) drawable).getWrappedDrawable());
         } else if (drawable instanceof DrawableContainer) {
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (state != null) {
               int childCount = state.getChildCount();

               for (int index = 0; index < childCount; ++index) {
                  Drawable child = state.getChild(index);
                  if (child != null) {
                     clearColorFilter(child);
                  }
               }
            }
         }
      }
   }

   /**
    * A method signature is mapped through fromMethodNameAndDesc and a field signature through
    * fromFieldNameAndDesc, both using the signature's name and descriptor. Any other subtype
    * throws NoWhenBranchMatchedException.
    */
   public static MemberSignature toMemberSignature(JvmMemberSignature signature) {
      MemberSignature result;
      if (signature instanceof JvmMemberSignature.Method) {
         JvmMemberSignature.Method method = (JvmMemberSignature.Method) signature;
         String name = method.getName();
         Intrinsics.checkNotNullParameter(name, "name");
         String desc = method.getDesc();
         Intrinsics.checkNotNullParameter(desc, "desc");
         result = MemberSignature.Companion.fromMethodNameAndDesc(name, desc);
      } else {
         if (!(signature instanceof JvmMemberSignature.Field)) {
            throw new NoWhenBranchMatchedException();
         }

         JvmMemberSignature.Field field = (JvmMemberSignature.Field) signature;
         String name = field.getName();
         Intrinsics.checkNotNullParameter(name, "name");
         String desc = field.getDesc();
         Intrinsics.checkNotNullParameter(desc, "desc");
         result = MemberSignature.Companion.fromFieldNameAndDesc(name, desc);
      }

      return result;
   }

   /**
    * protobuf's getExtension returns the extension's default when it is unset. Checking
    * hasExtension first makes an unset extension come back as null instead.
    */
   public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(extension, "extension");
      return message.hasExtension(extension) ? message.getExtension(extension) : null;
   }

   /**
    * Index form for repeated extensions: it returns the element at index when the count allows it,
    * and null otherwise.
    */
   public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension, int index) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(extension, "extension");
      Object result;
      // An absent field counts as size 0, so any index of 0 or more gives null. A negative index
      // passes this check and the list lookup throws.
      if (index < message.getExtensionCount(extension)) {
         result = message.getExtension(extension, index);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * On API 23 and up, the platform method answers. Below that, the method is looked up by
    * reflection once, and any failure in lookup or invoke returns 0.
    */
   public static int getLayoutDirection(Drawable drawable) {
      if (Build.VERSION.SDK_INT >= 23) {
         return drawable.getLayoutDirection();
      }

      if (!getLayoutDirectionFetched) {
         try {
            (getLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection", null)).setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
         }

         // The flag is set even when the lookup failed, so a missing method is not searched for
         // again.
         getLayoutDirectionFetched = true;
      }

      Method method = getLayoutDirectionMethod;
      if (method != null) {
         try {
            // The reflective call returns a boxed Integer, which is unboxed for the int result.
            return (Integer) method.invoke(drawable, null);
         } catch (Exception e) {
            Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
            // Dropping the handle after a failed invoke makes later calls return 0 without using
            // reflection.
            getLayoutDirectionMethod = null;
            return 0;
         }
      }

      return 0;
   }

   /**
    * A zero angle returns the modifier unchanged, so no rotation element is added.
    */
   public static final Modifier rotate(Modifier modifier, float degrees) {
      return degrees != 0.0F ? ReorderKit.rotationZ(modifier, degrees) : modifier;
   }

   /**
    * On API 23 and up, the result is the drawable's own. Below that, true only means the
    * reflective call completed, and false means the method was missing or the call failed.
    */
   public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
      if (Build.VERSION.SDK_INT >= 23) {
         return drawable.setLayoutDirection(layoutDirection);
      }

      if (!setLayoutDirectionFetched) {
         try {
            (CardReorderUi.setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", int.class)).setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
         }

         // Set even after a failed lookup, so the search is not repeated.
         setLayoutDirectionFetched = true;
      }

      Method method = CardReorderUi.setLayoutDirectionMethod;
      if (method != null) {
         try {
            method.invoke(drawable, layoutDirection);
            return true;
         } catch (Exception e) {
            Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
            // After one failed invoke, the handle is dropped and later calls return false
            // directly.
            CardReorderUi.setLayoutDirectionMethod = null;
            return false;
         }
      }

      return false;
   }

   public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
      // Delegates straight to DrawableCompat with no version check.
      DrawableCompat.setTintMode(drawable, tintMode);
   }

   /**
    * Builds a parser for a number of minLength (default 1) up to maxLength digits (unbounded when
    * null), optionally left-padded with spaces to spacePadding characters. signed adds one to both
    * bounds to count the minus sign. If the minimum length already reaches min(maxValue, padding),
    * no padding is needed and a single number span is returned.
    */
   public static final ParserStructure paddedNumberFormat(Integer minLength, Integer maxLength, Integer spacePadding, AssignableField setter, String name,
         boolean signed) {
      Intrinsics.checkNotNullParameter(setter, "setter");
      Intrinsics.checkNotNullParameter(name, "name");
      int length = (minLength != null ? minLength.intValue() : 1) + (signed ? 1 : 0);
      int maxValue;
      if (maxLength != null) {
         maxValue = maxLength.intValue();
         if (signed) {
            maxValue++;
         }
      } else {
         maxValue = Integer.MAX_VALUE;
      }

      int padding;
      if (spacePadding != null) {
         padding = spacePadding;
      } else {
         padding = 0;
      }

      int min = Math.min(maxValue, padding);
      if (length >= min) {
         return numberFormat(signed, setter, name, length, maxValue);
      }

      // Otherwise the format starts at exactly length digits and widens one step at a time. Each
      // step accepts either exactly the new length of digits or a space followed by the previous,
      // narrower format. Example: unsigned, minLength 1, no maxLength and spacePadding 3 accept
      // "123", " 12" or "  1" after two steps.
      ParserStructure format = numberFormat(signed, setter, name, length, length);
      List emptyList;
      // Each shorter length is tried with a leading space as an alternative
      while (true) {
         emptyList = CollectionsKt.emptyList();
         if (length >= min) {
            break;
         }

         length++;
         ParserStructure exact = numberFormat(signed, setter, name, length, length);
         List spaceParts = CollectionsKt.listOf(new PlainStringParserOperation(" "));
         List alternatives = CollectionsKt.listOf(new ParserStructure[]{exact, ParserKt.concat((List) CollectionsKt.listOf(new ParserStructure[]{new ParserStructure(spaceParts, emptyList), format}))});
         format = new ParserStructure(emptyList, alternatives);
      }

      // When padding exceeds maxValue, the extra width is a fixed run of spaces in front. Example:
      // maxLength 2 and spacePadding 4 prefix two spaces to the "12" or " 1" forms, accepting "
      // 12" or "   1".
      if (padding > maxValue) {
         String spaces = StringsKt.repeat(" ", padding - maxValue);
         List spaceParts = CollectionsKt.listOf(new PlainStringParserOperation(spaces));
         format = ParserKt.concat((List) CollectionsKt.listOf(new ParserStructure[]{new ParserStructure(spaceParts, emptyList), format}));
      } else if (padding != maxValue) {
         List alternatives = CollectionsKt.listOf(new ParserStructure[]{numberFormat(signed, setter, name, padding + 1, maxValue), format});
         format = new ParserStructure(emptyList, alternatives);
      }

      return format;
   }

   /**
    * A signed format requires a literal "-" before the digits, and one is subtracted from both
    * digit bounds to count the sign. Example: signed with minLength 2 and maxLength 3 reads "-"
    * followed by 1 or 2 digits. A maxLength below 1 (below 2 when signed) fails the check with
    * IllegalStateException, since no digit would fit.
    */
   public static final ParserStructure numberFormat(boolean signed, AssignableField setter, String name, int minLength, int maxLength) {
      if (maxLength < (signed ? 1 : 0) + 1) {
         throw new IllegalStateException("Check failed.");
      }

      List parts = CollectionsKt.createListBuilder();
      if (signed) {
         parts.add(new PlainStringParserOperation("-"));
      }

      parts.add(new NumberSpanParserOperation(CollectionsKt.listOf(new UnsignedIntConsumer(Integer.valueOf(minLength - (signed ? 1 : 0)), Integer.valueOf(maxLength - (signed ? 1 : 0)),
            setter, name, signed))));
      List builtParts = CollectionsKt.build(parts);
      List emptyList = CollectionsKt.emptyList();
      return new ParserStructure(builtParts, emptyList);
   }

   /**
    * A fresh options object is created for each call, handed to changeOptions, and locked before
    * the renderer is built on it, so renderers never share an options instance.
    */
   public static DescriptorRenderer withOptions(Function1 changeOptions) {
      Intrinsics.checkNotNullParameter(changeOptions, "changeOptions");
      DescriptorRendererOptionsImpl options = new DescriptorRendererOptionsImpl();
      changeOptions.invoke(options);
      // Set after the callback runs, so any value the callback gives this flag is overwritten (lock()).
      options.lock();
      return new DescriptorRendererImpl(options);
   }

   /**
    * On API 23 and up, the drawable is returned unchanged.
    */
   public static Drawable wrap(Drawable drawable) {
      if (Build.VERSION.SDK_INT >= 23) {
         return drawable;
      }

      // Below API 23 a drawable is wrapped once. One that is already a TintAwareDrawable is returned as is to
      // avoid double wrapping.
      if (!(drawable instanceof TintAwareDrawable)) {
         // The result is the wrapper rather than the input, and later tint calls must go to this
         // returned object.
         Drawable wrapper = DrawableCompat.wrap(drawable);
         return wrapper;
      }

      return drawable;
   }
}
