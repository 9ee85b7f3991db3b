package app.cards.reorder;

import A.k0_2;

import D.X_2;
import D.c0_2;
import D.e0_2;
import D.f0_2;

import E.J_2;

import L0.n0_2;

import R8.S;

import V.K_2;
import V.Y_2;
import V.q0_2;

import Y.P_2;
import Y.V_2;
import Y.b0_2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;

import java.lang.reflect.Method;
import java.util.List;

import buttons.SaveButtonContent;
import callbacks.SaveOrderCallback;
import callbacks.ScrollSpeedProvider;
import lists.ReorderItemsContent;
import reorder.CardReorderItemRestart;
import reorder.CloseIcon;
import reorder.MoveItemAction;
import reorder.SyncItemsEffect;
import screens.ReorderListRestart;
import app.onboarding.model.SpecialDay;
import themes.CardTheme;

import s0.T;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.onboarding.data.SpecialDay$Companion;

public abstract class CardReorderUi {
   /**
    * Reflection handles cached for pre-23 devices. The Fetched flags mark that a lookup was tried,
    * whether or not it found the method.
    */
   public static Method setLayoutDirectionMethod;
   public static boolean setLayoutDirectionFetched;
   public static Method getLayoutDirectionMethod;
   public static boolean getLayoutDirectionFetched;

   public static final void CardReorderItem(l0.q_2 modifier, Card card, TimelineEvent timelineEvent, boolean isActive, l0.q_2 dragHandleModifier, Y.p_2 composer, int $changed) {
      K6.k_2.f(card, "card");
      composer.T(1041067096);
      int dirty;
      // A slot of 0 means the caller did not know whether the value changed, so the composer
      // compares it and records "changed" (4, 32, 256...) or "same" (2, 16, 128...).
      if (($changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.f(card) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.h(timelineEvent) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.g(isActive) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.f(dragHandleModifier) ? 16384 : 8192;
      }

      // Each parameter owns a bit slot in $changed. If every slot reads "unchanged" (0x2492 =
      // 9362) and the composer allows skipping, the whole body is skipped and the previous output
      // is kept.
      if ((dirty & 0x2493) != 9362 || !composer.x()) {
         l0.n_2 modifierCompanion = l0.n_2.a;
         FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
         float spacing = 4;
         l0.q_2 outerModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0.0F, spacing, 1);
         l0.i_2 topStart = l0.b_2.m;
         I0.F_2 outerPolicy = D.q_2.e(topStart, false);
         int outerHash = composer.P;
         b0_2 outerLocals = composer.m();
         l0.q_2 outerMaterialized = l0.a_2.d(composer, outerModifier);
         K0.j.a.getClass();
         K0.n_2 constructor = K0.i_2.b;
         // Every layout node follows the same order: start the node, create it only while
         // inserting (composer.O), then set measure policy, locals, compound hash and modifier.
         composer.V();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.e0();
         }

         K0.h_2 setMeasurePolicy = K0.i_2.e;
         Y.d_2.R(setMeasurePolicy, composer, outerPolicy);
         K0.h_2 setLocals = K0.i_2.d;
         Y.d_2.R(setLocals, composer, outerLocals);
         K0.h_2 setHash = K0.i_2.f;
         // The compound hash is written only on insertion or when it differs from the stored one.
         // This avoids a write on every recomposition.
         if (composer.O || !K6.k_2.a(composer.G(), outerHash)) {
            w.a_2.f(outerHash, composer, outerHash, setHash);
         }

         K0.h_2 setModifier = K0.i_2.c;
         Y.d_2.R(setModifier, composer, outerMaterialized);
         // The card is lifted with a shadow while it is active (being dragged)
         float elevation = isActive ? (float) 8 : 0;
         float cornerRadius = 16;
         l0.q_2 cardModifier = l7.e_2.K(androidx.compose.foundation.a_2.b(n3.a_2.s(fillMaxWidth, elevation, K.e_2.c(cornerRadius),
               s0.t_2.b(0.2F, R6.b_2.u(R.color.blackRealWhite, composer)), 12), R6.b_2.u(R.color.tertiaryBackground, composer),
               K.e_2.c(cornerRadius)), 1, R6.b_2.u(R.color.primaryBorder, composer), K.e_2.c(cornerRadius)).a(modifier);
         I0.F_2 cardPolicy = D.q_2.e(topStart, false);
         int cardHash = composer.P;
         b0_2 cardLocals = composer.m();
         l0.q_2 cardMaterialized = l0.a_2.d(composer, cardModifier);
         composer.V();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.e0();
         }

