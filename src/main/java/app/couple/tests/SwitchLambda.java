/*
 * Runs one of many unrelated zero-argument bodies on two captured objects, with the body picked by
 * an index fixed at construction. Each body casts the captured objects to the types it needs. The
 * bodies cover view-model factory lookup for several fragments, lazy list and pager item
 * providers, semantics collection, node placement, text field selection and focus, accessibility
 * scroll tracking, listener and observer removal, work scheduling and set traversal. A receiver or
 * argument of the wrong type fails only when invoke runs, not at construction. The class keeps
 * nothing between calls beyond its three final fields, though several bodies change the objects
 * they are given.
 */
package app.couple.tests;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.compose.animation.core.AnimationSpec;

import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkDatabase;

import app.cards.BaseCardFragment;

import androidx.compose.runtime.collection.MutableVector;

import constraints.ConstraintNetworkCallback;
import constraints.NetworkRequestConstraintController;
import constraints.NetworkRequestConstraints;

import controllers.ConstraintController;
import controllers.ConstraintListener;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.RectKt;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.UUID;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProviderImpl;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.PlaceableResult;
import node.PlaceableRulerScope;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TailModifierNode;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import android.view.View.OnAttachStateChangeListener;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.input.TextInputService;
import androidx.lifecycle.LifecycleObserver;
import android.view.View;
import androidx.compose.ui.platform.ScrollObservationScope;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;

import kotlin.ranges.IntRange;

import room.Database;

import runtime.ChangeRecorder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.collection.ScatterSet;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.TextAnnotatorScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.TextLayoutResultProxy;

import trackers.ConstraintTracker;

import androidx.compose.foundation.pager.PagerLayoutIntervalContent;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import viewmodels.SelectionHolder;

import work.Logger;

import kotlin.ranges.RangesKt;
import workimpl.Schedulers;
import workimpl.WorkManagerImpl;
import androidx.compose.material.ModalBottomSheetKt;

import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;
import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;
import xyz.ixretra.ui.cards.AddEditCardsFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.tests.CoupleTestsOverviewFragment;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * Several small lambda bodies merged into one class; {@code caseIndex} selects the body to run.
 */
public final class SwitchLambda extends Lambda implements Function0 {

    /**
     * Chosen at construction and never changed; 0 through 28 pick a specific body, and every other
     * value, negatives included, runs the default body.
     */
    public final int     caseIndex;
    /**
     * The expected type of receiver and argument differs per case, and a mismatch surfaces only
     * inside invoke.
     */
    public final Object  receiver;
    public final Object  argument;


