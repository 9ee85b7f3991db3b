/*
 * Builds and holds the editable appearance settings for one widget, identified by appWidgetId. The
 * constructor reads each saved value from the widget preferences and falls back to a per-style
 * appearance when a value is missing. It then builds the selectable color palettes and publishes
 * everything as one WidgetConfigurationState in a MutableStateFlow, exposed read-only as uiState.
 * Each setter swaps in a new state through compareAndSet loops, first prepending the color to its
 * palette when the palette lacks it, so a chosen color is always listed. None of these setters
 * write the preferences back.
 */
package app.widget;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.couple.tests2.WidgetPrefsHolder;
import app.onboarding.model.SpecialDay;

import xyz.ixretra.widgets.data.BackgroundType;
import xyz.ixretra.widgets.data.WidgetAppearance;
import xyz.ixretra.widgets.data.WidgetGradient;

public final class WidgetConfigViewModel extends ViewModel {

    /**
     * Supplies both preference stores: widgetPreferences, whose keys end in the widget id, and
     * appPreferences, read with keys that carry no widget id.
     */
    public final WidgetPrefsHolder configStore;

    public final int appWidgetId;

    public final WidgetStyle widgetStyle;

    /**
     * Sole mutable holder of the state; uiState is a read-only view of this same flow, so reads
     * through either return the same snapshot.
     */
    public final MutableStateFlow stateFlow;

    public final StateFlow uiState;

    public boolean isLoaded;

    /**
     * Read once from appPreferences "primary_color" in the constructor, with a literal fallback
     * when the key is absent.
     */
    public final int defaultPrimaryColor;
    /**
     * Falls back to "Name1" and "Name2" both when the key is absent and when getString yields
     * null, so these fields are never null.
     */
    public final String firstName;
    public final String secondName;

