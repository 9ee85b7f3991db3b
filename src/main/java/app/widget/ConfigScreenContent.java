/*
 * Compose content for the widget configuration screen. A kind 0 run collects the view model's
 * uiState into a State and reads the current WidgetConfigurationState from it. It then builds
 * twelve callbacks, each in its own remembered group, and hands them to WidgetConfigurationScreen
 * along with the view model's style and default primary color. Reading the State during
 * composition makes this content run again on each new state, while the remembered callbacks
 * survive those runs. Both kinds share the activity and view fixed at construction.
 */
package app.widget;

import app.couple.tests.CoupleActionLambda;
import app.couple.tests.MultiLambda;
import app.logging.WidgetConfigurationScreenKt;
import app.ui.lambda.ShowPickerAction;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content chosen by kind. Kind 0 builds the configuration screen. Any other kind wraps a kind 0
 * instance, sharing the same activity and view, in MaterialTheme.
 */
public final class ConfigScreenContent implements Function2 {
    /**
     * 0 selects the screen body; every other value selects the theme wrapper, which itself builds
     * a kind 0 instance.
     */
    public final int kind;
    public final WidgetConfigurationActivity activity;
    public final ComposeView composeView;

    public ConfigScreenContent(WidgetConfigurationActivity widgetConfigurationActivity, ComposeView composeView, int i) {
        this.kind = i;
        this.activity = widgetConfigurationActivity;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the changed flags Compose passes to the lambda; both are
        // cast without checks, so other argument types throw ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and getSkipping() is true, only
                // skipToGroupEnd() runs. No state is read and no callback is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetConfigurationActivity widgetConfigurationActivity = this.activity;
                    // The State itself is kept, not only its value, because the special-day
                    // handler below receives it.
                    State stateHolder = SnapshotStateKt.collectAsState(widgetConfigurationActivity.getViewModel().uiState, null, composer, 0, 1);
                    WidgetConfigurationState widgetConfigurationState = (WidgetConfigurationState) stateHolder.getValue();
                    // Both calls return the activity's same viewModel field, so viewModel and
                    // viewModel2 are one object.
                    WidgetConfigViewModel viewModel = widgetConfigurationActivity.getViewModel();
                    WidgetConfigViewModel viewModel2 = widgetConfigurationActivity.getViewModel();
                    // Each callback is remembered and recreated only when the activity changes
                    composer.startReplaceGroup(1165338265);
                    boolean changed1 = composer.changedInstance(widgetConfigurationActivity);
                    Object heartBackgroundLambda = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A handler is built and stored only when changedInstance reports a change or
                    // rememberedValue returns the empty marker. Otherwise the stored one is reused.
                    // Every startReplaceGroup is closed by endReplaceGroup and carries its own constant, so adding, removing or reordering a
                    // block must keep that pairing.
                    if (changed1 || heartBackgroundLambda == empty) {
                        // SettingsUpdateHandler kind 0 expects a Boolean and retries a
                        // compare-and-set on the view model's state flow until its copy is stored.
                        heartBackgroundLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 0);
                        composer.updateRememberedValue(heartBackgroundLambda);
                    }
                    Function1 onHeartBackgroundChanged = (Function1) heartBackgroundLambda;
                    // The group closes after the cast and before the next one opens, which keeps
                    // each handler in a slot of its own.
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165354906);
                    boolean changed2 = composer.changedInstance(widgetConfigurationActivity);
                    Object backgroundTypeLambda = composer.rememberedValue();
                    if (changed2 || backgroundTypeLambda == empty) {
                        // Kind 2 takes a BackgroundType. For the TOGETHER_SINCE style, before any
                        // text color has been picked, it also rewrites the text color and its
                        // list.
                        backgroundTypeLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 2);
                        composer.updateRememberedValue(backgroundTypeLambda);
                    }
                    Function1 onBackgroundTypeChanged = (Function1) backgroundTypeLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165340920);
                    boolean changed3 = composer.changedInstance(widgetConfigurationActivity);
                    Object heartIconColorLambda = composer.rememberedValue();
                    if (changed3 || heartIconColorLambda == empty) {
                        // Kind 3 passes an Integer on to the view model's setHeartIconColor.
                        heartIconColorLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 3);
                        composer.updateRememberedValue(heartIconColorLambda);
                    }
                    Function1 onHeartIconColorChanged = (Function1) heartIconColorLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165343628);
                    boolean changed4 = composer.changedInstance(widgetConfigurationActivity);
                    Object textColorLambda = composer.rememberedValue();
                    if (changed4 || textColorLambda == empty) {
                        // Kind 4 sets the view model's isLoaded to true before setting the color,
                        // which stops later kind 2 calls from replacing the text color.
                        textColorLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 4);
                        composer.updateRememberedValue(textColorLambda);
                    }
                    Function1 onTextColorChanged = (Function1) textColorLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165349824);
                    boolean changed5 = composer.changedInstance(widgetConfigurationActivity);
                    Object colorPickerLambda = composer.rememberedValue();
                    if (changed5 || colorPickerLambda == empty) {
                        // Built with kind 3 and the activity, and used as a two-argument function.
                        colorPickerLambda = new CoupleActionLambda(3, (Object) widgetConfigurationActivity);
                        composer.updateRememberedValue(colorPickerLambda);
                    }
                    Function2 onOpenColorPicker = (Function2) colorPickerLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165360399);
                    boolean changed6 = composer.changedInstance(widgetConfigurationActivity);
                    Object primaryColorLambda = composer.rememberedValue();
                    if (changed6 || primaryColorLambda == empty) {
                        // Kind 5 passes an Integer on to setPrimaryColor.
                        primaryColorLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 5);
                        composer.updateRememberedValue(primaryColorLambda);
                    }
                    Function1 onPrimaryColorChanged = (Function1) primaryColorLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165363007);
                    boolean changed7 = composer.changedInstance(widgetConfigurationActivity);
                    Object gradientStartLambda = composer.rememberedValue();
                    if (changed7 || gradientStartLambda == empty) {
                        // Kinds 6 and 7 both call setGradient: 6 passes the value as the first
                        // int, 7 as the second.
                        gradientStartLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 6);
                        composer.updateRememberedValue(gradientStartLambda);
                    }
                    Function1 onGradientStartColorChanged = (Function1) gradientStartLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165366045);
                    boolean changed8 = composer.changedInstance(widgetConfigurationActivity);
                    Object gradientEndLambda = composer.rememberedValue();
                    if (changed8 || gradientEndLambda == empty) {
                        gradientEndLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 7);
                        composer.updateRememberedValue(gradientEndLambda);
                    }
                    Function1 onGradientEndColorChanged = (Function1) gradientEndLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165374083);
                    // The view is read into a local for this group alone, because only this
                    // handler needs it alongside the activity.
                    ComposeView composeView = this.composeView;
                    // This handler also depends on the view, so it is rebuilt when either value
                    // changes. The single | makes both changedInstance calls run every time.
                    boolean changed9 = composer.changedInstance(composeView) | composer.changedInstance(widgetConfigurationActivity);
                    Object pickImageLambda = composer.rememberedValue();
                    if (changed9 || pickImageLambda == empty) {
                        // Built from kind 5, the view and the activity, and used as a function
                        // with no arguments.
                        pickImageLambda = new ShowPickerAction(5, composeView, widgetConfigurationActivity);
                        composer.updateRememberedValue(pickImageLambda);
                    }
                    Function0 pickImage = (Function0) pickImageLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165368820);
                    boolean changed10 = composer.changedInstance(widgetConfigurationActivity);
                    Object brightnessLambda = composer.rememberedValue();
                    if (changed10 || brightnessLambda == empty) {
                        // Kind 1 expects a Float and stores it through the same retry loop as kind
                        // 0.
                        brightnessLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 1);
                        composer.updateRememberedValue(brightnessLambda);
                    }
                    Function1 onBrightnessChanged = (Function1) brightnessLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165371444);
                    boolean changed11 = composer.changedInstance(widgetConfigurationActivity);
                    Object resetBrightnessLambda = composer.rememberedValue();
                    if (changed11 || resetBrightnessLambda == empty) {
                        // Built with kind 10 and the activity, and used as a function with no
                        // arguments.
                        resetBrightnessLambda = new MultiLambda(10, widgetConfigurationActivity);
                        composer.updateRememberedValue(resetBrightnessLambda);
                    }
                    Function0 onResetBrightness = (Function0) resetBrightnessLambda;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1165384497);
                    // This handler also depends on stateHolder, which is checked with changed rather
                    // than changedInstance.
                    boolean changed12 = composer.changed(stateHolder) | composer.changedInstance(widgetConfigurationActivity);
                    Object selectSpecialDayLambda = composer.rememberedValue();
                    if (changed12 || selectSpecialDayLambda == empty) {
                        // The handler receives the State object rather than the value read above,
                        // so it is handed whatever state is current when it runs.
                        selectSpecialDayLambda = new ShowPickerAction(6, widgetConfigurationActivity, stateHolder);
                        composer.updateRememberedValue(selectSpecialDayLambda);
                    }
                    Function0 onSelectSpecialDay = (Function0) selectSpecialDayLambda;
                    composer.endReplaceGroup();
                    // Arguments are positional and most callbacks share the Function1 type, so
                    // swapping two of them still compiles but wires a control to the wrong setter.
                    // The order must follow WidgetConfigurationScreen's parameter list. Style and
                    // default primary color come straight from the view model, not from the
                    // collected state.
                    WidgetConfigurationScreenKt.WidgetConfigurationScreen(widgetConfigurationState, viewModel.widgetStyle, viewModel2.defaultPrimaryColor, onHeartBackgroundChanged, onBackgroundTypeChanged, onHeartIconColorChanged, onTextColorChanged, onOpenColorPicker, onPrimaryColorChanged, onGradientStartColorChanged, onGradientEndColorChanged, pickImage, onBrightnessChanged, onResetBrightness, onSelectSpecialDay, composer, 0, 0);
                }
                // Both branches return Unit, the result Compose expects from a content lambda.
                return Unit.INSTANCE;
            }
            // Reached for every kind except 0, including the kind 1 instance the activity passes
            // to setContent.
            default: {
                Composer composer = (Composer) obj;
                // Same skip check as the kind 0 branch: when the input is unchanged and skipping
                // is allowed, the theme call is not made again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new kind 0 instance is created on each run, but rememberComposableLambda
                    // keeps one composable lambda in the composition and updates its block, so the
                    // inner content stays in a stable group.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(209973213, true, new ConfigScreenContent(this.activity, this.composeView, 0), composer, 54), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
