package app.codec2;

import dalraro.ArrangementSpec;
import dalraro.BoxMeasurePolicy;
import dalraro.BoxMeasurePolicy2;
import dalraro.RowMeasurePolicy;
import dalraro.SpacerArrangement;
import dalraro.SpacerComposable;

import pointer.EffectModifier;

import measure.MeasurePolicy;

import node.ComposeNodes;
import node.LayoutNodes;
import node.NodeContentSetter;
import node.NodeMeasureSetter;

import jvm.ClassNameProvider;
import jvm.Intrinsics;
import jvm.ReflectionFactory;

import text.StringFormatter;

import restart.RestartScopeLambda;

import material.IconKt;
import material.PagerLayoutScope;

import runtime.AnimatedState;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier2;
import ui.ModifierCompanion;

import util.FloatPacking;
import util.QuestionSizeItems;

import app.ui2.ImageComposable;

import app.cards.reorder.CardReorderUi;

import graphics.ColorKt;
import graphics.Shape;
import graphics.SolidColorBrush;

import core.Unit;

import serialinternal.IndexedSerialDescriptor;

import xyz.ixretra.R;

import landerel.EventFlowCollector;
import timeline.TimelineContent;
import timeline.TimelineDispatchers;
import timeline.TimelineItems;
import timeline.TimelineSource;
import timeline.TimelineUiState;
import timeline.TimelineUiStateLoaded;

import lambdas.SharedRestartLambda;

import pager.PagerItemProvider;

import composable.ComposableLambda;

import functions.ContentSlot;
import functions.Function2;

import ui.tests.compose.ComposeHostBase;

import icons.ArrowIcons;

import res.UiHelpers;

import helpers.ComposeUpdater;

import animate.AnimateKt;
import animate.AnimationSpecKt;

import shapes.Shapes;

import colorutil.ColorUtils;

import arrows.NavigationArrowsScope;
import arrows.PreviousButtonScope;
import app.animation.ResetStateCoroutine;

import modifiers.RotationModifier;

import geometry.CornerRadius;
import geometry.Offset;
import geometry.Rect;
import geometry.Size;

import formats.FormatSink;
import formats.FormatSpec;
import formats.WrappedFormat;

import packets.ByteReadPacket;

import buffers.ChunkBuffer;
import buffers.UnsafeKt;

import app.cards.query.BindingHost;

import structure.AnnotationsOwner;

import serialization.SerializationException;
import serialization.SerializationStrategy;

import descriptors.SerialDescriptor;

import encoding.CompositeEncoder;
import encoding.Encoder;

/**
 * Base encoder in which every primitive encode throws through encodeUnsupported, and every element
 * variant calls beginElement and then its primitive. Subclasses override only what they support.
 * The class also holds static UI and packet helpers.
 */
public abstract class AbstractEncoder implements Encoder, CompositeEncoder {

    /**
     * Draws a 32-unit round button with a back-arrow icon. Bit 1 of defaultBits means no modifier
     * was supplied, so the empty Modifier is used.
     */
    public static final void PreviousButton(Modifier2 modifier, Composer composer, final int changed, final int defaultBits) {
        int i3;
        composer.startRestartGroup(885648976);
        // With the modifier defaulted, its change slot is forced to 6 so composer.changed is never
        // consulted for it.
        if ((defaultBits & 1) != 0) {
            i3 = changed | 6;
        } else if ((changed & 6) == 0) {
            // 4 marks the modifier as changed and 2 as unchanged; the caller's other bits are
            // kept.
            i3 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // The body is skipped only when the modifier slot reads 2 (unchanged) and the composer
        // allows skipping.
        if ((i3 & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if ((defaultBits & 1) != 0) {
                modifier = companion;
            }
            Alignment alignment = Alignments.buttonAlignment;
            // 32dp button whose background blends the two theme colors at 90%
            Modifier2 background = BackgroundKt.background(SizeKt.size(modifier, 32),
                    ColorKt.Color(ColorUtils.blendARGB(ColorKt.toArgb(ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer)), 0.9F,
                    ColorKt.toArgb(ComposeHostBase.getThemeColor(R.color.whiteBlack, composer)))), Shapes.ROUND);
            float padding = 8;
            Modifier2 paddedModifier = PaddingKt.padding(background, padding, padding, 10, padding);
            MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(alignment, false);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, paddedModifier);
            ComposeNodes.Companion.getClass();
            NodeContentSetter factory = LayoutNodes.Constructor;
            // The layout node is created on first insertion and reused on later passes, so its
            // setters must follow startNode.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(LayoutNodes.SetMeasurePolicy, composer, rememberBoxMeasurePolicy);
            ComposeUtils.set(LayoutNodes.SetResolvedCompositionLocals, composer, currentCompositionLocalMap);
            NodeMeasureSetter setCompositeKeyHash = LayoutNodes.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUpdater.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(LayoutNodes.SetModifier, composer, materialized);
            IconKt.Icon(ArrowIcons.getBackArrow(), UiHelpers.stringResource(R.string.previous, composer), SizeKt.FillWholeMaxSize, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 384, 0);
            // This closes the node opened by startNode above; it must pair with it.
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing here can trigger a restart, so no update block is needed.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PreviousButtonScope(modifier, changed, defaultBits);
        }
    }

