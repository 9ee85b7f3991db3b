/*
 * One Function1 per setting on the widget configuration screen, chosen by kind. Kinds 0 to 2
 * replace fields of the view model's WidgetConfigurationState by copying it inside a
 * compare-and-set retry loop, while 3 to 7 call the view model's setters. Each kind expects one
 * argument type: Boolean for 0, Float for 1, BackgroundType for 2 and Integer for the rest. A
 * wrong type throws ClassCastException. Every branch returns Unit.
 */
package app.widget;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;

import xyz.ixretra.widgets.data.BackgroundType;

public final class SettingsUpdateHandler implements Function1 {
    /**
     * Kinds above 6 and all negative values fall to the default branch's setGradient call.
     */
    public final int kind;
    public final WidgetConfigurationActivity activity;

    public SettingsUpdateHandler(WidgetConfigurationActivity widgetConfigurationActivity, int i) {
        this.kind = i;
        this.activity = widgetConfigurationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = this.activity.getViewModel().stateFlow;
                // Each pass copies the value just read, and the loop repeats until compareAndSet returns true.
                // In 16255 only bit 7 is clear, the position of the one argument taken from the
                // input.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, WidgetConfigurationState.copy$default((WidgetConfigurationState) value, null, 0, 0, 0, null, null, null, booleanValue, 0.0f, null, null, null, null, null, 16255)));
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                MutableStateFlow mutableStateFlow2 = this.activity.getViewModel().stateFlow;
                // 16127 leaves only bit 8 clear, so the Float lands in the ninth argument and
                // every other field keeps its value.
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, WidgetConfigurationState.copy$default((WidgetConfigurationState) value, null, 0, 0, 0, null, null, null, false, floatValue, null, null, null, null, null, 16127)));
                return Unit.INSTANCE;
            case 2:
                BackgroundType backgroundType = (BackgroundType) obj;
                Intrinsics.checkNotNullParameter(backgroundType, "selectedBackgroundType");
                WidgetConfigViewModel viewModel = this.activity.getViewModel();
                MutableStateFlow mutableStateFlow3 = viewModel.stateFlow;
                Object value2;
                WidgetConfigurationState copy;
                do {
                    value2 = mutableStateFlow3.getValue();
                    // 16319 clears only bit 6, so the seventh argument, the new background type,
                    // is the only field replaced.
                    copy = WidgetConfigurationState.copy$default((WidgetConfigurationState) value2, null, 0, 0, 0, null, null, backgroundType, false, 0.0f, null, null, null, null, null, 16319);
                    WidgetStyle widgetStyle = WidgetStyle.TOGETHER_SINCE;
                    // Pick a readable text color for the new background and offer it in the color list
                    if (viewModel.widgetStyle == widgetStyle && !viewModel.isLoaded) {
                        // The text color work sits inside the loop, so a failed compareAndSet
                        // redoes it against the fresh value. Ordinals 0 and 1 give -16777216,
                        // ordinals 2 and 3 give -1, and any further ordinal throws.
                        int ordinal = backgroundType.ordinal();
                        int color;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = -1;
                        } else {
                            color = -16777216;
                        }
                        Integer valueOf = Integer.valueOf(color);
                        List<Integer> list = copy.textColors;
                        // Example: with textColors [a, b] and the color missing, the list becomes
                        // [color, a, b]; if the color is already present, the list is kept as it
                        // is.
                        if (!list.contains(valueOf)) {
                            SpreadBuilder intListBuilder = new SpreadBuilder(2);
                            intListBuilder.add(Integer.valueOf(color));
                            intListBuilder.addSpread(list.toArray(new Integer[0]));
                            list = CollectionsKt.listOf((Integer[]) intListBuilder.toArray(new Integer[intListBuilder.size()]));
                        }
                        // 15357 clears bits 1 and 10, so only the second argument, the color, and
                        // the eleventh, the list, are replaced in the copy.
                        copy = WidgetConfigurationState.copy$default(copy, null, color, 0, 0, null, null, null, false, 0.0f, null, list, null, null, null, 15357);
                    }
                } while (!mutableStateFlow3.compareAndSet(value2, copy));
                return Unit.INSTANCE;
            case 3:
                this.activity.getViewModel().setHeartIconColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                WidgetConfigurationActivity widgetConfigurationActivity = this.activity;
                // Set before the setter so that later kind 2 calls skip the text color rewrite;
                // once a text color is picked, changing the background leaves it alone.
                widgetConfigurationActivity.getViewModel().isLoaded = true;
                widgetConfigurationActivity.getViewModel().setTextColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 5:
                this.activity.getViewModel().setPrimaryColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                // Kind 6 passes the value as the first int with 0 as the second. The default
                // branch below mirrors this, with 0 first and the value second, each call with its
                // own trailing int.
                WidgetConfigViewModel.setGradient(this.activity.getViewModel(), ((Integer) obj).intValue(), 0, 2);
                return Unit.INSTANCE;
            default:
                WidgetConfigViewModel.setGradient(this.activity.getViewModel(), 0, ((Integer) obj).intValue(), 1);
                return Unit.INSTANCE;
        }
    }
}
