/*
 * Draws the body of one of two editor sections with Compose calls. Branch 0 shows a date selector
 * for the chosen special day, an edit button, a custom-title switch and, when that is on, a title
 * field. The other branch shows a theme selector, an image picker, and dropdowns for the primary
 * and text color kinds, followed by color fields that depend on each selected ColorType. Callbacks
 * created in the body are stored in the composer's remembered slots inside replace groups, so
 * recomposition reuses them until their inputs change.
 */
package app.cards;

import app.cards2.CardState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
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
import app.couple.tests2.NumberUtils;
import dates.DateSelector;
import app.ui.compose.ComposeHelpersKt;
import fields.ColorField;
import selectors.StateCollector;
import app.logging.ImagePicker;
import app.ui.lambda.ShowPickerAction;
import app.couple.tests.CompatibilityLambda;
import xyz.ixretra.data.db.entity.ColorType;

/**
 * One class serves both editor sections, and the constructor used fixes branch. With branch 0,
 * selectedDay is an State and onEditSpecialDay a Function0. With branch 1, selectedDay is a
 * Function1 and onEditSpecialDay a Function2. Every cast in invoke depends on this pairing, so
 * constructor arguments must keep these runtime types.
 */
public final class EditorPanelContent implements Function2 {
    /**
     * Holds a State of a nullable TimelineEvent in branch 0 and a Function1 in branch 1; invoke
     * reads it only through casts.
     */
    public final Object selectedDay;
    /**
     * Used as a Function0 for the edit button in branch 0, and as the Function2 that every
     * ColorChangeCallback reports to in branch 1.
     */
    public final Function onEditSpecialDay;
    public final CardState state;
    /**
     * Set only by the constructors, 0 by the State-taking one and 1 by the other; invoke treats
     * any non-zero value as the theme section.
     */
    public final int branch;
    /**
     * Branch 0 hands this to the date selector, branch 1 to the image picker.
     */
    public final Function0 onThemeSelect;
    /**
     * Branch 0 uses it as the custom-title switch handler; branch 1 captures it in the theme
     * picker action.
     */
    public final Function1 onTitleChange;
    /**
     * Branch 0 uses it as the title text field handler; branch 1 uses it as the primary color
     * dropdown's selection handler.
     */
    public final Function1 onTitleClick;

