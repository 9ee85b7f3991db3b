/*
 * Implements kotlinx.serialization's Encoder and CompositeEncoder so that every primitive and enum
 * write boxes its value and passes it to encodeValue, which by default throws a
 * SerializationException. Each element variant first calls encodeElement with the descriptor and
 * index, then hands off to the matching value method, so a subclass can override encodeElement to
 * track position and encodeValue to accept values. beginStructure, beginCollection and
 * encodeInline all hand back this same instance, so nested objects, lists and inline values are
 * written through one encoder. Two Compose functions sit alongside: NavigationArrows lays out a
 * row whose opacity follows a remembered flag, and it places PreviousButton at the start and,
 * rotated 180 degrees, at the end.
 */
package app.codec2;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.graphics.ColorUtils;

import app.animation.ResetStateCoroutineKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import runtime.EffectUtils;
import screens.ComposeBridges;
import widgets.IconKit;

import xyz.ixretra.R;

/**
 * Base encoder in which every primitive encode throws through encodeValue, and every element
 * variant calls encodeElement and then its primitive. Subclasses override only what they support.
 * The class also holds the card pager's arrow composables.
 */
public abstract class AbstractEncoder implements Encoder, CompositeEncoder {

    public static final void PreviousButton(Modifier modifier, Composer composer, final int changed, final int defaultBits) {
        int i3;
        composer.startRestartGroup(885648976);
        // Bit 0 of defaultBits means the caller omitted the modifier, so its changed slot is
        // marked static (6) and the default is put in at the assignment below.
        if ((defaultBits & 1) != 0) {
            i3 = changed | 6;
        } else if ((changed & 6) == 0) {
            // Otherwise the composer compares the modifier with the last one: 4 means it changed,
            // 2 means it is the same.
            i3 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // Low bits equal to 2 mean the only parameter is unchanged; for example changed=0 with an
        // equal modifier gives i3=2, and if skipping is allowed the whole body is skipped.
        if ((i3 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if ((defaultBits & 1) != 0) {
                modifier = companion;
            }
            Alignment alignment = Alignment.Companion.getCenter();
            // 32dp button whose background blends the two theme colors at 90%
            Modifier background = ComposeBridges.background(ComposeBridges.size(modifier, 32),
                    ColorKt.Color(ColorUtils.blendARGB(ComposeBridges.toArgb(ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0)),
                    ComposeBridges.toArgb(ColorResources_androidKt.colorResource(R.color.whiteBlack, composer, 0)), 0.9F)), RoundedCornerShapeKt.getCircleShape());
            float padding = 8;
            Modifier paddedModifier = ComposeBridges.padding(background, padding, padding, 10, padding);
            // A centered box policy that does not force minimum constraints on the icon inside it.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The key hash and current composition locals are read before the node opens so that
            // they can be applied to it below.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The layout node is created on first insertion and reused on later passes, so its
            // setters must follow startReusableNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            EffectUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBoxMeasurePolicy);
            EffectUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so unchanged passes do no extra apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            EffectUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The icon fills the padded 32dp box and uses blackRealWhite as its tint, the same
            // color that is blended into the background.
            IconKit.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.previous, composer, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), composer, 0);
            // This closes the node opened by startReusableNode above; it must pair with it.
            composer.endNode();
        }
        // A null scope means nothing in the body can trigger a restart; otherwise the lambda
        // reruns this function with the same modifier and defaultBits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            endRestartGroup.updateScope((restartComposer, force) -> {
                // The changed | 1 sets the low force bit, so the restarted call does not skip.
                PreviousButton(restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a back arrow unless on the first page and a forward arrow unless on the last page,
     * with the row's alpha animated from a remembered flag.
     */
    public static final void NavigationArrows(Modifier modifier, boolean isFirstPage, boolean isLastPage, Composer composer, final int changed) {
        composer.startRestartGroup(972089763);
        // Each parameter has its own slot: modifier 4/2, isFirstPage 32/16, isLastPage 256/128;
        // mask 0x93 keeps the low bit of each slot plus the force bit. If all three are unchanged
        // the sum is 2+16+128=146, so the group is skipped when skipping is allowed.
        if ((((composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(isFirstPage) ? 32 : 16) | (composer.changed(isLastPage) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceableGroup(212272210);
            Object rememberedValue = composer.rememberedValue();
            Object empties = Composer.Companion.getEmpty();
            // The remembered slot holds the Empty sentinel only on first composition, so the flag
            // is created once, starting as true.
            if (rememberedValue == empties) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState showArrows = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            // The flag maps to a target alpha of 1 or 0; animateFloatAsState moves toward it over
            // 500 ms with FastOutSlowIn easing.
            float f = ((Boolean) showArrows.getValue()).booleanValue() ? 1.0f : 0.0f;
            State arrowsAlpha = AnimateAsStateKt.animateFloatAsState(f, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, "arrowsAlpha", null, composer, 3120, 20);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(212282310);
            Object effectBlock = composer.rememberedValue();
            // The effect block is remembered so LaunchedEffect sees the same lambda instance on
            // recomposition.
            if (effectBlock == empties) {
                effectBlock = (Function2) (scope, continuation) -> ResetStateCoroutineKt.resetState(showArrows, (Continuation) continuation);
                composer.updateRememberedValue(effectBlock);
            }
            Function2 function2 = (Function2) effectBlock;
            composer.endReplaceableGroup();
            // LaunchedEffect is keyed on Unit, so resetState runs on showArrows once when this
            // enters composition and is not relaunched when the function recomposes.
            EffectsKt.LaunchedEffect(unit, function2, composer, 6);
            // Full width is needed so that the weighted spacer can push the second arrow to the
            // far edge.
            Modifier arrowsModifier = ComposeBridges.padding(modifier, 16, 0.0f).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            Modifier rotatedModifier = AlphaKt.alpha(arrowsModifier, ((Number) arrowsAlpha.getValue()).floatValue());
            // A start-arranged, top-aligned row policy; the spacer, not the arrangement, does the
            // separation.
            MeasurePolicy rememberBoxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rotatedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            EffectUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBoxMeasurePolicy);
            EffectUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            EffectUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            RowScopeInstance horizontalArrangement = RowScopeInstance.INSTANCE;
            // Replaceable groups around each conditional keep the slot table aligned when a button
            // appears or disappears between passes.
            composer.startReplaceableGroup(-1706260890);
            if (!isFirstPage) {
                // defaultBits 1 tells PreviousButton to use its default modifier, so null is never
                // read.
                PreviousButton(null, composer, 0, 1);
            }
            composer.endReplaceableGroup();
            // A weight of 1 with fill true gives the spacer all leftover width, even when one or
            // both arrows are missing.
            SpacerKt.Spacer(horizontalArrangement.weight(companion, 1.0f, true), composer, 0);
            composer.startReplaceableGroup(-1706257702);
            if (!isLastPage) {
                // The same back-arrow button, rotated 180 degrees, points forward; changed 6 marks
                // the modifier static so it is not compared.
                PreviousButton(RotateKt.rotate(companion, 180.0f), composer, 6, 0);
            }
            composer.endReplaceableGroup();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> {
                NavigationArrows(modifier, isFirstPage, isLastPage, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // encodeElement always runs before the value is written, so subclasses can act on the
        // element index first.
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encodeValue(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor indexedSerialDescriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        encodeElement(indexedSerialDescriptor, index);
        encodeShort(value);
    }

    /**
     * Default hook with nothing to do beyond the null check, so element writes act exactly like
     * plain value writes unless a subclass overrides it.
     */
    public void encodeElement(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    }

    /**
     * Reached by every primitive, string and enum write that is not overridden; the message names
     * the Kotlin class of the value and of the concrete encoder, then the throw ends the write.
     */
    public void encodeValue(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        Class<?> cls = obj.getClass();
        StringBuilder sb = new StringBuilder("Non-serializable ");
        sb.append(Reflection.getOrCreateKotlinClass(cls));
        sb.append(" is not supported by ");
        sb.append(Reflection.getOrCreateKotlinClass(getClass()));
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
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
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
        encodeElement(serialDescriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeSerializableValue(SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        serializer.serialize(this, obj);
    }

    @Override
    public void encodeNull() {
        // Throws on every call, so any null that reaches this point fails unless a subclass
        // overrides it.
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElement(descriptor, index);
        // Goes through Encoder's nullable path, which for a null value ends in encodeNull and so
        // throws by default.
        encodeNullableSerializableValue(serializer, obj);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeDouble(double value) {
        encodeValue(Double.valueOf(value));
    }

    @Override
    public void encodeShort(short row) {
        encodeValue(Short.valueOf(row));
    }

    @Override
    public void encodeByte(byte b) {
        encodeValue(Byte.valueOf(b));
    }

    @Override
    public void encodeBoolean(boolean z) {
        encodeValue(Boolean.valueOf(z));
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return true;
    }

    @Override
    public void encodeByteElement(SerialDescriptor indexedSerialDescriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        encodeElement(indexedSerialDescriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor indexedSerialDescriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        encodeElement(indexedSerialDescriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // An enum goes out as its index through the Int path, so it throws unless
        // encodeValue is overridden.
        encodeValue(Integer.valueOf(index));
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return beginStructure(descriptor);
    }

    @Override
    public void encodeInt(int number) {
        encodeValue(Integer.valueOf(number));
    }

    @Override
    public void encodeFloat(float floatValue) {
        // Like every primitive here, the float is boxed and sent to encodeValue, so it throws
        // unless that method is overridden.
        encodeValue(Float.valueOf(floatValue));
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor indexedSerialDescriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        encodeElement(indexedSerialDescriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor indexedSerialDescriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(indexedSerialDescriptor, "descriptor");
        encodeElement(indexedSerialDescriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeLong(long number) {
        encodeValue(Long.valueOf(number));
    }

    @Override
    public void encodeChar(char c) {
        // The char is boxed to Character, so encodeValue sees it as its own type, distinct from
        // Int or String.
        encodeValue(Character.valueOf(c));
    }


}