    /**
     * A full-width row holding a previous button, a weighted spacer and a next button (the same
     * button rotated 180°). The row fades between alpha 1 and 0 over 500 ms as showArrows toggles.
     */
    public static final void NavigationArrows(Modifier2 modifier, boolean isFirstPage, boolean isLastPage, Composer composer, final int changed) {
        composer.startRestartGroup(972089763);
        // 0x93 masks the three "unchanged" bits 2, 16 and 128. The sum 146 means the modifier,
        // isFirstPage and isLastPage all read unchanged, which permits skipping.
        if ((((composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(isFirstPage) ? 32 : 16) | (composer.changed(isLastPage) ? 256 : 128)) & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composer.startReplaceableGroup(212272210);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty empties = ComposerCompanion.Empty;
            // The state is created once per slot and starts TRUE, so the arrows first appear fully
            // opaque.
            if (rememberedValue == empties) {
                rememberedValue = ComposeUtils.mutableStateOf(Boolean.TRUE, ComposerEmpty.structuralPolicy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState showArrows = (MutableState) rememberedValue;
            composer.endGroup(false);
            float f = ((Boolean) showArrows.getValue()).booleanValue() ? 1.0f : 0.0f;
            AnimatedState arrowsAlpha = AnimateKt.animateFloatAsState(f, AnimationSpecKt.tween(500, 0, null, 6), "arrowsAlpha", composer, 3120, 20);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(212282310);
            Object effectBlock = composer.rememberedValue();
            // The effect block is remembered so launchedEffect sees the same lambda instance on
            // recomposition.
            if (effectBlock == empties) {
                effectBlock = new ResetStateCoroutine(showArrows, null);
                composer.updateRememberedValue(effectBlock);
            }
            Function2 function2 = (Function2) effectBlock;
            composer.endGroup(false);
            // Keyed on Unit, the effect starts once when entering composition and is not restarted
            // by recomposition.
            ComposeUtils.launchedEffect(function2, composer, unit);
            Modifier2 arrowsModifier = PaddingKt.symmetricPadding(modifier, 16, 0.0f, 2).then(SizeKt.FillWholeMaxWidth);
            Modifier2 rotatedModifier = RotationModifier.alpha(arrowsModifier, ((Number) arrowsAlpha.getValue()).floatValue());
            RowMeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicy.rowMeasurePolicy(ArrangementSpec.start, Alignments.rowVerticalAlignment, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, rotatedModifier);
            ComposeNodes.Companion.getClass();
            NodeContentSetter factory = LayoutNodes.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(LayoutNodes.SetMeasurePolicy, composer, rememberBoxMeasurePolicy);
            ComposeUtils.set(LayoutNodes.SetResolvedCompositionLocals, composer, currentCompositionLocalMap);
            NodeMeasureSetter setCompositeKeyHash = LayoutNodes.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUpdater.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(LayoutNodes.SetModifier, composer, materialized);
            SpacerArrangement horizontalArrangement = SpacerArrangement.INSTANCE;
            // The replaceable group keeps slot positions stable when isFirstPage flips and the
            // button appears or vanishes.
            composer.startReplaceableGroup(-1706260890);
            if (!isFirstPage) {
                // defaultBits 1 swaps in the default modifier, so passing null is fine here.
                PreviousButton(null, composer, 0, 1);
            }
            composer.endGroup(false);
            // The weighted spacer takes the leftover width and pushes the next button to the far
            // end even when the previous button is absent.
            SpacerComposable.Spacer(composer, horizontalArrangement.weight(companion, true));
            composer.startReplaceableGroup(-1706257702);
            if (!isLastPage) {
                // changed 6 makes PreviousButton treat this modifier as unchanged, because 6 & 3
                // == 2.
                PreviousButton(CardReorderUi.rotate(companion, 180.0f), composer, 6, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new NavigationArrowsScope(modifier, isFirstPage, isLastPage, changed);
        }
    }

    /**
     * Shows timeline items only once the source state is TimelineUiStateLoaded. Change slots:
     * source 6, contentBuilder 0x30, modifier 0x180, itemContent 0xc00.
     */
    public static final void PagerContent(TimelineSource source, ContentSlot contentBuilder, Modifier2 modifier, PagerItemProvider itemContent, Composer composer, final int changed) {
        Modifier2 modifier2;
        int i2;
        composer.startRestartGroup(645832757);
        if ((changed & 6) == 0) {
            i2 = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.changedInstance(contentBuilder) ? 32 : 16;
        }
        // The modifier slot is forced to 0x180, so the modifier argument never blocks skipping. It
        // is also not applied below.
        int i3 = i2 | 0x180;
        if ((changed & 0xc00) == 0) {
            i3 |= composer.changedInstance(itemContent) ? 2048 : 1024;
        }
        // 0x493 masks the "unchanged" bits of all four slots; 1170 (0x492) means source,
        // contentBuilder, modifier and itemContent all read unchanged.
        if ((i3 & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier2 cardModifier = ModifierCompanion.INSTANCE;
            TimelineUiState uiState = (TimelineUiState) source.state.getValue();
            if (uiState instanceof TimelineUiStateLoaded) {
                // The item list is rebuilt when uiState compares changed or on first composition;
                // otherwise the remembered TimelineItems is reused.
                boolean invalid = composer.changed(uiState);
                Object timelineItems = composer.rememberedValue();
                if (invalid || timelineItems == ComposerCompanion.Empty) {
                    timelineItems = new TimelineItems(UiHelpers.toItemList(((TimelineUiStateLoaded) uiState).items));
                    composer.updateRememberedValue(timelineItems);
                }
                // 0x1ff0 forwards the contentBuilder, modifier and itemContent slot bits in place.
                // The source bits (0–3) are dropped because the items replace source.
                TimelineContent.content((TimelineItems) timelineItems, contentBuilder, itemContent, composer, i3 & 0x1ff0);
                modifier2 = cardModifier;
            } else {
                // nothing to show until the timeline has loaded; restart with the same arguments
                RecomposeScope notLoadedScope = composer.endRestartGroup();
                if (notLoadedScope != null) {
                    notLoadedScope.updateBlock = new SharedRestartLambda(source, contentBuilder, itemContent, changed, 8);
                }
                return;
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartScopeLambda(source, contentBuilder, modifier2, itemContent, changed, 4);
        }
    }

    /**
     * A box holding the filter column and the pager content. Slots: source 6, contentBuilder 0x30,
     * itemContent 0x180, modifier 0xc00 (forced), filterColumnVisible 0x6000, filterColumn
     * 0x30000.
     */
    public static final void PagerLayout(TimelineSource source, ContentSlot contentBuilder, PagerItemProvider itemContent, ModifierCompanion modifier, boolean filterColumnVisible, ComposableLambda filterColumn, Composer composer, final int changed) {
        ModifierCompanion resolvedModifier;
        int i2;
        composer.startRestartGroup(-84584070);
        if ((changed & 6) == 0) {
            i2 = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.changedInstance(contentBuilder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer.changedInstance(itemContent) ? 256 : 128;
        }
        int i3 = i2 | 0xc00;
        if ((changed & 0x6000) == 0) {
            i3 |= composer.changed(filterColumnVisible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i3 |= composer.changedInstance(filterColumn) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the "unchanged" bit of all six slots under the 0x12493 mask.
        if ((0x12493 & i3) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // The modifier argument is not applied; layout always starts from the empty Modifier.
            resolvedModifier = ModifierCompanion.INSTANCE;
            Modifier2 modifier2 = resolvedModifier;
            if (filterColumnVisible) {
                // pointer events are only collected while the filter column is shown
                modifier2 = EffectModifier.pointerInput(modifier2, TimelineDispatchers.INSTANCE, new EventFlowCollector(source, null));
            }
            MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignments.pagerContentAlignment, true);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, modifier2);
            ComposeNodes.Companion.getClass();
            NodeContentSetter factory = LayoutNodes.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(LayoutNodes.SetMeasurePolicy, composer, rememberBoxMeasurePolicy);
            ComposeUtils.set(LayoutNodes.SetResolvedCompositionLocals, composer, currentCompositionLocalMap);
            NodeMeasureSetter setCompositeKeyHash = LayoutNodes.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUpdater.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(LayoutNodes.SetModifier, composer, materialized);
            // Shifting right by 15 moves filterColumn's bits 0x30000 into 0x6, the first slot of
            // its own call. For example, 131072 >> 15 = 4 means changed.
            filterColumn.invoke(composer, (i3 >> 15) & 0xe);
            // 0x7e keeps the source and contentBuilder slots in place. Shifting left by 3 moves
            // itemContent from 0x180 to PagerContent's 0xc00, so 256 << 3 = 2048 means changed.
            // PagerContent sets its own modifier bits.
            PagerContent(source, contentBuilder, null, itemContent, composer, (i3 & 0x7e) | ((i3 << 3) & 0x1c00));
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PagerLayoutScope(source, contentBuilder, itemContent, resolvedModifier, filterColumnVisible, filterColumn, changed);
        }
    }

    /**
     * Arguments are packed offsets taken as top-left and bottom-right. Nothing reorders them, so a
     * reversed pair yields negative width or height.
     */
    public static final Rect rectFromCorners(long offset1, long offset2) {
        return new Rect(Offset.getX(offset1), Offset.getY(offset1), Offset.getX(offset2), Offset.getY(offset2));
    }

    /**
     * Offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
     */
    public static final Rect rectFromOffsetSize(long offset, long size) {
        float left = Offset.getX(offset);
        float top = Offset.getY(offset);
        float right = Offset.getX(offset) + Size.getWidth(size);
        float y = Offset.getY(offset);
        return new Rect(left, top, right, Size.getHeight(size) + y);
    }

    /**
     * The color is wrapped in a solid brush, and the border element is appended after the existing
     * modifier chain.
     */
    public static final Modifier2 withBorder(Modifier2 modifier, float borderWidth, long borderColor, Shape shape) {
        SolidColorBrush solidColorBrush = new SolidColorBrush(borderColor);
        return modifier.then(new BorderModifierNodeElement(borderWidth, solidColorBrush, shape));
    }

    /**
     * Only a WrappedFormat appends anything; any other format leaves the sink untouched.
     */
    public static void encodeFormat(FormatSink encoder, FormatSpec format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (format instanceof WrappedFormat) {
            encoder.append(((WrappedFormat) format).inner);
        }
    }

    /**
     * Copies all readable bytes of the packet, chunk by chunk, into one array.
     */
    public static byte[] toByteArray(ByteReadPacket packet) {
        try {
            // Size is the head's unread bytes plus tailRemaining. A head spanning 100–160 with 40
            // bytes of tail gives 100.
            long size = packet.headEndExclusive - packet.headPosition + packet.tailRemaining;
            // Anything above Integer.MAX_VALUE cannot be an array length, so it is rejected before
            // allocation.
            if (size > 2147483647L) {
                throw new IllegalArgumentException("Unable to convert to a ByteArray: packet is too big");
            }
            int remaining = (int) size;
            Intrinsics.checkNotNullParameter(packet, "<this>");
            byte[] bytes;
            // Zero readable bytes return the shared empty array without touching any chunk.
            if (remaining != 0) {
                bytes = new byte[remaining];
                int offset = 0;
                ChunkBuffer current = UnsafeKt.prepareReadFirstHead(packet, 1);
                if (current != null) {
                    single:
                    while(true) {
                        int min;
                        // a failed copy still releases the current chunk
                        try {
                            // Each pass copies the smaller of what is still needed and what the
                            // current chunk holds unread.
                            min = Math.min(remaining, current.writePosition - current.readPosition);
                            QuestionSizeItems.copyTo(current, bytes, offset, min);
                        } catch (Throwable th) {
                            UnsafeKt.completeReadHead(packet, current);
                            throw th;
                        }
                        remaining -= min;
                        offset += min;
                        // If bytes are still needed and there is no next chunk, the loop ends and
                        // the EOF check below fires.
                        if (remaining > 0) {
                            ChunkBuffer next = UnsafeKt.prepareReadNextHead(packet, current);
                            if (next != null) {
                                current = next;
                                continue;
                            }
                            else break single;
                        } else {
                            // Once the array is full, the current head is completed so the
                            // consumed bytes are accounted for in the packet.
                            UnsafeKt.completeReadHead(packet, current);
                            break single;
                        }
                    }
                }
                if (remaining > 0) {
                    throw new EOFException(StringFormatter.format(remaining, "Premature end of stream: expected ", " bytes"));
                }
            } else {
                bytes = UnsafeKt.EMPTY_BYTE_ARRAY;
            }
            return bytes;
        } catch (Throwable th) {
            // This rethrows checked exceptions such as EOFException unchanged, even though the
            // method declares none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses a fresh decoder on every call, because a CharsetDecoder keeps internal state between
     * calls.
     */
    public static String readString(ByteReadPacket packet, Charset charset) {
        Intrinsics.checkNotNullParameter(packet, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        CharsetDecoder decoder = charset.newDecoder();
        Intrinsics.checkNotNullExpressionValue(decoder, "charset.newDecoder()");
        return ImageComposable.decode(decoder, packet);
    }

    public static final LazyEncoder annotationsOf(BindingHost binding, AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyEncoder(binding, annotationsOwner, false);
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // beginElement always runs before the value is written, so subclasses can act on the
        // element index first.
        beginElement(descriptor, index);
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Strings are unsupported by default; this always throws unless overridden.
        encodeUnsupported(value);
    }

    @Override
    public void encodeShortElement(IndexedSerialDescriptor indexedSerialDescriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        beginElement(indexedSerialDescriptor, index);
        encodeShort(value);
    }

    /**
     * Each corner radius is reduced by the inset and clamped at 0. Radius (12, 8) with inset 10
     * gives (2, 0).
     */
    public static final long shrinkSize(float inset, long radius) {
        return FloatPacking.pack(Math.max(0.0f, CornerRadius.getX(radius) - inset), Math.max(0.0f, CornerRadius.getY(radius) - inset));
    }

    /**
     * The per-element hook only null-checks here; subclasses override it to record the descriptor
     * and index.
     */
    public void beginElement(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    }

    /**
     * Always throws a SerializationException naming both the value's class and the concrete
     * encoder's class.
     */
    public void encodeUnsupported(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        Class<?> cls = obj.getClass();
        ClassNameProvider provider = ReflectionFactory.factory;
        StringBuilder sb = new StringBuilder("Non-serializable ");
        sb.append(provider.kotlinClass(cls));
        sb.append(" is not supported by ");
        sb.append(provider.kotlinClass(getClass()));
        sb.append(" encoder");
        String s = sb.toString();
        throw new SerializationException(s);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public Encoder encodeInlineElement(IndexedSerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        // The inline value is encoded with the element's own descriptor, not the parent's.
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public Encoder encodeInline(SerialDescriptor inlineDescriptor) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "descriptor");
        return this;
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor serialDescriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeSerializableValue(SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        serializer.serialize(this, obj);
    }

    @Override
    public void encodeNull() {
        // Null is rejected unless a subclass overrides this.
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        ComposeUpdater.encodeNullable(this, serializer, obj);
    }

    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeDouble(double value) {
        encodeUnsupported(Double.valueOf(value));
    }

    @Override
    public void encodeShort(short row) {
        encodeUnsupported(Short.valueOf(row));
    }

    @Override
    public void encodeByte(byte b) {
        encodeUnsupported(Byte.valueOf(b));
    }

    @Override
    public void encodeBoolean(boolean z) {
        encodeUnsupported(Boolean.valueOf(z));
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Defaults are always written; nothing is omitted for matching its default value.
        return true;
    }

    @Override
    public void encodeByteElement(IndexedSerialDescriptor indexedSerialDescriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        beginElement(indexedSerialDescriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeDoubleElement(IndexedSerialDescriptor indexedSerialDescriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        beginElement(indexedSerialDescriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // An enum goes out as its index through the Int path, so it throws unless
        // encodeUnsupported is overridden.
        encodeUnsupported(Integer.valueOf(index));
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The int argument is not used; collections are encoded like any other structure.
        return beginStructure(descriptor);
    }

    @Override
    public void encodeInt(int number) {
        encodeUnsupported(Integer.valueOf(number));
    }

    @Override
    public void encodeFloat(float floatValue) {
        encodeUnsupported(Float.valueOf(floatValue));
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        beginElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeFloatElement(IndexedSerialDescriptor indexedSerialDescriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        beginElement(indexedSerialDescriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeCharElement(IndexedSerialDescriptor indexedSerialDescriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        beginElement(indexedSerialDescriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeLong(long number) {
        encodeUnsupported(Long.valueOf(number));
    }

    @Override
    public void encodeChar(char c) {
        encodeUnsupported(Character.valueOf(c));
    }

    /**
     * The unchecked cast is erased at run time, so any Throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw", and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

}
