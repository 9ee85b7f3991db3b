package app.cards;

import app.cards2.CardState;
import Y.F0_2;
import Y.P_2;
import Y.p_2;
import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.onboarding.data.SpecialDay$Companion;
import app.onboarding.model.SpecialDay;
import kotlin.Function;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.compose2.ComposeUtils;
import app.couple.tests2.NumberUtils;
import dates.DateSelector;
import app.ui.compose.ComposeHelpersKt;
import fields.ColorField;
import selectors.StateCollector;
import app.logging.ImagePicker;
import app.ui.lambda.ShowPickerAction;
import app.couple.tests.CompatibilityLambda;
import kinds.CardKind;

/**
 * One class serves both editor sections, and the constructor used fixes branch. With branch 0,
 * selectedDay is an F0_2 and onEditSpecialDay a Function0. With branch 1, selectedDay is a
 * Function1 and onEditSpecialDay a Function2. Every cast in invoke depends on this pairing, so
 * constructor arguments must keep these runtime types.
 */
public final class EditorPanelContent implements Function2 {
    public final Object selectedDay;
    public final Function onEditSpecialDay;
    public final CardState state;
    public final int branch;
    public final Function0 onThemeSelect;
    public final Function1 onTitleChange;
    public final Function1 onTitleClick;

    /**
     * Branch 0 constructor. selectedDay is typed F0_2 here so the cast in the special-day branch
     * holds.
     */
    public EditorPanelContent(Function0 onThemeSelect, Function0 onEditSpecialDay, CardState state, Function1 onTitleChange, Function1 onTitleClick, F0_2 selectedDay) {
        this.branch = 0;
        this.onThemeSelect = onThemeSelect;
        this.onEditSpecialDay = onEditSpecialDay;
        this.state = state;
        this.onTitleChange = onTitleChange;
        this.onTitleClick = onTitleClick;
        this.selectedDay = selectedDay;
    }

