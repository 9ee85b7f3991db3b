/*
 * Immutable snapshot of one widget's configuration: chosen colors, gradient, image, background
 * type, heart flag, brightness, and the five palettes colors are picked from. Updates never mutate
 * it; copy$default builds a new instance, with a bitmask choosing which fields come from the old
 * one. equals and hashCode cover all fourteen fields, which MutableStateFlow relies on to tell
 * whether a new snapshot differs. Only timelineEvent and image may be null; the constructor checks
 * the other reference fields.
 */
package app.widget;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.widgets.data.BackgroundType;
import xyz.ixretra.widgets.data.WidgetGradient;

public final class WidgetConfigurationState {

    /**
     * May be null; equals and hashCode handle that case explicitly.
     */
    public final xyz.ixretra.data.db.entity.TimelineEvent timelineEvent;

    public final int textColor;

    public final int primaryColor;

    public final int heartIconColor;

    public final WidgetGradient gradient;

    /**
     * Not checked by the constructor, so it may be null.
     */
    public final String image;

    public final BackgroundType backgroundType;

    public final boolean heartBackground;

    /**
     * Compared with Float.compare and hashed with Float.hashCode, so both agree on NaN and signed
     * zero.
     */
    public final float brightness;

    /**
     * The palettes the UI picks from; the view model's setters prepend a chosen color that is
     * absent, so each list holds its selected color.
     */
    public final List<Integer> solidColors;

    public final List<Integer> textColors;

    public final List<Integer> heartIconColors;

    public final List<Integer> gradientStartColors;

    public final List<Integer> gradientEndColors;

