package app.widget;

import app.couple.tests.ObneNorActionHandler;
import app.couple.tests.MultiLambda;
import app.logging.WidgetConfigurationScreenKt;
import app.ui.lambda.ShowPickerAction;
import app.theme.SettingsActivityContentKt;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content chosen by kind. Kind 0 builds the configuration screen. Any other kind wraps a kind 0
 * instance, sharing the same activity and view, in ProvideAppCompatTheme.
 */
public final class ConfigScreenContent implements Function2 {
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
        switch (this.kind) {
            case 0: {
                Y.p_2 composer = (Y.p_2) obj;
                // When the low two bits of the second argument equal 2 and x() is true, only L()
                // runs. No state is read and no callback is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    WidgetConfigurationActivity widgetConfigurationActivity = this.activity;
                    Y.F0_2 stateHolder = V3.a_2.q(widgetConfigurationActivity.getViewModel().uiState, composer);
                    WidgetConfigurationState widgetConfigurationState = (WidgetConfigurationState) stateHolder.getValue();
                    WidgetConfigViewModel viewModel = widgetConfigurationActivity.getViewModel();
                    WidgetConfigViewModel viewModel2 = widgetConfigurationActivity.getViewModel();
                    // Each callback is remembered and recreated only when the activity changes
                    composer.R(1165338265);
                    boolean changed1 = composer.h(widgetConfigurationActivity);
                    Object heartBackgroundLambda = composer.G();
                    Y.P_2 empty = Y.l_2.a;
                    // A handler is built and stored only when h reports a change or G returns the
                    // empty marker. Otherwise the stored one is reused. Every R call is closed by
                    // p(false) and carries its own constant, so adding, removing or reordering a
                    // block must keep that pairing.
                    if (changed1 || heartBackgroundLambda == empty) {
                        // The kind picks the setter in SettingsUpdateHandler. Kind 0 is the heart
                        // background flag, 2 the background type, 3 the heart icon color and 4 the
                        // text color.
                        heartBackgroundLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 0);
                        composer.b0(heartBackgroundLambda);
                    }
                    Function1 onHeartBackgroundChanged = (Function1) heartBackgroundLambda;
                    composer.p(false);
                    composer.R(1165354906);
                    boolean changed2 = composer.h(widgetConfigurationActivity);
                    Object backgroundTypeLambda = composer.G();
                    if (changed2 || backgroundTypeLambda == empty) {
                        backgroundTypeLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 2);
                        composer.b0(backgroundTypeLambda);
                    }
                    Function1 onBackgroundTypeChanged = (Function1) backgroundTypeLambda;
                    composer.p(false);
                    composer.R(1165340920);
                    boolean changed3 = composer.h(widgetConfigurationActivity);
                    Object heartIconColorLambda = composer.G();
                    if (changed3 || heartIconColorLambda == empty) {
                        heartIconColorLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 3);
                        composer.b0(heartIconColorLambda);
                    }
                    Function1 onHeartIconColorChanged = (Function1) heartIconColorLambda;
                    composer.p(false);
                    composer.R(1165343628);
                    boolean changed4 = composer.h(widgetConfigurationActivity);
                    Object textColorLambda = composer.G();
                    if (changed4 || textColorLambda == empty) {
                        textColorLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 4);
                        composer.b0(textColorLambda);
                    }
                    Function1 onTextColorChanged = (Function1) textColorLambda;
                    composer.p(false);
                    composer.R(1165349824);
                    boolean changed5 = composer.h(widgetConfigurationActivity);
                    Object obneNorLambda = composer.G();
                    if (changed5 || obneNorLambda == empty) {
                        obneNorLambda = new ObneNorActionHandler(3, widgetConfigurationActivity);
                        composer.b0(obneNorLambda);
                    }
                    Function2 onObneNorClicked = (Function2) obneNorLambda;
                    composer.p(false);
                    composer.R(1165360399);
                    boolean changed6 = composer.h(widgetConfigurationActivity);
                    Object primaryColorLambda = composer.G();
                    if (changed6 || primaryColorLambda == empty) {
                        // Kind 5 is the primary color, and kinds 6 and 7 below are the first and
                        // second gradient colors.
                        primaryColorLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 5);
                        composer.b0(primaryColorLambda);
                    }
                    Function1 onPrimaryColorChanged = (Function1) primaryColorLambda;
                    composer.p(false);
                    composer.R(1165363007);
                    boolean changed7 = composer.h(widgetConfigurationActivity);
                    Object gradientStartLambda = composer.G();
                    if (changed7 || gradientStartLambda == empty) {
                        gradientStartLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 6);
                        composer.b0(gradientStartLambda);
                    }
                    Function1 onGradientStartColorChanged = (Function1) gradientStartLambda;
                    composer.p(false);
                    composer.R(1165366045);
                    boolean changed8 = composer.h(widgetConfigurationActivity);
                    Object gradientEndLambda = composer.G();
                    if (changed8 || gradientEndLambda == empty) {
                        gradientEndLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 7);
                        composer.b0(gradientEndLambda);
                    }
                    Function1 onGradientEndColorChanged = (Function1) gradientEndLambda;
                    composer.p(false);
                    composer.R(1165374083);
                    ComposeView composeView = this.composeView;
                    // This handler also depends on the view, so it is rebuilt when either value
                    // changes. The single | makes both h calls run every time.
                    boolean changed9 = composer.h(composeView) | composer.h(widgetConfigurationActivity);
                    Object pickImageLambda = composer.G();
                    if (changed9 || pickImageLambda == empty) {
                        pickImageLambda = new ShowPickerAction(5, composeView, widgetConfigurationActivity);
                        composer.b0(pickImageLambda);
                    }
                    Function0 pickImage = (Function0) pickImageLambda;
                    composer.p(false);
                    composer.R(1165368820);
                    boolean changed10 = composer.h(widgetConfigurationActivity);
                    Object brightnessLambda = composer.G();
                    if (changed10 || brightnessLambda == empty) {
                        // Kind 1 is the only float setter, the brightness.
                        brightnessLambda = new SettingsUpdateHandler(widgetConfigurationActivity, 1);
                        composer.b0(brightnessLambda);
                    }
                    Function1 onBrightnessChanged = (Function1) brightnessLambda;
                    composer.p(false);
                    composer.R(1165371444);
                    boolean changed11 = composer.h(widgetConfigurationActivity);
                    Object multiSelectLambda = composer.G();
                    if (changed11 || multiSelectLambda == empty) {
                        multiSelectLambda = new MultiLambda(10, widgetConfigurationActivity);
                        composer.b0(multiSelectLambda);
                    }
                    Function0 onTimelineMultiSelectClicked = (Function0) multiSelectLambda;
                    composer.p(false);
                    composer.R(1165384497);
                    // This handler also depends on stateHolder, which is checked with f rather
                    // than h.
                    boolean changed12 = composer.f(stateHolder) | composer.h(widgetConfigurationActivity);
                    Object gradientHandlerLambda = composer.G();
                    if (changed12 || gradientHandlerLambda == empty) {
                        gradientHandlerLambda = new ShowPickerAction(6, widgetConfigurationActivity, stateHolder);
                        composer.b0(gradientHandlerLambda);
                    }
                    Function0 gradientHandler = (Function0) gradientHandlerLambda;
                    composer.p(false);
                    // Arguments are positional, so the callback order must match the screen's
                    // parameter list. viewModel and viewModel2 both come from getViewModel.
                    WidgetConfigurationScreenKt.WidgetConfigurationScreen(widgetConfigurationState, viewModel.widgetStyle, viewModel2.defaultPrimaryColor, onHeartBackgroundChanged, onBackgroundTypeChanged, onHeartIconColorChanged, onTextColorChanged, onObneNorClicked, onPrimaryColorChanged, onGradientStartColorChanged, onGradientEndColorChanged, pickImage, onBrightnessChanged, onTimelineMultiSelectClicked, gradientHandler, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Y.p_2 composer = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    SettingsActivityContentKt.ProvideAppCompatTheme(null, false, false, null, g0.c_2.d(209973213, new ConfigScreenContent(this.activity, this.composeView, 0), composer), composer, 24576);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