    /**
     * Branch 0 constructor. selectedDay is typed State here so the cast in the special-day branch
     * holds.
     */
    public EditorPanelContent(Function0 onThemeSelect, Function0 onEditSpecialDay, CardState state, Function1 onTitleChange, Function1 onTitleClick, State selectedDay) {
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
                Composer composer = (Composer) obj;
                // The changed word's low two bits decide skipping: with 6, 6 & 3 is 2 and the body
                // is skipped if the composer allows it; with 7, 7 & 3 is 3 and the body always
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping leaves this body's slots untouched, so the remembered callbacks
                    // below survive as they were.
                    composer.skipToGroupEnd();
                } else {
                    String dayTitle = StringResources_androidKt.stringResource(R.string.select_special_day_title, composer, 0);
                    // Branch 0 relies on selectedDay being a State, whose value may be null when
                    // no day is chosen.
                    State dayState = (State) selectedDay;
                    TimelineEvent value = (TimelineEvent) dayState.getValue();
                    String eventTitle;
                    // A missing event and an event with a null title both show an empty string
                    // instead of failing.
                    if (value == null || (eventTitle = value.title) == null) {
                        eventTitle = "";
                    }
                    SpecialDay$Companion companion = SpecialDay.Companion;
                    // The State is read a second time here; if its value is null, null is passed
                    // to fromEpochMillis in place of a date, and the formatted result becomes the
                    // date text.
                    TimelineEvent value1 = (TimelineEvent) dayState.getValue();
                    DateSelector.show(null, dayTitle, eventTitle,
                            SpecialDay$Companion.fromEpochMillis(companion, value1 != null ? Long.valueOf(value1.date) : null).formatDate(),
                            onThemeSelect, 0L, 0L, 0L, true, composer, 100663296);
                    NumberUtils.spacer(composer, 0);
                    // The cast of onEditSpecialDay to Function0 holds only for the branch 0
                    // constructor.
                    EditorFields.button(null, StringResources_androidKt.stringResource(R.string.edit_special_day, composer, 0), (Function0) onEditSpecialDay, 0L, composer, 0);
                    NumberUtils.spacer(composer, 0);
                    String customTitleLabel = StringResources_androidKt.stringResource(R.string.custom_title, composer, 0);
                    boolean showCustomTitle = state.showCustomTitle;
                    // The switch receives the current showCustomTitle value and, as a separate
                    // argument, its negation; for example a hidden title passes false and then
                    // true.
                    EditorFields.switchRow(customTitleLabel, showCustomTitle, this.onTitleChange, null, null, 0L, false, !showCustomTitle, composer, 0, 120);
                    // The title field exists only while showCustomTitle is true, and it edits
                    // customTitle through onTitleClick.
                    if (state.showCustomTitle) {
                        NumberUtils.spacer(composer, 0);
                        String titleLabel = StringResources_androidKt.stringResource(R.string.title, composer, 0);
                        EditorFields.textField(state.customTitle, this.onTitleClick, null, titleLabel, 0, 0, 0, 0, null, null, composer, 0);
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String selectThemeLabel = StringResources_androidKt.stringResource(R.string.select_theme, composer, 0);
                    // The label gets a one-based theme number: themeIndex 0 is passed as 1 and
                    // themeIndex 4 as 5.
                    String themeNumber = StringResources_androidKt.stringResource(R.string.theme_number, new Object[]{state.themeIndex + 1}, composer, 0);
                    composer.startReplaceGroup(-139878476);
                    // In this branch onTitleChange holds the theme-change callback given to the
                    // second constructor, and the picker action captures it together with state.
                    Function1 onThemeChange = this.onTitleChange;
                    // The stored action is rebuilt when either check on onThemeChange or state
                    // returns true, or when the slot still holds the empty marker. Otherwise the earlier
                    // instance is reused with the values it captured.
                    boolean themeChanged = composer.changedInstance(onThemeChange) | composer.changed(state);
                    Object themeAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (themeChanged || themeAction == empty) {
                        themeAction = new ShowPickerAction(11, onThemeChange, state);
                        composer.updateRememberedValue(themeAction);
                    }
                    Function0 onSelectTheme = (Function0) themeAction;
                    composer.endReplaceGroup();
                    // The selector gets the remembered action rather than a fresh lambda, so
                    // recomposition hands it a new instance only when its inputs changed.
                    StateCollector.showSelector(selectThemeLabel, themeNumber, onSelectTheme, null, true, 0, 0, false, composer, 24576);
                    NumberUtils.spacer(composer, 0);
                    // The image picker shows both the URI and the path stored in state, and it
                    // uses onThemeSelect as its action.
                    ImagePicker.show(null, StringResources_androidKt.stringResource(R.string.select_image, composer, 0), state.imageUri, state.imagePath, 0, onThemeSelect, 0L, 0, false, composer, 0, 977);
                    NumberUtils.spacer(composer, 0);
                    String primaryColorLabel = StringResources_androidKt.stringResource(R.string.primary_color, composer, 0);
                    // The same entries list of every ColorType feeds both the primary and the text
                    // dropdowns.
                    EnumEntries entries = ColorType.getEntries();
                    composer.startReplaceGroup(-139854392);
                    // This callback captures nothing, so it is created only when the slot holds
                    // the empty marker and is never rebuilt afterwards.
                    Object primaryOption = composer.rememberedValue();
                    if (primaryOption == empty) {
                        primaryOption = new CompatibilityLambda(16);
                        composer.updateRememberedValue(primaryOption);
                    }
                    Function1 primaryOptionCallback = (Function1) primaryOption;
                    composer.endReplaceGroup();
                    // onTitleClick receives the primary dropdown's selection, while the remembered
                    // lambda is passed as a separate function argument.
                    ComposeHelpersKt.SettingsDropdown(null, primaryColorLabel, entries, state.primaryColorType, this.onTitleClick, primaryOptionCallback, null, 0L, false, composer, 196608, 961);
                    ColorType solid = ColorType.SOLID;
                    ColorType primaryType = state.primaryColorType;
                    // The Function2 cast succeeds only for the branch 1 constructor; every
                    // ColorChangeCallback below reports through it.
                    Function2 onColorChange = (Function2) onEditSpecialDay;
                    // Only SOLID and GRADIENT add pickers, and any other kind adds none. Each of
                    // the three arms starts with its own startReplaceGroup call and ends with
                    // composer.endReplaceGroup(), including the empty arm. Keep that pairing when adding a
                    // kind.
                    if (primaryType == solid) {
                        composer.startReplaceGroup(-40395257);
                        NumberUtils.spacer(composer, 0);
                        String label = StringResources_androidKt.stringResource(R.string.select_primary_color, composer, 0);
                        composer.startReplaceGroup(-139842912);
                        // The callback is rebuilt when onColorChange is a different instance or
                        // state changed, so it never reads colors from a replaced state object.
                        boolean changed = composer.changedInstance(onColorChange) | composer.changed(state);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            // Kind 0 makes the callback report the solid primary color.
                            callback = new ColorChangeCallback(onColorChange, state, 0);
                            composer.updateRememberedValue(callback);
                        }
                        Function0 onPick = (Function0) callback;
                        composer.endReplaceGroup();
                        ColorField.show(label, state.primaryColor, onPick, null, 0, 0, false, composer, 0, 248);
                        composer.endReplaceGroup();
                    } else if (primaryType == ColorType.GRADIENT) {
                        composer.startReplaceGroup(-39987948);
                        NumberUtils.spacer(composer, 0);
                        String startLabel = StringResources_androidKt.stringResource(R.string.gradient_start_color, composer, 0);
                        composer.startReplaceGroup(-139829919);
                        boolean startChanged = composer.changedInstance(onColorChange) | composer.changed(state);
                        Object startCallback = composer.rememberedValue();
                        if (startChanged || startCallback == empty) {
                            // Kinds 1 and 2 report the start and end colors of the primary
                            // gradient.
                            startCallback = new ColorChangeCallback(onColorChange, state, 1);
                            composer.updateRememberedValue(startCallback);
                        }
                        Function0 onPickStart = (Function0) startCallback;
                        composer.endReplaceGroup();
                        ColorField.show(startLabel, state.gradientStartColor, onPickStart, null, 0, 0, false, composer, 0, 248);
                        NumberUtils.spacer(composer, 0);
                        String endLabel = StringResources_androidKt.stringResource(R.string.gradient_end_color, composer, 0);
                        composer.startReplaceGroup(-139814645);
                        boolean endChanged = composer.changedInstance(onColorChange) | composer.changed(state);
                        Object endCallback = composer.rememberedValue();
                        if (endChanged || endCallback == empty) {
                            endCallback = new ColorChangeCallback(onColorChange, state, 2);
                            composer.updateRememberedValue(endCallback);
                        }
                        Function0 onPickEnd = (Function0) endCallback;
                        composer.endReplaceGroup();
                        ColorField.show(endLabel, state.gradientEndColor, onPickEnd, null, 0, 0, false, composer, 0, 248);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-39184552);
                        composer.endReplaceGroup();
                    }
                    NumberUtils.spacer(composer, 0);
                    String textColorLabel = StringResources_androidKt.stringResource(R.string.text_color, composer, 0);
                    // Same pattern as the primary dropdown: a callback built from a constant
                    // alone, stored once in its own group.
                    composer.startReplaceGroup(-139800536);
                    Object textOption = composer.rememberedValue();
                    if (textOption == empty) {
                        textOption = new CompatibilityLambda(17);
                        composer.updateRememberedValue(textOption);
                    }
                    Function1 textOptionCallback = (Function1) textOption;
                    composer.endReplaceGroup();
                    ColorType defaultKind = ColorType.DEFAULT;
                    ColorType textType = state.textColorType;
                    // isDefault is true only for ColorType.DEFAULT, and no color field follows for
                    // that kind because DEFAULT matches neither arm below.
                    boolean isDefault = textType == defaultKind;
                    // The cast of selectedDay to Function1 holds only for the branch 1
                    // constructor; the function receives the text dropdown's selection.
                    ComposeHelpersKt.SettingsDropdown(null, textColorLabel, entries, textType, (Function1) selectedDay, textOptionCallback, null, 0L, isDefault, composer, 196608, 449);
                    // solid still holds ColorType.SOLID from the primary section, so both sections
                    // compare against the same constant.
                    if (textType == solid) {
                        composer.startReplaceGroup(-38643168);
                        NumberUtils.spacer(composer, 0);
                        String label = StringResources_androidKt.stringResource(R.string.select_text_color, composer, 0);
                        composer.startReplaceGroup(-139786630);
                        boolean changed = composer.changedInstance(onColorChange) | composer.changed(state);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            // Kind 3 reports the solid text color; kinds 4 and 5 below report the
                            // start and end colors of the text gradient.
                            callback = new ColorChangeCallback(onColorChange, state, 3);
                            composer.updateRememberedValue(callback);
                        }
                        Function0 onPick = (Function0) callback;
                        composer.endReplaceGroup();
                        ColorField.show(label, state.textColor, onPick, null, 0, 0, true, composer, 12582912, 120);
                        composer.endReplaceGroup();
                    } else if (textType == ColorType.GRADIENT) {
                        composer.startReplaceGroup(-38194939);
                        NumberUtils.spacer(composer, 0);
                        String startLabel = StringResources_androidKt.stringResource(R.string.gradient_start_color, composer, 0);
                        composer.startReplaceGroup(-139772158);
                        boolean startChanged = composer.changedInstance(onColorChange) | composer.changed(state);
                        Object startCallback = composer.rememberedValue();
                        if (startChanged || startCallback == empty) {
                            startCallback = new ColorChangeCallback(onColorChange, state, 4);
                            composer.updateRememberedValue(startCallback);
                        }
                        Function0 onPickStart = (Function0) startCallback;
                        composer.endReplaceGroup();
                        ColorField.show(startLabel, state.textGradientStartColor, onPickStart, null, 0, 0, false, composer, 0, 248);
                        NumberUtils.spacer(composer, 0);
                        String endLabel = StringResources_androidKt.stringResource(R.string.gradient_end_color, composer, 0);
                        composer.startReplaceGroup(-139756578);
                        boolean endChanged = composer.changedInstance(onColorChange) | composer.changed(state);
                        Object endCallback = composer.rememberedValue();
                        if (endChanged || endCallback == empty) {
                            endCallback = new ColorChangeCallback(onColorChange, state, 5);
                            composer.updateRememberedValue(endCallback);
                        }
                        Function0 onPickEnd = (Function0) endCallback;
                        composer.endReplaceGroup();
                        ColorField.show(endLabel, state.textGradientEndColor, onPickEnd, null, 0, 0, true, composer, 12582912, 120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-37192616);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Branch 1 constructor for the theme section. Its callbacks land in fields named for the
     * special-day section, so check each field's branch 1 use before swapping arguments.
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