    public SwitchLambda(int caseIndex, Object receiver, Object argument) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch returns directly, so there is no fall-through between cases; bodies with no
        // real result return Unit.INSTANCE.
        switch (caseIndex) {
            case 0: {
                // Forces the lazy owner and prefers its own default factory. The fragment's
                // default factory is used only when the owner provides none or returns null. Cases
                // 3, 4 and 25 to 28 and the default body repeat this pattern with a different
                // fragment type.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((CoupleTestsOverviewFragment) receiver).getDefaultViewModelProviderFactory();
            }
            case 1: {
                // Each call reads the current interval content and the list's nearest index range
                // at that moment, and builds a new provider from them together with the list
                // state.
                LazyListIntervalContent content = (LazyListIntervalContent) ((State) receiver).getValue();
                LazyListState listState = (LazyListState) argument;
                IntRange nearestRange = (IntRange) listState.scrollPosition.nearestRangeState.getValue();
                androidx.compose.foundation.lazy.layout.e_2 keyIndexMap = new androidx.compose.foundation.lazy.layout.e_2(nearestRange,
                        content);
                return new LazyListItemProviderImpl(listState, content, keyIndexMap);
            }
            case 2: {
                // Same construction as case 1, but for a pager: the range comes from the pager's
                // scroll position and the result is a pager item provider.
                PagerLayoutIntervalContent content = (PagerLayoutIntervalContent) ((State) receiver).getValue();
                PagerState pagerState = (PagerState) argument;
                IntRange nearestRange = (IntRange) ((LazyLayoutNearestRangeState) pagerState.scrollPosition.nearestRangeState).getValue();
                androidx.compose.foundation.lazy.layout.e_2 keyIndexMap = new androidx.compose.foundation.lazy.layout.e_2(nearestRange,
                        content);
                return new PagerLazyLayoutItemProvider(pagerState, content, keyIndexMap);
            }
            case 3: {
                // Same lookup as case 0, falling back to TimelineAddEditItemFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((TimelineAddEditItemFragment) receiver).getDefaultViewModelProviderFactory();
            }
            case 4: {
                // Same lookup as case 0, falling back to TimelineEventDetailsFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((TimelineEventDetailsFragment) receiver).getDefaultViewModelProviderFactory();
            }
            case 5: {
                // A non-null receiver rectangle is returned unchanged. Otherwise the coordinator
                // supplies a rectangle at offset zero, sized from its measured size, but only
                // while its tail node is attached; when it is not, the result is null.
                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) receiver;
                Object result = null;
                if (bounds == null) {
                    NodeCoordinator coordinator = (NodeCoordinator) argument;
                    if (!coordinator.getTail().isAttached) {
                        coordinator = null;
                    }
                    if (coordinator != null) {
                        result = RectKt.fromOffsetAndSize(0L, com.bumptech.glide.c_2.U(coordinator.measuredSize));
                    }
                } else {
                    result = bounds;
                }
                return result;
            }
            case 6: {
                NodeChain chain = ((LayoutNode) receiver).nodes;
                // Walks the chain from tail to head and lets every semantics node write into the shared configuration.
                if ((((Modifier.Node) chain.head).aggregateChildKindSet & 8) != 0) {
                    // Visits nodes from tail toward head through parent links, so nodes nearer the
                    // head apply their semantics later and can overwrite earlier values in the
                    // shared configuration.
                    for (Modifier.Node node = (TailModifierNode) chain.tail; node != null; node = node.parent) {
                        // Only nodes whose kind set includes bit 8 are searched; the inner loop
                        // then walks that node and any delegates carrying the same bit.
                        if ((node.kindSet & 8) != 0) {
                            Modifier.Node current = node;
                            MutableVector stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                    boolean clearing = semanticsNode.getShouldClearDescendantSemantics();
                                    Ref.ObjectRef configRef = (Ref.ObjectRef) argument;
                                    // A clearing node swaps a fresh configuration into the shared
                                    // reference, so whatever nodes visited before it had applied
                                    // is dropped from what the caller receives.
                                    if (clearing) {
                                        SemanticsConfiguration config = new SemanticsConfiguration();
                                        configRef.element = config;
                                        config.isClearingSemantics = true;
                                    }
                                    // Merging is flagged on whichever configuration is current,
                                    // including one just created for clearing.
                                    if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfiguration) configRef.element).isMergingSemanticsOfDescendants = true;
                                    }
                                    semanticsNode.applySemantics((SemanticsConfiguration) configRef.element);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                    int matches = 0;
                                    // Scans the delegate chain through child links, counting
                                    // delegates that have bit 8 set.
                                    for (Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            // The first match becomes the next node to examine
                                            // directly. From the second match on, the pending
                                            // current node and each further match are pushed on a
                                            // stack, which is created with room for 16 only when
                                            // first needed. Example: if delegates A and B both
                                            // match, A becomes current, then A and B are pushed
                                            // and current becomes null.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new Modifier.Node[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop resumes on it without
                                    // touching the stack; with zero or several matches, the next
                                    // node comes from the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = DelegatableNodeKt.access$pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutNodeLayoutDelegate layoutDelegate = (LayoutNodeLayoutDelegate) receiver;
                // Uses the placement scope of the coordinator wrapping the outer one when both
                // exist; otherwise it uses the root view's scope, which requireOwner expects the
                // layout node to have.
                LookaheadCapablePlaceable wrappedBy = layoutDelegate.getOuterCoordinator().wrappedBy;
                Placeable.PlacementScope placementScope;
                if (wrappedBy == null || (placementScope = wrappedBy.placementScope) == null) {
                    placementScope = ((AndroidComposeView) LayoutNodeKt.requireOwner(layoutDelegate.layoutNode)).getPlacementScope();
                }
                MeasurePassDelegate passDelegate = (MeasurePassDelegate) argument;
                Function1 layerBlock = passDelegate.layerBlock;
                GraphicsLayer graphicsLayer = passDelegate.graphicsLayer;
                // An explicit graphics layer takes precedence over a layer block, and with neither
                // the node is placed with a null block. Every branch begins placement on the
                // coordinator and shifts the stored position by its apparentToRealOffset before
                // placing.
                if (graphicsLayer != null) {
                    NodeCoordinator coordinator = layoutDelegate.getOuterCoordinator();
                    long position = passDelegate.position;
                    float zIndex = passDelegate.zIndex;
                    Placeable.PlacementScope.beginPlacement(placementScope, coordinator);
                    coordinator.placeWithLayer(IntOffset.plus(position, coordinator.apparentToRealOffset), zIndex, graphicsLayer);
                } else if (layerBlock == null) {
                    Placeable placeable = layoutDelegate.getOuterCoordinator();
                    long position = passDelegate.position;
                    float zIndex = passDelegate.zIndex;
                    Placeable.PlacementScope.beginPlacement(placementScope, placeable);
                    placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), zIndex, null);
                } else {
                    Placeable placeable = layoutDelegate.getOuterCoordinator();
                    long position = passDelegate.position;
                    float zIndex = passDelegate.zIndex;
                    Placeable.PlacementScope.beginPlacement(placementScope, placeable);
                    placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Runs the result's ruler block against a scope wrapping the given placeable;
                // results without rulers are skipped.
                Function1 rulers = ((PlaceableResult) receiver).result.getRulers();
                if (rulers != null) {
                    LookaheadCapablePlaceable placeable = (LookaheadCapablePlaceable) argument;
                    rulers.invoke(new PlaceableRulerScope(placeable));
                }
                return Unit.INSTANCE;
            }
            case 9:
                // Logs first, then unregisters the callback from the connectivity manager held by
                // the controller.
                Logger.get().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                ((NetworkRequestConstraintController) receiver).connectivityManager.unregisterNetworkCallback((ConstraintNetworkCallback) argument);
                return Unit.INSTANCE;
            case 10: {
                TextFieldValue newValue = (TextFieldValue) receiver;
                MutableState state = (MutableState) argument;
                // The state is written only when the selection or composition differs, so a new
                // value that changes only the text is not stored here. Example: the same selection
                // and the same composition mean no write.
                if (!TextRange.areEqual(newValue.selection, ((TextFieldValue) state.getValue()).selection)
                        || !Intrinsics.areEqual(newValue.composition, ((TextFieldValue) state.getValue()).composition)) {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TextLinkScope linkScope = (TextLinkScope) receiver;
                AnnotatedString text;
                // With no scope, the argument text is returned. With a scope and an empty
                // annotator list, the scope's current text is kept. Otherwise the text is rebuilt
                // from initialText by running each annotator in list order on one builder, and the
                // result is cached in the scope. A null result still falls back to the argument.
                if (linkScope != null) {
                    SnapshotStateList annotators = linkScope.annotators;
                    if (annotators.isEmpty()) {
                        text = linkScope.text;
                    } else {
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        builder.append(linkScope.initialText);
                        TextAnnotatorScope annotatorScope = new TextAnnotatorScope(builder);
                        int size = annotators.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) annotators.get(i)).invoke(annotatorScope);
                        }
                        text = builder.toAnnotatedString();
                    }
                    linkScope.text = text;
                    if (text != null) {
                        return text;
                    }
                }
                text = (AnnotatedString) argument;
                return text;
            }
            case 12: {
                LegacyTextFieldState state = (LegacyTextFieldState) receiver;
                // Wraps the raw action code from the options and passes it to the state's action
                // callback; the call always reports true.
                ImeAction imeAction = new ImeAction(((ImeOptions) argument).imeAction);
                state.onImeActionPerformed.invoke(imeAction);
                return Boolean.TRUE;
            }
            case 13: {
                LegacyTextFieldState state = (LegacyTextFieldState) receiver;
                // Without focus, the field asks for focus; with focus, it only shows the software
                // keyboard, and only if an input session exists. True is returned either way.
                if (!state.getHasFocus()) {
                    ((FocusRequester) argument).requestFocus(FocusDirection.DEFAULT);
                } else {
                    TextInputSession inputSession = state.inputSession;
                    if (inputSession != null) {
                        inputSession.showSoftwareKeyboard();
                    }
                }
                return Boolean.TRUE;
            }
            case 14:
                return AndroidComposeView.handleKeyEvent((AndroidComposeView) receiver, (KeyEvent) argument);
            case 15: {
                ScrollObservationScope scope = (ScrollObservationScope) receiver;
                ScrollAxisRange horizontal = scope.horizontalScrollAxisRange;
                ScrollAxisRange vertical = scope.verticalScrollAxisRange;
                Float oldX = scope.oldXValue;
                Float oldY = scope.oldYValue;
                // A delta is zero when the axis range or its previous value is missing. Otherwise
                // it is the current value minus the old one: old 100 and current 130 give 30.
                float deltaX = (horizontal == null || oldX == null) ? 0.0f : ((Number) ((Function0) horizontal.value).invoke()).floatValue() - oldX.floatValue();
                float deltaY = (vertical == null || oldY == null) ? 0.0f : ((Number) ((Function0) vertical.value).invoke()).floatValue() - oldY.floatValue();
                // Only a real change touches accessibility. The focused node's screen bounds are
                // refreshed, with any IllegalStateException from that step ignored. Then the view
                // is invalidated, and pending scroll events are queued before the subtree is
                // reported as changed.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeId = scope.semanticsNodeId;
                    AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) argument;
                    int virtualId = delegate.toVirtualViewId(nodeId);
                    SemanticsNodeWithAdjustedBounds focusedNode = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes().get(delegate.focusedVirtualViewId);
                    if (focusedNode != null) {
                        try {
                            AccessibilityNodeInfoCompat focusedInfo = delegate.focusedNodeInfo;
                            if (focusedInfo != null) {
                                Rect rect = delegate.boundsInScreen(focusedNode);
                                focusedInfo.unwrap().setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.view.invalidate();
                    SemanticsNodeWithAdjustedBounds scrolledNode = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes().get(virtualId);
                    if (scrolledNode != null) {
                        SemanticsNode semanticsNode = scrolledNode.semanticsNode;
                        if (semanticsNode != null) {
                            LayoutNode layoutNode = semanticsNode.layoutNode;
                            // Events are queued only when the scrolled id still maps to a
                            // semantics node with a layout node; otherwise nothing is recorded.
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.pendingHorizontalScrollEvents.set(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.pendingVerticalScrollEvents.set(virtualId, vertical);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // The current values are saved whether or not anything changed, so the next call
                // measures from here. Each value function is called again, so it is read twice per
                // call.
                if (horizontal != null) {
                    scope.oldXValue = (Float) ((Function0) horizontal.value).invoke();
                }
                if (vertical != null) {
                    scope.oldYValue = (Float) ((Function0) vertical.value).invoke();
                }
                return Unit.INSTANCE;
            }
            // Cases 16 and 17 undo a registration: the listener or observer in argument is removed
            // from the view or lifecycle in receiver.
            case 16:
                ((View) receiver).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) argument);
                return Unit.INSTANCE;
            case 17:
                ((androidx.lifecycle.Lifecycle) receiver).removeObserver((LifecycleObserver) argument);
                return Unit.INSTANCE;
            case 18: {
                ConstraintTracker tracker = ((ConstraintController) receiver).tracker;
                ConstraintListener listener = (ConstraintListener) argument;
                // Removal and the emptiness check happen under the tracker's lock. Tracking stops
                // only when this removal leaves no listeners, and removing an absent listener
                // changes nothing.
                synchronized (tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Container size packed into a long; its upper 32 bits serve as the width in the
                // distance check below.
                long containerSize = ((IntSize) ((MutableState) argument).getValue()).packedValue;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) receiver;
                Offset dragPosition = manager.getCurrentDragPosition();
                long position;
                // Falls back to the unspecified offset unless every lookup below succeeds.
                found: {
                    // Any missing piece (no drag position, state, non-empty text, handle or
                    // layout) leaves the labeled block early and ends at the fixed fallback
                    // constant.
                    if (dragPosition != null) {
                        AnnotatedString text = null;
                        LegacyTextFieldState state = manager.state;
                        if (state != null) {
                            text = state.textDelegate.text;
                        }
                        if (text != null && text.text.length() != 0) {
                            Handle handle = (Handle) manager.draggingHandle.getValue();
                            int mapping;
                            if (handle == null) {
                                mapping = -1;
                            } else {
                                // The handle ordinal is mapped through a lookup table. Results 1
                                // and 2 take the upper 32 bits of the packed selection and 3 takes
                                // the lower 32 bits. Any other result except -1 throws
                                // NoWhenBranchMatchedException.
                                mapping = P.N_2.$SwitchMap$L$P_2[handle.ordinal()];
                            }
                            if (mapping != -1) {
                                long offset;
                                if (mapping != 1 && mapping != 2) {
                                    if (mapping != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    offset = manager.getTextValue().selection & 0xffffffffL;
                                } else {
                                    offset = manager.getTextValue().selection >> 32;
                                }
                                int rawOffset = (int) offset;
                                LegacyTextFieldState layoutState = manager.state;
                                if (layoutState != null) {
                                    TextLayoutResultProxy layoutProxy = layoutState.getLayoutResult();
                                    if (layoutProxy != null) {
                                        LegacyTextFieldState textState = manager.state;
                                        if (textState != null) {
                                            AnnotatedString currentText = textState.textDelegate.text;
                                            if (currentText != null) {
                                                // Maps the selection offset into the transformed
                                                // text and clamps it to that text's length; a mapped
                                                // offset of 12 on a 10-character text becomes 10.
                                                int transformed = RangesKt.coerceIn(manager.offsetMapping.originalToTransformed(rawOffset), 0, currentText.text.length());
                                                float dragX = Offset.getX(layoutProxy.translateDecorationToInner(dragPosition.packedValue));
                                                TextLayoutResult layoutResult = layoutProxy.layoutResult;
                                                int line = layoutResult.getLineForOffset(transformed);
                                                float lineLeft = layoutResult.getLineLeft(line);
                                                float lineRight = layoutResult.getLineRight(line);
                                                // Clamps the drag x to the horizontal extent of the
                                                // line holding that offset; min and max cover lines
                                                // whose left edge lies beyond their right edge.
                                                float x = RangesKt.coerceIn(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // A zero container size always accepts the point.
                                                // Otherwise the point is rejected when the drag lies
                                                // more than half the container width away, using
                                                // integer halving. Example: width 200, a line from 0
                                                // to 240 and a drag at 350 give x of 240 and a
                                                // distance of 110, which exceeds 100, so the
                                                // fallback is returned.
                                                if (IntSize.areEqual(containerSize, 0L) || !(Math.abs(dragX - x) > (int) (containerSize >> 32) / 2)) {
                                                    MultiParagraph paragraph = layoutResult.multiParagraph;
                                                    float lineTop = paragraph.getLineTop(line);
                                                    // The y coordinate is the vertical middle of the
                                                    // line: top 20 and bottom 40 give 30.
                                                    position = OffsetKt.Offset(x, (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop);
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    position = 9205357640488583168L;
                }
                return new Offset(position);
            }
            case 20: {
                WorkManagerImpl workManager = (WorkManagerImpl) receiver;
                Database database = workManager.workDatabase;
                UUID uuid = (UUID) argument;
                // The call with the id string runs in a transaction that is marked successful only
                // if the call returns normally. The transaction is ended in every case, and an
                // exception propagates, so the scheduling below is skipped.
                database.beginTransaction();
                try {
                    String strUuid = uuid.toString();
                    com.bumptech.glide.d_2.k(workManager, strUuid);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                WorkDatabase workDatabase = workManager.workDatabase;
                List schedulers = workManager.schedulers;
                // Scheduling runs only after the transaction has been ended.
                Schedulers.schedule(workManager.configuration, workDatabase, schedulers);
                return Unit.INSTANCE;
            }
            case 21: {
                ModalBottomSheetValue visibility = ModalBottomSheetValue.Hidden;
                AnimationSpec animationSpec = (AnimationSpec) argument;
                // Creates a new sheet state on each call. It starts hidden and uses the receiver
                // density, the given animation spec and a confirmation that accepts every value
                // change.
                return new ModalBottomSheetState(visibility, (Density) receiver, value -> Boolean.TRUE, animationSpec, false);
            }
            case 22:
                // True only when the selected value equals this Integer; a selected value of
                // another type, such as a Long, never counts as equal.
                return Boolean.valueOf(((Integer) receiver).equals(((SelectionHolder) argument).selected.getValue()));
            case 23:
                // Divides the current value by the argument taken in thousandths: 50 over 2000
                // gives 50 / 2.0 = 25. Because the division is in float, an argument of 0 gives an
                // infinite result, or NaN when the value is also 0.
                return Float.valueOf(((Number) ((Function0) ((MutableState) receiver).getValue()).invoke()).floatValue()
                        / (((Number) ((MutableState) argument).getValue()).floatValue() / 1000.0f));
            case 24: {
                // Visits every occupied slot of the set and records its element.
                ScatterSet set = (ScatterSet) receiver;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Metadata is read in groups of 8 slots, and lastIndex is the final group index; a
                // metadata array shorter than 2 leaves nothing to visit.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Groups for which the masked test equals the constant are skipped without
                        // visiting their slots.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The slot count is 8 for every group before the last and 7 for the
                            // last. For group 0 with lastIndex 2, ~(-2) is 1 and shifts to 0,
                            // giving 8; for group 2, ~0 is -1 and shifts to 1, giving 7.
                            int count = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A slot is occupied when its low byte is below 128. The element
                                // index is group times 8 plus the slot, so group 2 slot 5 reads
                                // element 21, and the byte is then shifted away.
                                if ((0xffL & slots) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    ((ChangeRecorder) argument).record(element);
                                }
                                slots >>= 8;
                            }
                            // A count below 8 occurs only on the last group, so breaking here ends
                            // the scan there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Same lookup as case 0, falling back to BucketListAddEditItemFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((BucketListAddEditItemFragment) receiver).getDefaultViewModelProviderFactory();
            }
            case 26: {
                // Same lookup as case 0, falling back to BucketListSelectionFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((BucketListSelectionFragment) receiver).getDefaultViewModelProviderFactory();
            }
            case 27: {
                // Same lookup as case 0, falling back to AddEditCardsFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((AddEditCardsFragment) receiver).getDefaultViewModelProviderFactory();
            }
            case 28: {
                // Same lookup as case 0, falling back to BaseCardFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((BaseCardFragment) receiver).getDefaultViewModelProviderFactory();
            }
            default: {
                // Runs for every index outside 0 to 28, with the same lookup as case 0 and
                // CardsFragment as the fallback.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((CardsFragment) receiver).getDefaultViewModelProviderFactory();
            }
        }
    }
}
