package app.widget;

import app.background.BackgroundType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks chosen by kind. 0 takes a Boolean, 1 a Float, 2 a BackgroundType, and 3 to 6 an
 * Integer color. Kinds of 7 and above reach the default branch, the second gradient color. An
 * argument of the wrong type throws ClassCastException.
 */
public final class SettingsUpdateHandler implements Function1 {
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
                g8.c0_2 mutableStateFlow = this.activity.getViewModel().mutableUiState;
                // Each pass copies the value just read, and the loop repeats until i returns true.
                // In 16255 only bit 7 is clear, the position of the one argument taken from the
                // input.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.i(value, WidgetConfigurationState.copy((WidgetConfigurationState) value, null, 0, 0, 0, null, null, null, booleanValue, 0.0f, null, null, null, null, null, 16255)));
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                g8.c0_2 mutableStateFlow2 = this.activity.getViewModel().mutableUiState;
                // Same loop as above. 16127 has only bit 8 clear, which is where the float sits.
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.i(value, WidgetConfigurationState.copy((WidgetConfigurationState) value, null, 0, 0, 0, null, null, null, false, floatValue, null, null, null, null, null, 16127)));
                return Unit.INSTANCE;
            case 2:
                BackgroundType backgroundType = (BackgroundType) obj;
                Intrinsics.checkNotNullParameter(backgroundType, "selectedBackgroundType");
                WidgetConfigViewModel viewModel = this.activity.getViewModel();
                g8.c0_2 mutableStateFlow3 = viewModel.mutableUiState;
                Object value2;
                WidgetConfigurationState copy;
                // 16319 clears only bit 6, the background type's position. The text color step
                // below runs inside the loop, so a retry redoes it on the fresh state.
                do {
                    value2 = mutableStateFlow3.getValue();
                    copy = WidgetConfigurationState.copy((WidgetConfigurationState) value2, null, 0, 0, 0, null, null, backgroundType, false, 0.0f, null, null, null, null, null, 16319);
                    WidgetStyle widgetStyle = WidgetStyle.TOGETHER_SINCE;
                    // Pick a readable text color for the new background and offer it in the color list
                    if (viewModel.widgetStyle == widgetStyle && !viewModel.isLoaded) {
                        // Ordinals 0 and 1 give opaque black and 2 and 3 opaque white, as ARGB
                        // ints. Any other ordinal throws.
                        int ordinal = backgroundType.ordinal();
                        int color;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw new P0.f_2(0);
                            }
                            color = -1;
                        } else {
                            color = -16777216;
                        }
                        Integer valueOf = Integer.valueOf(color);
                        List<Integer> list = copy.textColors;
                        // The list is rebuilt only when the color is missing from it, for example
                        // black against [white, red]. The text color is set either way. 15357
                        // clears bits 1 and 10, the color and list positions.
                        if (!list.contains(valueOf)) {
                            J8.c_2 intListBuilder = new J8.c_2(2);
                            intListBuilder.b(color);
                            intListBuilder.d(list.toArray(new Integer[0]));
                            ArrayList list2 = intListBuilder.m;
                            list = x6.o_2.A(list2.toArray(new Integer[list2.size()]));
                        }
                        copy = WidgetConfigurationState.copy(copy, null, color, 0, 0, null, null, null, false, 0.0f, null, list, null, null, null, 15357);
                    }
                } while (!mutableStateFlow3.i(value2, copy));
                return Unit.INSTANCE;
            case 3:
                this.activity.getViewModel().setHeartIconColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                WidgetConfigurationActivity widgetConfigurationActivity = this.activity;
                // This flag is set before the color, so later background changes stop overriding
                // this manual choice.
                widgetConfigurationActivity.getViewModel().isLoaded = true;
                widgetConfigurationActivity.getViewModel().setTextColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 5:
                this.activity.getViewModel().setPrimaryColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                WidgetConfigViewModel.updateGradientColors$default(this.activity.getViewModel(), ((Integer) obj).intValue(), 0, 2);
                return Unit.INSTANCE;
            default:
                WidgetConfigViewModel.updateGradientColors$default(this.activity.getViewModel(), 0, ((Integer) obj).intValue(), 1);
                return Unit.INSTANCE;
        }
    }
}