    public WidgetConfigViewModel(WidgetPrefsHolder holder, int appWidgetId, WidgetStyle style) {
        this.configStore = holder;
        this.appWidgetId = appWidgetId;
        this.widgetStyle = style;
        // Six fixed palette entries; the text palette below holds two extra leading values
        // followed by these same six.
        List<Integer> solidColors = CollectionsKt.listOf(new Integer[]{-202147, -11800879, -15477765, -4805121, -639390, -687780});
        List textColors = CollectionsKt.listOf(new Integer[]{-1, -16777216, -202147, -11800879, -15477765, -4805121, -639390, -687780});
        WidgetAppearance appearance;
        // Picks the fallback appearance by style ordinal: ordinals 0 and 1 give the same GRADIENT
        // appearance, 2 gives a COLOR background, and any other ordinal throws
        // NoWhenBranchMatchedException, so construction fails for it.
        switch (style.ordinal()) {
            case 0: {
                appearance = new WidgetAppearance(BackgroundType.GRADIENT, -639390, new WidgetGradient(-639390, -48318), -1, -639390, null);
                break;
            }
            case 1: {
                appearance = new WidgetAppearance(BackgroundType.GRADIENT, -639390, new WidgetGradient(-639390, -48318), -1, -639390, null);
                break;
            }
            case 2: {
                appearance = new WidgetAppearance(BackgroundType.COLOR, -1, new WidgetGradient(-639390, -48318), -16777216, -639390, null);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every widget-level key below ends in appWidgetId, so each widget keeps separate
        // settings; an absent key returns the appearance default.
        SharedPreferences sharedPreferences = (SharedPreferences) holder.widgetPreferences;
        int fontColor = sharedPreferences.getInt("font_color_appwidget_" + appWidgetId, appearance.textColor);
        BackgroundType backgroundType = BackgroundType.COLOR;
        int primaryColor = sharedPreferences.getInt(BackgroundType.key(appWidgetId, backgroundType), appearance.primaryColor);
        int heartIconColor = sharedPreferences.getInt("heart_icon_color_appwidget_" + appWidgetId, appearance.heartIconColor);
        WidgetGradient gradient = holder.loadGradient(appWidgetId, appearance.gradient);
        String image = sharedPreferences.getString(BackgroundType.key(appWidgetId, BackgroundType.IMAGE), "");
        BackgroundType type = appearance.backgroundType;
        Intrinsics.checkNotNullParameter(type, "defaultValue");
        // The stored int is an ordinal used as an index into BackgroundType entries; with nothing
        // stored the default is the appearance type's own ordinal, which maps back to that type.
        BackgroundType savedBackgroundType = (BackgroundType) BackgroundType.getEntries().get(sharedPreferences.getInt("bg_type_appwidget_" + appWidgetId, type.ordinal()));
        // Never-saved widgets get heartBackground true and brightness 1.0f.
        boolean heartBackground = sharedPreferences.getBoolean("heart_background_appwidget_" + appWidgetId, true);
        float brightness = sharedPreferences.getFloat("brightness_appwidget_" + appWidgetId, 1.0f);
        // Each saved color that is missing from its palette is put in front of it.
        int savedPrimaryColor = sharedPreferences.getInt(BackgroundType.key(appWidgetId, backgroundType), appearance.primaryColor);
        // Example: a saved primary color outside the six gives a seven-entry list with it first; a
        // saved color already among the six reuses solidColors unchanged.
        List selectableSolidColors;
        if (solidColors.contains(Integer.valueOf(savedPrimaryColor))) {
            selectableSolidColors = solidColors;
        } else {
            SpreadBuilder builder = new SpreadBuilder(2);
            builder.add(Integer.valueOf(savedPrimaryColor));
            builder.addSpread(solidColors.toArray(new Integer[0]));
            selectableSolidColors = CollectionsKt.listOf(builder.toArray(new Integer[builder.size()]));
        }
        int savedFontColor = sharedPreferences.getInt("font_color_appwidget_" + appWidgetId, appearance.textColor);
        if (!textColors.contains(Integer.valueOf(savedFontColor))) {
            SpreadBuilder builder = new SpreadBuilder(2);
            builder.add(Integer.valueOf(savedFontColor));
            builder.addSpread(textColors.toArray(new Integer[0]));
            textColors = CollectionsKt.listOf(builder.toArray(new Integer[builder.size()]));
        }
        // The heart icon and both gradient palettes also start from the six solid colors, not the
        // text palette, so each grows only by its own saved color.
        int savedHeartIconColor = sharedPreferences.getInt("heart_icon_color_appwidget_" + appWidgetId, -639390);
        List heartIconColors;
        if (solidColors.contains(Integer.valueOf(savedHeartIconColor))) {
            heartIconColors = solidColors;
        } else {
            SpreadBuilder builder = new SpreadBuilder(2);
            builder.add(Integer.valueOf(savedHeartIconColor));
            builder.addSpread(solidColors.toArray(new Integer[0]));
            heartIconColors = CollectionsKt.listOf(builder.toArray(new Integer[builder.size()]));
        }
        int savedStartColor = holder.loadGradient(appWidgetId, appearance.gradient).startColor;
        List start;
        if (solidColors.contains(Integer.valueOf(savedStartColor))) {
            start = solidColors;
        } else {
            SpreadBuilder builder = new SpreadBuilder(2);
            builder.add(Integer.valueOf(savedStartColor));
            builder.addSpread(solidColors.toArray(new Integer[0]));
            start = CollectionsKt.listOf(builder.toArray(new Integer[builder.size()]));
        }
        int savedEndColor = holder.loadGradient(appWidgetId, appearance.gradient).endColor;
        List end = solidColors;
        if (!solidColors.contains(Integer.valueOf(savedEndColor))) {
            SpreadBuilder builder = new SpreadBuilder(2);
            builder.add(Integer.valueOf(savedEndColor));
            builder.addSpread(solidColors.toArray(new Integer[0]));
            end = CollectionsKt.listOf(builder.toArray(new Integer[builder.size()]));
        }

        // The initial state always has a null timelineEvent; all other fields come from the reads
        // above.
        this.stateFlow = StateFlowKt.MutableStateFlow(new WidgetConfigurationState(null, fontColor, primaryColor, heartIconColor, gradient, image, savedBackgroundType, heartBackground, brightness, selectableSolidColors, textColors, heartIconColors, start, end));
        this.uiState = FlowKt.asStateFlow(stateFlow);
        SharedPreferences appPreferences = (SharedPreferences) holder.appPreferences;
        String storedFirstName = appPreferences.getString("firstName", "Name1");
        this.firstName = storedFirstName != null ? storedFirstName : "Name1";
        String storedSecondName = appPreferences.getString("secondName", "Name2");
        this.secondName = storedSecondName != null ? storedSecondName : "Name2";
        String storedSpecialDay = appPreferences.getString("specialDay", "");
        String specialDayText = storedSpecialDay != null ? storedSpecialDay : "";
        SpecialDay.parse(specialDayText);
        this.defaultPrimaryColor = appPreferences.getInt("primary_color", -639390);
        // Uses -1 when no special day is stored for this widget; the id and this view model go to
        // LoadSpecialDayJob, launched in viewModelScope so it is cancelled when the view model is
        // cleared.
        int specialDayId = sharedPreferences.getInt("special_day_id_appwidget_" + appWidgetId, -1);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSpecialDayJob(specialDayId, null, this));
    }

    /**
     * Works in two updates: prepend the color to solidColors if absent, then set primaryColor.
     * Each loop rereads the value and retries compareAndSet when another update lands between read
     * and write, so no concurrent change is lost.
     */
    public final void setPrimaryColor(int color) {
        Object value;
        WidgetConfigurationState updated;
        StateFlow uiState = this.uiState;
        MutableStateFlow flow = this.stateFlow;
        if (!((WidgetConfigurationState) uiState.getValue()).solidColors.contains(Integer.valueOf(color))) {
            do {
                value = flow.getValue();
                WidgetConfigurationState current = (WidgetConfigurationState) value;
                SpreadBuilder builder = new SpreadBuilder(2);
                builder.add(Integer.valueOf(color));
                builder.addSpread(((WidgetConfigurationState) uiState.getValue()).solidColors.toArray(new Integer[0]));
                // Mask 15871 is all fourteen bits except 512, so only solidColors is replaced;
                // example: six entries plus a new color becomes seven with the new color first.
                updated = WidgetConfigurationState.copy$default(current, null, 0, 0, 0, null, null, null, false, 0.0f, CollectionsKt.listOf(builder.toArray(new Integer[builder.size()])), null, null, null, null, 15871);
            } while (!flow.compareAndSet(value, updated));
        }
        // Mask 16379 clears only bit 4, replacing primaryColor and keeping everything else.
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, WidgetConfigurationState.copy$default((WidgetConfigurationState) value, null, 0, color, 0, null, null, null, false, 0.0f, null, null, null, null, null, 16379)));
    }

    /**
     * A missing color is handled in one update here: mask 15357 clears bits 2 and 1024, replacing
     * textColor and textColors together; otherwise mask 16381 replaces only textColor.
     */
    public final void setTextColor(int color) {
        WidgetConfigurationState updated;
        Object value;
        StateFlow uiState = this.uiState;
        MutableStateFlow flow = this.stateFlow;
        if (!((WidgetConfigurationState) uiState.getValue()).textColors.contains(Integer.valueOf(color))) {
            do {
                value = flow.getValue();
                WidgetConfigurationState current = (WidgetConfigurationState) value;
                SpreadBuilder builder = new SpreadBuilder(2);
                builder.add(Integer.valueOf(color));
                builder.addSpread(((WidgetConfigurationState) uiState.getValue()).textColors.toArray(new Integer[0]));
                updated = WidgetConfigurationState.copy$default(current, null, color, 0, 0, null, null, null, false, 0.0f, null, CollectionsKt.listOf(builder.toArray(new Integer[builder.size()])), null, null, null, 15357);
            } while (!flow.compareAndSet(value, updated));
        } else {
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, WidgetConfigurationState.copy$default((WidgetConfigurationState) value, null, color, 0, 0, null, null, null, false, 0.0f, null, null, null, null, null, 16381)));
        }
    }

    /**
     * Same two-step shape as the primary setter: mask 14335 replaces only heartIconColors, then
     * mask 16375 replaces only heartIconColor.
     */
    public final void setHeartIconColor(int heartIconColor) {
        Object value;
        WidgetConfigurationState updated;
        StateFlow uiState = this.uiState;
        MutableStateFlow flow = this.stateFlow;
        if (!((WidgetConfigurationState) uiState.getValue()).heartIconColors.contains(Integer.valueOf(heartIconColor))) {
            do {
                value = flow.getValue();
                WidgetConfigurationState widgetConfigurationState = (WidgetConfigurationState) value;
                SpreadBuilder builder = new SpreadBuilder(2);
                builder.add(Integer.valueOf(heartIconColor));
                builder.addSpread(((WidgetConfigurationState) uiState.getValue()).heartIconColors.toArray(new Integer[0]));
                updated = WidgetConfigurationState.copy$default(widgetConfigurationState, null, 0, 0, 0, null, null, null, false, 0.0f, null, null, CollectionsKt.listOf(builder.toArray(new Integer[builder.size()])), null, null, 14335);
            } while (!flow.compareAndSet(value, updated));
        }
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, WidgetConfigurationState.copy$default((WidgetConfigurationState) value, null, 0, 0, heartIconColor, null, null, null, false, 0.0f, null, null, null, null, null, 16375)));
    }

    // Bit 1 of mask keeps the current start color, bit 2 the current end color.
    public static void setGradient(WidgetConfigViewModel widgetConfigViewModel, int startColor, int endColor, int mask) {
        WidgetConfigurationState updated;
        StateFlow uiState = widgetConfigViewModel.uiState;
        // Example: a mask of 1 with endColor c keeps the current start color and sets the end to
        // c; a mask of 3 keeps both.
        if ((mask & 1) != 0) {
            startColor = ((WidgetConfigurationState) uiState.getValue()).gradient.startColor;
        }
        if ((mask & 2) != 0) {
            endColor = ((WidgetConfigurationState) uiState.getValue()).gradient.endColor;
        }
        MutableStateFlow flow = widgetConfigViewModel.stateFlow;
        // Mask 12287 replaces only gradientStartColors, prepending the resolved start color when
        // the list lacks it.
        if (!((WidgetConfigurationState) uiState.getValue()).gradientStartColors.contains(Integer.valueOf(startColor))) {
            Object value;
            do {
                value = flow.getValue();
                WidgetConfigurationState current = (WidgetConfigurationState) value;
                SpreadBuilder builder = new SpreadBuilder(2);
                builder.add(Integer.valueOf(startColor));
                builder.addSpread(((WidgetConfigurationState) uiState.getValue()).gradientStartColors.toArray(new Integer[0]));
                updated = WidgetConfigurationState.copy$default(current, null, 0, 0, 0, null, null, null, false, 0.0f, null, null, null, CollectionsKt.listOf(builder.toArray(new Integer[builder.size()])), null, 12287);
            } while (!flow.compareAndSet(value, updated));
        }
        // Mask 8191 replaces only gradientEndColors, handled separately so start and end palettes
        // grow independently.
        if (!((WidgetConfigurationState) uiState.getValue()).gradientEndColors.contains(Integer.valueOf(endColor))) {
            Object value;
            do {
                value = flow.getValue();
                WidgetConfigurationState current = (WidgetConfigurationState) value;
                SpreadBuilder builder = new SpreadBuilder(2);
                builder.add(Integer.valueOf(endColor));
                builder.addSpread(((WidgetConfigurationState) uiState.getValue()).gradientEndColors.toArray(new Integer[0]));
                updated = WidgetConfigurationState.copy$default(current, null, 0, 0, 0, null, null, null, false, 0.0f, null, null, null, null, CollectionsKt.listOf(builder.toArray(new Integer[builder.size()])), 8191);
            } while (!flow.compareAndSet(value, updated));
        }
        Object value;
        // Mask 16367 clears only bit 16, installing a new WidgetGradient built from the resolved
        // start and end colors.
        do {
            value = flow.getValue();
            WidgetConfigurationState current = (WidgetConfigurationState) value;
            updated = WidgetConfigurationState.copy$default(current, null, 0, 0, 0, new WidgetGradient(startColor, endColor), null, null, false, 0.0f, null, null, null, null, null, 16367);
        } while (!flow.compareAndSet(value, updated));
    }

    /**
     * Mask 16351 replaces only image; no null check applies, and the state constructor accepts a
     * null image.
     */
    public final void setImage(String image) {
        Object value;
        MutableStateFlow flow = this.stateFlow;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, WidgetConfigurationState.copy$default((WidgetConfigurationState) value, null, 0, 0, 0, null, image, null, false, 0.0f, null, null, null, null, null, 16351)));
    }
}