         Y.d_2.R(setMeasurePolicy, composer, cardPolicy);
         Y.d_2.R(setLocals, composer, cardLocals);
         if (composer.O || !K6.k_2.a(composer.G(), cardHash)) {
            w.a_2.f(cardHash, composer, cardHash, setHash);
         }

         Y.d_2.R(setModifier, composer, cardMaterialized);
         l0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, cornerRadius);
         l0.h_2 centerVertically = l0.b_2.w;
         e0_2 rowPolicy = c0_2.a(D.k_2.a, centerVertically, composer, 48);
         int rowHash = composer.P;
         b0_2 rowLocals = composer.m();
         l0.q_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
         composer.V();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.e0();
         }

         Y.d_2.R(setMeasurePolicy, composer, rowPolicy);
         Y.d_2.R(setLocals, composer, rowLocals);
         if (composer.O || !K6.k_2.a(composer.G(), rowHash)) {
            w.a_2.f(rowHash, composer, rowHash, setHash);
         }

         Y.d_2.R(setModifier, composer, rowMaterialized);
         f0_2 rowScope = f0_2.a;
         // The drag handle icon is built once and cached
         y0.f_2 dragHandleIcon = com.bumptech.glide.d_2.c_3;
         if (dragHandleIcon == null) {
            y0.e_2 iconBuilder = new y0.e_2("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = y0.G_2.a;
            T fill = new T(s0.t_2.b);
            J8.c_2 path = new J8.c_2(12, false);
            path.p(20.0F, 9.0F);
            path.l(4.0F);
            path.u(2.0F);
            path.m(16.0F);
            path.t(9.0F);
            path.f();
            path.p(4.0F, 15.0F);
            path.m(16.0F);
            path.u(-2.0F);
            path.l(4.0F);
            path.t(15.0F);
            path.f();
            y0.e_2.a(iconBuilder, path.m, fill);
            dragHandleIcon = com.bumptech.glide.d_2.c_3 = iconBuilder.b();
         }

         // Shifting right by 6 moves dragHandleModifier's bits from slot 0xE000 into 0x380, the
         // slot of the icon's third argument.
         K_2.b(dragHandleIcon, a.a_2.G(R.string.drag_to_reorder, composer), dragHandleModifier, s0.t_2.b(0.3F, R6.b_2.u(R.color.blackRealWhite, composer)),
               composer, dirty >> 6 & 0x380, 0);
         l0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.n(rowScope.a(modifierCompanion, true), cornerRadius, 0.0F, 0.0F, 0.0F, 14);
         D.z_2 columnPolicy = D.x_2.a(D.k_2.g(spacing), l0.b_2.y, composer, 6);
         int columnHash = composer.P;
         b0_2 columnLocals = composer.m();
         l0.q_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
         composer.V();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.e0();
         }

         Y.d_2.R(setMeasurePolicy, composer, columnPolicy);
         Y.d_2.R(setLocals, composer, columnLocals);
         if (composer.O || !K6.k_2.a(composer.G(), columnHash)) {
            w.a_2.f(columnHash, composer, columnHash, setHash);
         }

         Y.d_2.R(setModifier, composer, columnMaterialized);
         String title;
         // A missing event or missing title shows an empty title rather than failing.
         if (timelineEvent == null || (title = timelineEvent.title) == null) {
            title = "";
         }

         Y0.x_2 titleWeight = Y0.x_2.B;
         q0_2.b(title, null, R6.b_2.u(R.color.blackRealWhite, composer), 0L, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer,
               196608, 3120, 120794);
         SpecialDay$Companion companion = SpecialDay.Companion;
         Object match = null;
         // With no event, null is passed as the timestamp, and the companion decides the text.
         q0_2.b(SpecialDay$Companion.fromTimestamp(companion, timelineEvent != null ? Long.valueOf(timelineEvent.date) : null).getDisplayText(), null,
               R6.b_2.u(R.color.blackRealWhite, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
               131066);
         D6.a_2 themeEntries = CardTheme.entries;
         themeEntries.getClass();
         F1.e0_2 iterator = new F1.e0_2(8, themeEntries);
         // Find the theme the card uses
         while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((CardTheme) next).id == card.themeId) {
               match = next;
               break;
            }
         }

         CardTheme theme = (CardTheme) match;
         // The label is 1-based: a theme at position 2 shows as 3. With no matching theme it shows
         // 1.
         q0_2.b(a.a_2.H(R.string.theme_number, new Object[]{(theme != null ? theme.position : 0) + 1}, composer), null,
               s0.t_2.b(0.3F, R6.b_2.u(R.color.blackRealWhite, composer)), com.bumptech.glide.d_2.N(14), null, 0L, null,
               0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // Four closes, one for each node opened above: outer box, card box, row, column. Adding
         // or removing a node means changing this count to match.
         composer.p(true);
         composer.p(true);
         composer.p(true);
         composer.p(true);
      } else {
         composer.L();
      }

      // The restart lambda re-invokes this function with the same arguments and $changed whenever
      // the scope is invalidated.
      Y.f0_2 recomposeScope = composer.r();
      if (recomposeScope != null) {
         recomposeScope.d = new CardReorderItemRestart(modifier, card, timelineEvent, isActive, dragHandleModifier, $changed);
      }
   }

   public static final void ReorderList(List items, boolean isSaving, J6.a_2 onClose, J6.k_2 onSave, Y.p_2 composer, int $changed) {
      composer.T(-388745397);
      // Unlike CardReorderItem, every parameter is compared here. 0x492 = 1170 in the masked bits
      // means all four are unchanged.
      int dirty = $changed | (composer.h(items) ? 4 : 2) | (composer.g(isSaving) ? 32 : 16) | (composer.h(onClose) ? 256 : 128) | (composer.h(onSave) ? 2048 : 1024);
      if ((dirty & 0x493) == 1170 && composer.x()) {
         composer.L();
      } else {
         x6.v_2 emptyList = x6.v_2.m;
         P_2 empty = Y.l_2.a;
         xyz.ixretra.R(-716393459);
         Object currentItemsSlot = composer.G();
         // The working list starts empty and is remembered once. Drags edit this copy, not the
         // items argument.
         if (currentItemsSlot == empty) {
            currentItemsSlot = Y.d_2.K(emptyList, P_2.r);
            composer.b0(currentItemsSlot);
         }

         V_2 currentItems = (V_2) currentItemsSlot;
         composer.p(false);
         xyz.ixretra.R(-716387776);
         boolean itemsChanged = composer.h(items);
         Object syncEffectSlot = composer.G();
         if (itemsChanged || syncEffectSlot == empty) {
            syncEffectSlot = new SyncItemsEffect(items, currentItems, null);
            composer.b0(syncEffectSlot);
         }

         J6.n_2 syncEffect = (J6.n_2) syncEffectSlot;
         composer.p(false);
         // The effect restarts only when items changes, copying the new list into currentItems. A
         // reorder in progress is therefore replaced whenever the caller passes a new list.
         Y.d_2.f(syncEffect, composer, items);
         E.G_2 lazyListState = J_2.a(composer);
         xyz.ixretra.R(-716381643);
         Object onMoveSlot = composer.G();
         if (onMoveSlot == empty) {
            // Remembered once with no keys. It only holds the currentItems state, which never
            // changes identity.
            onMoveSlot = new MoveItemAction(currentItems, null);
            composer.b0(onMoveSlot);
         }

         J6.p_2 onMove = (J6.p_2) onMoveSlot;
         composer.p(false);
         K6.k_2.f(lazyListState, "lazyListState");
         K6.k_2.f(onMove, "onMove");
         xyz.ixretra.R(-645045624);
         float zero = 0;
         X_2 contentPadding = new X_2(zero, zero, zero, zero);
         float scrollThreshold = R8.B_2.a;
         xyz.ixretra.R(1347434050);
         boolean stateChanged = composer.f(lazyListState);
         Object pixelProviderSlot = composer.G();
         if (stateChanged || pixelProviderSlot == empty) {
            pixelProviderSlot = new R8.O_2(lazyListState, 0);
            composer.b0(pixelProviderSlot);
         }

         J6.a_2 pixelAmountProvider = (J6.a_2) pixelProviderSlot;
         composer.p(false);
         K6.k_2.f(pixelAmountProvider, "pixelAmountProvider");
         xyz.ixretra.R(996643712);
         Object scrollerScopeSlot = composer.G();
         if (scrollerScopeSlot == empty) {
            i8.e_2 scope = Y.d_2.y(composer);
            Y.w_2 holder = new Y.w_2(scope);
            composer.b0(holder);
            scrollerScopeSlot = holder;
         }

         i8.e_2 scrollerScope = ((Y.w_2) scrollerScopeSlot).m;
         V_2 currentPixelProvider = Y.d_2.N(pixelAmountProvider, composer);
         // The 100 ms duration and the pixel provider are wrapped as updated state, so the speed
         // provider always reads the latest values without recreating the scroller.
         V_2 currentDuration = Y.d_2.N(100L, composer);
         xyz.ixretra.R(1852585201);
         boolean scrollerChanged = composer.f(lazyListState) | composer.f(scrollerScope) | composer.e(100L);
         Object scrollerSlot = composer.G();
         if (scrollerChanged || scrollerSlot == empty) {
            ScrollSpeedProvider speedProvider = new ScrollSpeedProvider(23, currentPixelProvider, currentDuration);
            scrollerSlot = new R8.b0_2(lazyListState, scrollerScope, speedProvider);
            composer.b0(scrollerSlot);
         }

         R8.b0_2 scroller = (R8.b0_2) scrollerSlot;
         composer.p(false);
         composer.p(false);
         g1.b_2 density = (g1.b_2) composer.k(n0_2.f);
         // The scroll threshold is converted from density units to pixels, so it is rebuilt into
         // the reorder state through the density in use.
         float thresholdPx = density.u(scrollThreshold);
         Object stateScopeSlot = composer.G();
         if (stateScopeSlot == empty) {
            i8.e_2 scope = Y.d_2.y(composer);
            Y.w_2 holder = new Y.w_2(scope);
            composer.b0(holder);
            stateScopeSlot = holder;
         }

         i8.e_2 stateScope = ((Y.w_2) stateScopeSlot).m;
         V_2 currentOnMove = Y.d_2.N(onMove, composer);
         g1.k_2 layoutDirection = (g1.k_2) composer.k(n0_2.l);
         // Start and end are resolved against the layout direction, so they swap in right-to-left
         // layouts. All four values are 0 here.
         float startPadding = density.u(androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection));
         float endPadding = density.u(androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection));
         float topPadding = density.u(zero);
         float bottomPadding = density.u(zero);
         R8.a_2 pixelPadding = new R8.a_2(startPadding, endPadding, topPadding, bottomPadding);
         xyz.ixretra.R(1347465600);
         boolean stateChangedForOrientation = composer.f(lazyListState);
         Object orientationProviderSlot = composer.G();
         if (stateChangedForOrientation || orientationProviderSlot == empty) {
            orientationProviderSlot = new R8.O_2(lazyListState, 1);
            composer.b0(orientationProviderSlot);
         }

         J6.a_2 orientationProvider = (J6.a_2) orientationProviderSlot;
         composer.p(false);
         Y.C_2 orientationState = Y.d_2.C(orientationProvider);
         k0_2 orientation = (k0_2) orientationState.getValue();
         xyz.ixretra.R(1347468268);
         boolean scopeOrStateChanged = composer.f(stateScope) | composer.f(lazyListState);
         boolean thresholdChanged = composer.c(scrollThreshold) | scopeOrStateChanged;
         // The reorder state is rebuilt only when one of these inputs changes. onMove is passed as
         // updated state, so a new lambda does not rebuild it.
         boolean reorderInputsChanged = composer.f(contentPadding) | thresholdChanged | composer.f(scroller) | composer.f(orientation);
         Object reorderableSlot = composer.G();
         if (reorderInputsChanged || reorderableSlot == empty) {
            // Ordinal 0 maps to R8.P_2.o and 1 to R8.P_2.p. Any other ordinal throws.
            int ordinal = ((k0_2) orientationState.getValue()).ordinal();
            R8.P_2 scrollOrientation;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new P0.f_2(0);
               }

               scrollOrientation = R8.P_2.p;
            } else {
               scrollOrientation = R8.P_2.o;
            }

            K6.k_2.f(scroller, "scroller");
            K6.k_2.f(layoutDirection, "layoutDirection");
            E.x_2 listAdapter = new E.x_2(lazyListState);
            reorderableSlot = new S(listAdapter, stateScope, currentOnMove, thresholdPx, pixelPadding, scroller, layoutDirection, scrollOrientation);
            composer.b0(reorderableSlot);
         }

         S reorderableState = (S) reorderableSlot;
         composer.p(false);
         composer.p(false);
         l0.n_2 modifierCompanion = l0.n_2.a;
         FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
         D.z_2 columnPolicy = D.x_2.a(D.k_2.c, l0.b_2.y, composer, 0);
         int columnHash = composer.P;
         b0_2 columnLocals = composer.m();
         l0.q_2 columnMaterialized = l0.a_2.d(composer, fillMaxWidth);
         K0.j.a.getClass();
         K0.n_2 constructor = K0.i_2.b;
         composer.V();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.e0();
         }

         K0.h_2 setMeasurePolicy = K0.i_2.e;
         Y.d_2.R(setMeasurePolicy, composer, columnPolicy);
         K0.h_2 setLocals = K0.i_2.d;
         Y.d_2.R(setLocals, composer, columnLocals);
         K0.h_2 setHash = K0.i_2.f;
         if (composer.O || !K6.k_2.a(composer.G(), columnHash)) {
            w.a_2.f(columnHash, composer, columnHash, setHash);
         }

         K0.h_2 setModifier = K0.i_2.c;
         Y.d_2.R(setModifier, composer, columnMaterialized);
         l0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 8);
         e0_2 headerPolicy = c0_2.a(D.k_2.g, l0.b_2.w, composer, 54);
         int headerHash = composer.P;
         b0_2 headerLocals = composer.m();
         l0.q_2 headerMaterialized = l0.a_2.d(composer, headerModifier);
         composer.V();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.e0();
         }

         Y.d_2.R(setMeasurePolicy, composer, headerPolicy);
         Y.d_2.R(setLocals, composer, headerLocals);
         if (composer.O || !K6.k_2.a(composer.G(), headerHash)) {
            w.a_2.f(headerHash, composer, headerHash, setHash);
         }

         Y.d_2.R(setModifier, composer, headerMaterialized);
         // The shift moves onClose's slot (bits 0x1c0) into the first-argument slot of the button.
         Y_2.d(onClose, null, false, null, CloseIcon.INSTANCE, composer, dirty >> 6 & 0xe | 0x30000, 30);
         String title = a.a_2.G(R.string.reorder_cards, composer);
         long titleSize = com.bumptech.glide.d_2.N(18);
         q0_2.b(title, null, R6.b_2.u(R.color.blackRealWhite, composer), titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
               3072, 0, 131058);
         xyz.ixretra.R(-1054163915);
         // The bits 0x1c00 hold onSave's slot, and 2048 means "changed". The save callback is
         // recreated only for a new onSave.
         int onSaveChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object onSaveSlot = composer.G();
         if (onSaveChanged != 0 || onSaveSlot == empty) {
            // The callback captures currentItems, so it saves the reordered working list, not the
            // original items.
            onSaveSlot = new SaveOrderCallback(onSave, currentItems, 1);
            composer.b0(onSaveSlot);
         }

         J6.a_2 onSaveClick = (J6.a_2) onSaveSlot;
         composer.p(false);
         // Saving is disabled while a save is in progress
         Y_2.d(onSaveClick, null, !isSaving, null, g0.c_2.d(1118126685, new SaveButtonContent(1, isSaving), composer), composer, 196608, 26);
         composer.p(true);
         float listPadding = 16;
         l0.q_2 listModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(modifierCompanion, listPadding, 0.0F,
               2), 0.0F, 0.0F, 0.0F, listPadding, 7);
         xyz.ixretra.R(388924973);
         boolean reorderableChanged = composer.f(reorderableState);
         Object listContentSlot = composer.G();
         if (reorderableChanged || listContentSlot == empty) {
            // List content is recreated only when the reorder state changes. It reads items
            // through currentItems.
            listContentSlot = new ReorderItemsContent(7, currentItems, reorderableState);
            composer.b0(listContentSlot);
         }

         J6.k_2 listContent = (J6.k_2) listContentSlot;
         composer.p(false);
         com.bumptech.glide.d_2.c(listModifier, lazyListState, null, null, null, null, false, listContent, composer, 6, 252);
         // Closes the outer column. The header row was closed earlier.
         composer.p(true);
      }

      Y.f0_2 recomposeScope = composer.r();
      if (recomposeScope != null) {
         recomposeScope.d = new ReorderListRestart(items, isSaving, onClose, onSave, $changed);
      }
   }

   // Picks black or white, whichever contrasts more with the given color
   public static final long contrastingContentColor(long backgroundColor) {
      long black = s0.t_2.b;
      double blackContrast = x1.a_2.c(s0.L_2.G(black), s0.L_2.G(backgroundColor));
      long white = s0.t_2.d;
      return !(blackContrast > x1.a_2.c(s0.L_2.G(white), s0.L_2.G(backgroundColor))) ? white : black;
   }

   public static void clearColorFilter(Drawable drawable) {
      // From API 23 one call is enough. Below that, wrapped drawables are cleared recursively: the
      // inset's child, the wrapper's inner drawable, and every non-null child of a container. A
      // container with no constant state is left as it is.
      if (Build.VERSION.SDK_INT >= 23) {
         drawable.clearColorFilter();
      } else {
         drawable.clearColorFilter();
         if (drawable instanceof InsetDrawable) {
            clearColorFilter(((InsetDrawable) drawable).getDrawable());
         } else if (drawable instanceof y1.h_2) {
            clearColorFilter(((y1.i_2) (y1.h_2) drawable).r);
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
    * Methods become name followed directly by descriptor, for example "foo" + "(I)V" gives
    * "foo(I)V". Fields use a "#" separator, for example "bar#I". Any other signature type throws.
    */
   public static q7.o_2 toMemberSignature(l5.v_2 signature) {
      q7.o_2 result;
      if (signature instanceof w7.e_2) {
         w7.e_2 method = (w7.e_2) signature;
         String name = method.b;
         K6.k_2.f(name, "name");
         String desc = method.c;
         K6.k_2.f(desc, "desc");
         result = new q7.o_2(name.concat(desc));
      } else {
         if (!(signature instanceof w7.d_2)) {
            throw new P0.f_2(0);
         }

         w7.d_2 field = (w7.d_2) signature;
         String name = field.b;
         K6.k_2.f(name, "name");
         String desc = field.c;
         K6.k_2.f(desc, "desc");
         result = new q7.o_2(name + "#" + desc);
      }

      return result;
   }

   public static final Object getExtensionOrNull(y7.k_2 message, y7.m_2 extension) {
      K6.k_2.f(message, "<this>");
      K6.k_2.f(extension, "extension");
      // Returns null when the extension is absent instead of the extension's default value.
      return message.l(extension) ? message.k(extension) : null;
   }

   public static final Object getExtensionOrNull(y7.k_2 message, y7.m_2 extension, int index) {
      K6.k_2.f(message, "<this>");
      K6.k_2.f(extension, "extension");
      message.o(extension);
      y7.h_2 extensions = message.m;
      extensions.getClass();
      y7.l_2 descriptor = extension.d;
      if (!descriptor.o) {
         throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
      }

      y7.z_2 fields = extensions.a;
      Object value = fields.get(descriptor);
      Object result;
      // An absent field counts as size 0, so any index of 0 or more gives null. A negative index
      // passes this check and List.get throws.
      if (index < (value == null ? 0 : ((List) value).size())) {
         message.o(extension);
         if (!descriptor.o) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
         }

         Object repeated = fields.get(descriptor);
         if (repeated == null) {
            throw new IndexOutOfBoundsException();
         }

         result = extension.a(((List) repeated).get(index));
      } else {
         result = null;
      }

      return result;
   }

   public static int getLayoutDirection(Drawable drawable) {
      if (Build.VERSION.SDK_INT >= 23) {
         return y1.b_2.a(drawable);
      }

      // The lookup is tried only once below API 23. The flag is set even when the lookup fails, so
      // a missing method is not searched for again.
      if (!getLayoutDirectionFetched) {
         try {
            (getLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection", null)).setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
         }

         getLayoutDirectionFetched = true;
      }

      Method method = getLayoutDirectionMethod;
      if (method != null) {
         try {
            return (Integer) method.invoke(drawable, null);
         } catch (Exception e) {
            Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
            // After a failed invoke the method is dropped. Every later call then returns 0 without
            // retrying.
            getLayoutDirectionMethod = null;
            return 0;
         }
      }

      return 0;
   }

   public static final l0.q_2 rotate(l0.q_2 modifier, float degrees) {
      // A zero angle returns the modifier unchanged, so no graphics layer is added.
      return degrees != 0.0F ? androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, degrees, null, false, 130815) : modifier;
   }

   public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
      if (Build.VERSION.SDK_INT >= 23) {
         return y1.b_2.b(drawable, layoutDirection);
      }

      if (!setLayoutDirectionFetched) {
         try {
            (CardReorderUi.setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", int.class)).setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
         }

         setLayoutDirectionFetched = true;
      }

      Method method = CardReorderUi.setLayoutDirectionMethod;
      if (method != null) {
         try {
            method.invoke(drawable, layoutDirection);
            return true;
         } catch (Exception e) {
            Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
            // After a failed invoke the method is dropped. Later calls return false without
            // retrying.
            CardReorderUi.setLayoutDirectionMethod = null;
            return false;
         }
      }

      return false;
   }

   public static void setTintMode(Drawable drawable, int tintMode) {
      y1.a_2.g(drawable, tintMode);
   }

   public static final r8.q_2 paddedNumberFormat(Integer minLength, Integer maxLength, Integer spacePadding, r8.a_2 setter, String name,
         boolean signed) {
      K6.k_2.f(setter, "setter");
      K6.k_2.f(name, "name");
      // Lengths count the sign character. A signed field with minLength 2 needs 3 characters, and
      // a missing minLength counts as 1 digit.
      int length = (minLength != null ? minLength.intValue() : 1) + (signed ? 1 : 0);
      int maxValue;
      if (maxLength != null) {
         maxValue = maxLength.intValue();
         if (signed) {
            maxValue++;
         }
      } else {
         // With no maxLength the number has no upper width.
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

      // Starting from the minimum width, each wider step accepts either exactly that many digits
      // or a space followed by the narrower form. For example, minLength 1 and spacePadding 3
      // accept "123", " 12" and "  1".
      r8.q_2 format = numberFormat(signed, setter, name, length, length);
      x6.v_2 emptyList;
      // Each shorter length is tried with a leading space as an alternative
      while (true) {
         emptyList = x6.v_2.m;
         if (length >= min) {
            break;
         }

         length++;
         r8.q_2 exact = numberFormat(signed, setter, name, length, length);
         List spaceParts = n3.a_2.h(new r8.s_2(" "));
         List alternatives = x6.o_2.A(new r8.q_2[]{exact, m7.d_2.i(x6.o_2.A(new r8.q_2[]{new r8.q_2(spaceParts, emptyList), format}))});
         format = new r8.q_2(emptyList, alternatives);
      }

      // When the padding exceeds the maximum width, the missing columns are always spaces. For
      // example, maxLength 2 and padding 4 require two leading spaces.
      if (padding > maxValue) {
         String spaces = a8.v_2.l0(" ", padding - maxValue);
         List spaceParts = n3.a_2.h(new r8.s_2(spaces));
         format = m7.d_2.i(x6.o_2.A(new r8.q_2[]{new r8.q_2(spaceParts, emptyList), format}));
      } else if (padding != maxValue) {
         // Numbers wider than the padding are still accepted, as padding + 1 up to maxValue digits
         // with no spaces.
         List alternatives = x6.o_2.A(new r8.q_2[]{numberFormat(signed, setter, name, padding + 1, maxValue), format});
         format = new r8.q_2(emptyList, alternatives);
      }

      return format;
   }

   public static final r8.q_2 numberFormat(boolean signed, r8.a_2 setter, String name, int minLength, int maxLength) {
      // At least one digit must fit after the sign, otherwise the check fails.
      if (maxLength < (signed ? 1 : 0) + 1) {
         throw new IllegalStateException("Check failed.");
      }

      y6.b_2 parts = n3.a_2.e();
      if (signed) {
         parts.add(new r8.s_2("-"));
      }

      // The sign is a separate "-" literal, so the digit range passed on excludes it. For example,
      // signed 3..5 becomes "-" and 2..4 digits.
      parts.add(new r8.i_2(n3.a_2.h(new r8.y_2(Integer.valueOf(minLength - (signed ? 1 : 0)), Integer.valueOf(maxLength - (signed ? 1 : 0)),
            setter, name, signed))));
      y6.b_2 builtParts = n3.a_2.d(parts);
      x6.v_2 emptyList = x6.v_2.m;
      return new r8.q_2(builtParts, emptyList);
   }

   public static z7.g_2 withOptions(J6.k_2 changeOptions) {
      K6.k_2.f(changeOptions, "changeOptions");
      z7.k_2 options = new z7.k_2();
      changeOptions.o(options);
      // Set after the callback runs, so any value the callback gives this flag is overwritten.
      options.a = true;
      return new z7.g_2(options);
   }

   public static Drawable wrap(Drawable drawable) {
      if (Build.VERSION.SDK_INT >= 23) {
         return drawable;
      }

      // Below API 23 a drawable is wrapped once. One that is already a y1.g_2 is returned as is to
      // avoid double wrapping.
      if (!(drawable instanceof y1.g_2)) {
         y1.i_2 wrapper = new y1.i_2();
         wrapper.p = wrapper.c();
         wrapper.h(drawable);
         y1.i_2.a();
         return wrapper;
      }

      return drawable;
   }
}