    // Branch 0 renders the special-day section, any other branch the theme section.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object selectedDay = this.selectedDay;
        Function onEditSpecialDay = this.onEditSpecialDay;
        CardState state = this.state;
        switch (this.branch) {
            case 0: {
                p_2 composer = (p_2) obj;
                // Mask 3 keeps the low two bits of the incoming int. Only the value 2, together
                // with the composer check, takes the path that emits none of this section.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String dayTitle = ComposeUtils.stringResource(R.string.select_special_day_title, composer);
                    F0_2 dayState = (F0_2) selectedDay;
                    TimelineEvent value = (TimelineEvent) dayState.getValue();
                    String eventTitle;
                    // A missing event or a null title both become an empty string, so the date
                    // selector never receives null text.
                    if (value == null || (eventTitle = value.title) == null) {
                        eventTitle = "";
                    }
                    SpecialDay$Companion companion = SpecialDay.Companion;
                    // The state is read again rather than reusing value. A null event passes null
                    // millis, so fromEpochMillis must accept null.
                    TimelineEvent value1 = (TimelineEvent) dayState.getValue();
                    DateSelector.show(null, dayTitle, eventTitle,
                            SpecialDay$Companion.fromEpochMillis(companion, value1 != null ? Long.valueOf(value1.date) : null).formatDate(),
                            onThemeSelect, 0L, 0L, 0L, true, composer, 100663296);
                    NumberUtils.spacer(0, composer);
                    com.bumptech.glide.d_2.a(null, ComposeUtils.stringResource(R.string.edit_special_day, composer), (Function0) onEditSpecialDay, 0L, composer, 0);
                    NumberUtils.spacer(0, composer);
                    String customTitleLabel = ComposeUtils.stringResource(R.string.custom_title, composer);
                    boolean showCustomTitle = state.showCustomTitle;
                    // The final boolean is the inverse of showCustomTitle, so it always disagrees
                    // with the toggle's own flag.
                    android.support.v4.media.session.a_2.e(customTitleLabel, showCustomTitle, this.onTitleChange, null, null, 0L, false, !showCustomTitle, composer, 0, 120);
                    // The title field is emitted only while the custom title is on. Turning it off
                    // removes the field and its spacer.
                    if (state.showCustomTitle) {
                        NumberUtils.spacer(0, composer);
                        String titleLabel = ComposeUtils.stringResource(R.string.title, composer);
                        com.bumptech.glide.d_2.b(state.customTitle, this.onTitleClick, null, titleLabel, 0, 0, 0, 0, null, null, composer, 0);
                    }
                }
                return unit;
            }
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String selectThemeLabel = ComposeUtils.stringResource(R.string.select_theme, composer);
                    // themeIndex is zero-based but shown one-based, so index 0 is displayed as
                    // theme 1.
                    String themeNumber = ComposeUtils.stringResourceFormatted(R.string.theme_number, new Object[]{state.themeIndex + 1}, composer);
                    xyz.ixretra.R(-139878476);
                    Function1 onThemeChange = this.onTitleChange;
                    // The stored action is rebuilt when either check on onThemeChange or state
                    // returns true, or when the slot still holds Y.l_2.a. Otherwise the earlier
                    // instance is reused with the values it captured.
                    boolean themeChanged = composer.f(onThemeChange) | composer.h(state);
                    Object themeAction = composer.G();
                    P_2 empty = Y.l_2.a;
                    if (themeChanged || themeAction == empty) {
                        themeAction = new ShowPickerAction(11, onThemeChange, state);
                        composer.b0(themeAction);
                    }
                    Function0 onSelectTheme = (Function0) themeAction;
                    composer.p(false);
                    StateCollector.showSelector(selectThemeLabel, themeNumber, onSelectTheme, null, true, 0, 0, false, composer, 24576);
                    NumberUtils.spacer(0, composer);
                    ImagePicker.show(null, ComposeUtils.stringResource(R.string.select_image, composer), state.imageUri, state.imagePath, 0, onThemeSelect, 0L, 0, false, composer, 0, 977);
                    NumberUtils.spacer(0, composer);
                    String primaryColorLabel = ComposeUtils.stringResource(R.string.primary_color, composer);
                    EnumEntries entries = CardKind.getEntries();
                    xyz.ixretra.R(-139854392);
                    // This callback captures nothing, so it is created only when the slot holds
                    // Y.l_2.a and is never rebuilt afterwards.
                    Object primaryOption = composer.G();
                    if (primaryOption == empty) {
                        primaryOption = new CompatibilityLambda(16);
                        composer.b0(primaryOption);
                    }
                    Function1 primaryOptionCallback = (Function1) primaryOption;
                    composer.p(false);
                    ComposeHelpersKt.SettingsDropdown(null, primaryColorLabel, entries, state.primaryColorType, this.onTitleClick, primaryOptionCallback, null, 0L, false, composer, 196608, 961);
                    CardKind solid = CardKind.SOLID;
                    CardKind primaryType = state.primaryColorType;
                    // In this branch onEditSpecialDay holds the Function2 color handler used by
                    // every ColorChangeCallback below.
                    Function2 onColorChange = (Function2) onEditSpecialDay;
                    // Only SOLID and GRADIENT add pickers, and any other kind adds none. Each of
                    // the three arms starts with its own R(...) call and ends with
                    // composer.p(false), including the empty arm. Keep that pairing when adding a
                    // kind.
                    if (primaryType == solid) {
                        xyz.ixretra.R(-40395257);
                        NumberUtils.spacer(0, composer);
                        String label = ComposeUtils.stringResource(R.string.select_primary_color, composer);
                        xyz.ixretra.R(-139842912);
                        boolean changed = composer.f(onColorChange) | composer.h(state);
                        Object callback = composer.G();
                        if (changed || callback == empty) {
                            // Kind codes select the field ColorChangeCallback reports. 0 is
                            // primary solid, and 1 and 2 are primary gradient start and end. 3 is
                            // text solid, and 4 and 5 are text gradient start and end.
                            callback = new ColorChangeCallback(onColorChange, state, 0);
                            composer.b0(callback);
                        }
                        Function0 onPick = (Function0) callback;
                        composer.p(false);
                        ColorField.show(label, state.primaryColor, onPick, null, 0, 0, false, composer, 0, 248);
                        composer.p(false);
                    } else if (primaryType == CardKind.GRADIENT) {
                        xyz.ixretra.R(-39987948);
                        NumberUtils.spacer(0, composer);
                        String startLabel = ComposeUtils.stringResource(R.string.gradient_start_color, composer);
                        xyz.ixretra.R(-139829919);
                        boolean startChanged = composer.f(onColorChange) | composer.h(state);
                        Object startCallback = composer.G();
                        if (startChanged || startCallback == empty) {
                            startCallback = new ColorChangeCallback(onColorChange, state, 1);
                            composer.b0(startCallback);
                        }
                        Function0 onPickStart = (Function0) startCallback;
                        composer.p(false);
                        ColorField.show(startLabel, state.gradientStartColor, onPickStart, null, 0, 0, false, composer, 0, 248);
                        NumberUtils.spacer(0, composer);
                        String endLabel = ComposeUtils.stringResource(R.string.gradient_end_color, composer);
                        xyz.ixretra.R(-139814645);
                        boolean endChanged = composer.f(onColorChange) | composer.h(state);
                        Object endCallback = composer.G();
                        if (endChanged || endCallback == empty) {
                            endCallback = new ColorChangeCallback(onColorChange, state, 2);
                            composer.b0(endCallback);
                        }
                        Function0 onPickEnd = (Function0) endCallback;
                        composer.p(false);
                        ColorField.show(endLabel, state.gradientEndColor, onPickEnd, null, 0, 0, false, composer, 0, 248);
                        composer.p(false);
                    } else {
                        xyz.ixretra.R(-39184552);
                        composer.p(false);
                    }
                    NumberUtils.spacer(0, composer);
                    String textColorLabel = ComposeUtils.stringResource(R.string.text_color, composer);
                    xyz.ixretra.R(-139800536);
                    Object textOption = composer.G();
                    if (textOption == empty) {
                        textOption = new CompatibilityLambda(17);
                        composer.b0(textOption);
                    }
                    Function1 textOptionCallback = (Function1) textOption;
                    composer.p(false);
                    CardKind defaultKind = CardKind.DEFAULT;
                    CardKind textType = state.textColorType;
                    boolean isDefault = textType == defaultKind;
                    // Here selectedDay is used as a Function1. isDefault is true only when the
                    // text kind is DEFAULT.
                    ComposeHelpersKt.SettingsDropdown(null, textColorLabel, entries, textType, (Function1) selectedDay, textOptionCallback, null, 0L, isDefault, composer, 196608, 449);
                    if (textType == solid) {
                        xyz.ixretra.R(-38643168);
                        NumberUtils.spacer(0, composer);
                        String label = ComposeUtils.stringResource(R.string.select_text_color, composer);
                        xyz.ixretra.R(-139786630);
                        boolean changed = composer.f(onColorChange) | composer.h(state);
                        Object callback = composer.G();
                        if (changed || callback == empty) {
                            callback = new ColorChangeCallback(onColorChange, state, 3);
                            composer.b0(callback);
                        }
                        Function0 onPick = (Function0) callback;
                        composer.p(false);
                        ColorField.show(label, state.textColor, onPick, null, 0, 0, true, composer, 12582912, 120);
                        composer.p(false);
                    } else if (textType == CardKind.GRADIENT) {
                        xyz.ixretra.R(-38194939);
                        NumberUtils.spacer(0, composer);
                        String startLabel = ComposeUtils.stringResource(R.string.gradient_start_color, composer);
                        xyz.ixretra.R(-139772158);
                        boolean startChanged = composer.f(onColorChange) | composer.h(state);
                        Object startCallback = composer.G();
                        if (startChanged || startCallback == empty) {
                            startCallback = new ColorChangeCallback(onColorChange, state, 4);
                            composer.b0(startCallback);
                        }
                        Function0 onPickStart = (Function0) startCallback;
                        composer.p(false);
                        ColorField.show(startLabel, state.textGradientStartColor, onPickStart, null, 0, 0, false, composer, 0, 248);
                        NumberUtils.spacer(0, composer);
                        String endLabel = ComposeUtils.stringResource(R.string.gradient_end_color, composer);
                        xyz.ixretra.R(-139756578);
                        boolean endChanged = composer.f(onColorChange) | composer.h(state);
                        Object endCallback = composer.G();
                        if (endChanged || endCallback == empty) {
                            endCallback = new ColorChangeCallback(onColorChange, state, 5);
                            composer.b0(endCallback);
                        }
                        Function0 onPickEnd = (Function0) endCallback;
                        composer.p(false);
                        ColorField.show(endLabel, state.textGradientEndColor, onPickEnd, null, 0, 0, true, composer, 12582912, 120);
                        composer.p(false);
                    } else {
                        xyz.ixretra.R(-37192616);
                        composer.p(false);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Branch 1 constructor. selectedDay is a Function1 and onEditSpecialDay a Function2, matching
     * the casts in the theme branch.
     */
    public EditorPanelContent(CardState state, Function1 onTitleChange, Function0 onThemeSelect, Function1 onTitleClick, Function2 onEditSpecialDay, Function1 selectedDay) {
        this.branch = 1;
        this.state = state;
        this.onTitleChange = onTitleChange;
        this.onThemeSelect = onThemeSelect;
        this.onTitleClick = onTitleClick;
        this.onEditSpecialDay = onEditSpecialDay;
        this.selectedDay = selectedDay;
    }
}