    public WidgetConfigurationState(xyz.ixretra.data.db.entity.TimelineEvent timelineEvent, int textColor, int primaryColor, int heartIconColor, WidgetGradient gradient, String image, BackgroundType backgroundType, boolean heartBackground, float brightness, List<Integer> solidColors, List<Integer> textColors, List<Integer> heartIconColors, List<Integer> gradientStartColors, List<Integer> gradientEndColors) {
        // Fails fast when any non-nullable field arrives as null; timelineEvent and image are
        // deliberately left unchecked.
        Intrinsics.checkNotNullParameter(gradient, "gradient");
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        Intrinsics.checkNotNullParameter(solidColors, "solidColors");
        Intrinsics.checkNotNullParameter(textColors, "textColors");
        Intrinsics.checkNotNullParameter(heartIconColors, "heartIconColors");
        Intrinsics.checkNotNullParameter(gradientStartColors, "gradientStartColors");
        Intrinsics.checkNotNullParameter(gradientEndColors, "gradientEndColors");
        this.timelineEvent = timelineEvent;
        this.textColor = textColor;
        this.primaryColor = primaryColor;
        this.heartIconColor = heartIconColor;
        this.gradient = gradient;
        this.image = image;
        this.backgroundType = backgroundType;
        this.heartBackground = heartBackground;
        this.brightness = brightness;
        this.solidColors = solidColors;
        this.textColors = textColors;
        this.heartIconColors = heartIconColors;
        this.gradientStartColors = gradientStartColors;
        this.gradientEndColors = gradientEndColors;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the given one.
    public static WidgetConfigurationState copy$default(WidgetConfigurationState widgetConfigurationState, xyz.ixretra.data.db.entity.TimelineEvent timelineEvent, int textColor, int primaryColor, int heartIconColor, WidgetGradient gradient, String image, BackgroundType backgroundType, boolean heartBackground, float brightness, List solidColors, List textColors, List heartIconColors, List gradientStartColors, List gradientEndColors, int mask) {
        // Bit order follows field order: 1 timelineEvent, 2 textColor, 4 primaryColor, 8
        // heartIconColor, 16 gradient, 32 image, 64 backgroundType, 128 heartBackground, 256
        // brightness, 512 solidColors, 1024 textColors, 2048 heartIconColors, 4096
        // gradientStartColors, 8192 gradientEndColors. Example: 16379 is 16383 minus 4, so only
        // primaryColor is taken from the argument and the zero or null placeholders in the other
        // slots are ignored.
        xyz.ixretra.data.db.entity.TimelineEvent newTimelineEvent = (mask & 1) != 0 ? widgetConfigurationState.timelineEvent : timelineEvent;
        int newTextColor = (mask & 2) != 0 ? widgetConfigurationState.textColor : textColor;
        int newPrimaryColor = (mask & 4) != 0 ? widgetConfigurationState.primaryColor : primaryColor;
        int newHeartIconColor = (mask & 8) != 0 ? widgetConfigurationState.heartIconColor : heartIconColor;
        WidgetGradient newGradient = (mask & 16) != 0 ? widgetConfigurationState.gradient : gradient;
        String newImage = (mask & 32) != 0 ? widgetConfigurationState.image : image;
        BackgroundType newBackgroundType = (mask & 64) != 0 ? widgetConfigurationState.backgroundType : backgroundType;
        boolean newHeartBackground = (mask & 128) != 0 ? widgetConfigurationState.heartBackground : heartBackground;
        float newBrightness = (mask & 256) != 0 ? widgetConfigurationState.brightness : brightness;
        List newSolidColors = (mask & 512) != 0 ? widgetConfigurationState.solidColors : solidColors;
        List newTextColors = (mask & 1024) != 0 ? widgetConfigurationState.textColors : textColors;
        List newHeartIconColors = (mask & 2048) != 0 ? widgetConfigurationState.heartIconColors : heartIconColors;
        List newGradientStartColors = (mask & 4096) != 0 ? widgetConfigurationState.gradientStartColors : gradientStartColors;
        List newGradientEndColors = (mask & 8192) != 0 ? widgetConfigurationState.gradientEndColors : gradientEndColors;
        // Dereferences the source so a null source throws NullPointerException here if no earlier
        // line already did.
        widgetConfigurationState.getClass();
        // Rechecked after merging because a cleared bit lets a null argument through for a
        // non-nullable field.
        Intrinsics.checkNotNullParameter(newGradient, "gradient");
        Intrinsics.checkNotNullParameter(newBackgroundType, "backgroundType");
        Intrinsics.checkNotNullParameter(newSolidColors, "solidColors");
        Intrinsics.checkNotNullParameter(newTextColors, "textColors");
        Intrinsics.checkNotNullParameter(newHeartIconColors, "heartIconColors");
        Intrinsics.checkNotNullParameter(newGradientStartColors, "gradientStartColors");
        Intrinsics.checkNotNullParameter(newGradientEndColors, "gradientEndColors");
        return new WidgetConfigurationState(newTimelineEvent, newTextColor, newPrimaryColor, newHeartIconColor, newGradient, newImage, newBackgroundType, newHeartBackground, newBrightness, newSolidColors, newTextColors, newHeartIconColors, newGradientStartColors, newGradientEndColors);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before any field is compared.
        if (this == other) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof WidgetConfigurationState)) {
            return false;
        }
        WidgetConfigurationState widgetConfigurationState = (WidgetConfigurationState) other;
        TimelineEvent timelineEvent = widgetConfigurationState.timelineEvent;
        TimelineEvent ownTimelineEvent = this.timelineEvent;
        // timelineEvent may be null on either side, so it is compared through Intrinsics.areEqual
        // rather than a direct equals call.
        if (!Intrinsics.areEqual(ownTimelineEvent, timelineEvent)) {
            return false;
        }
        if (this.textColor != widgetConfigurationState.textColor) {
            return false;
        }
        if (this.primaryColor != widgetConfigurationState.primaryColor) {
            return false;
        }
        if (this.heartIconColor != widgetConfigurationState.heartIconColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradient, widgetConfigurationState.gradient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, widgetConfigurationState.image)) {
            return false;
        }
        // Lists compare element by element in order, so two palettes with the same colors in a
        // different order are unequal; Float.compare treats NaN as equal to NaN and 0.0f as
        // different from -0.0f.
        return this.backgroundType == widgetConfigurationState.backgroundType && this.heartBackground == widgetConfigurationState.heartBackground && Float.compare(this.brightness, widgetConfigurationState.brightness) == 0 && Intrinsics.areEqual(this.solidColors, widgetConfigurationState.solidColors) && Intrinsics.areEqual(this.textColors, widgetConfigurationState.textColors) && Intrinsics.areEqual(this.heartIconColors, widgetConfigurationState.heartIconColors) && Intrinsics.areEqual(this.gradientStartColors, widgetConfigurationState.gradientStartColors) && Intrinsics.areEqual(this.gradientEndColors, widgetConfigurationState.gradientEndColors);
    }

    @Override
    public final int hashCode() {
        TimelineEvent timelineEvent = this.timelineEvent;
        // Folds fields in declaration order as h = h * 31 + fieldHash, with a null timelineEvent
        // counting as 0. Example: null event, textColor 1, primaryColor 2, heartIconColor 3 gives
        // ((1 * 31) + 2) * 31 + 3 = 1026, times 31 is 31806, then the gradient's hash is added and
        // multiplied by 31.
        int hashCode = (this.gradient.hashCode() + ((((((((timelineEvent == null ? 0 : timelineEvent.hashCode()) * 31) + this.textColor) * 31) + this.primaryColor) * 31) + this.heartIconColor) * 31)) * 31;
        // A null image contributes 0; heartBackground adds 1231 or 1237, the values
        // Boolean.hashCode uses.
        String str = this.image;
        return this.gradientEndColors.hashCode() + combineHash(combineHash(combineHash(combineHash(combineFloatHash((((this.backgroundType.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31)) * 31) + (this.heartBackground ? 1231 : 1237)) * 31, this.brightness, 31), 31, this.solidColors), 31, this.textColors), 31, this.heartIconColors), 31, this.gradientStartColors);
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order; StringBuilder.append writes a null timelineEvent or
        // image as "null".
        TimelineEvent timelineEvent = this.timelineEvent;
        int textColor = this.textColor;
        int primaryColor = this.primaryColor;
        int heartIconColor = this.heartIconColor;
        WidgetGradient gradient = this.gradient;
        String image = this.image;
        BackgroundType backgroundType = this.backgroundType;
        boolean heartBackground = this.heartBackground;
        float brightness = this.brightness;
        List<Integer> solidColors = this.solidColors;
        List<Integer> textColors = this.textColors;
        List<Integer> heartIconColors = this.heartIconColors;
        List<Integer> gradientStartColors = this.gradientStartColors;
        List<Integer> gradientEndColors = this.gradientEndColors;
        StringBuilder sb = new StringBuilder("WidgetConfigurationState(timelineEvent=");
        sb.append(timelineEvent);
        sb.append(", textColor=");
        sb.append(textColor);
        sb.append(", primaryColor=");
        sb.append(primaryColor);
        sb.append(", heartIconColor=");
        sb.append(heartIconColor);
        sb.append(", gradient=");
        sb.append(gradient);
        sb.append(", image=");
        sb.append(image);
        sb.append(", backgroundType=");
        sb.append(backgroundType);
        sb.append(", heartBackground=");
        sb.append(heartBackground);
        sb.append(", brightness=");
        sb.append(brightness);
        sb.append(", solidColors=");
        sb.append(solidColors);
        sb.append(", textColors=");
        sb.append(textColors);
        sb.append(", heartIconColors=");
        sb.append(heartIconColors);
        sb.append(", gradientStartColors=");
        sb.append(gradientStartColors);
        sb.append(", gradientEndColors=");
        sb.append(gradientEndColors);
        sb.append(")");
        return sb.toString();
    }

    // (hash + value's hash) * multiplier: one step of the data-class hash fold.
    private static int combineHash(int hash, int multiplier, Object value) {
        // Callers pass only the palette lists, which the constructor checked non-null; example:
        // hash 10 with a list hash of 5 gives (10 + 5) * 31 = 465, and overflow simply wraps in
        // int arithmetic.
        return (hash + value.hashCode()) * multiplier;
    }

    private static int combineFloatHash(int hash, float value, int multiplier) {
        // Float.hashCode is the floatToIntBits pattern, matching the Float.compare test in equals;
        // example: brightness 1.0f adds 1065353216 before the multiply.
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
