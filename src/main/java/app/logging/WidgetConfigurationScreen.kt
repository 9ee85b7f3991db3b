/*
 * A stateless Compose form for one widget's look. It reads a WidgetConfigurationState and reports
 * each choice through a callback, so the caller owns and updates the state. One filter chip per
 * BackgroundType selects the background, and the section below the chips switches on that type.
 * ColorRow draws each palette with a "+" that asks for a custom colour. LabelledSlider is written
 * as a restartable composable by hand: it takes the Composer and a changed mask explicitly and
 * registers ContentBlock to restart itself.
 */
package app.logging

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import xyz.ixretra.R
import app.widget.WidgetConfigurationState
import app.widget.WidgetStyle
import app.ui.lambda.ContentBlock
import xyz.ixretra.widgets.data.BackgroundType

/**
 * Options of one widget: its special day, background (colour, gradient, image with brightness),
 * text colour, and the heart (icon colour for "together since", background flag for the others).
 * Custom colours open the colour wheel through [onOpenColorPicker] with the dialog tag the
 * activity's onResult handles.
 */
@Composable
fun WidgetConfigurationScreen(
    state: WidgetConfigurationState,
    widgetStyle: WidgetStyle,
    defaultPrimaryColor: Int,
    onHeartBackgroundChanged: (Boolean) -> Unit,
    onBackgroundTypeChanged: (BackgroundType) -> Unit,
    onHeartIconColorChanged: (Int) -> Unit,
    onTextColorChanged: (Int) -> Unit,
    onOpenColorPicker: (Int, String) -> Unit,
    onPrimaryColorChanged: (Int) -> Unit,
    onGradientStartColorChanged: (Int) -> Unit,
    onGradientEndColorChanged: (Int) -> Unit,
    onPickImage: () -> Unit,
    onBrightnessChanged: (Float) -> Unit,
    onResetBrightness: () -> Unit,
    onSelectSpecialDay: () -> Unit,
) {
    // The default primary colour tints the switch track and the brightness slider, which gets it
    // at full and at 30% alpha.
    val accent = Color(defaultPrimaryColor)
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.widget_special_day))
        OutlinedButton(onClick = onSelectSpecialDay) {
            // Shows the chosen event's title, or the prompt while the state holds no timeline
            // event.
            Text(state.timelineEvent?.title ?: stringResource(R.string.widget_choose_special_day))
        }

        Text(stringResource(R.string.widget_background))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip per enum entry, in declaration order. The chip equal to
            // state.backgroundType is drawn selected, and tapping a chip only reports its type.
            for (type in BackgroundType.entries) {
                FilterChip(
                    selected = state.backgroundType == type,
                    onClick = { onBackgroundTypeChanged(type) },
                    label = { Text(stringResource(type.labelRes())) }
                )
            }
        }
        // COLOR and DEFAULT share the solid palette and primaryColor, so choosing DEFAULT still
        // shows the colour row. Each "+" sends the section's title resource and its own tag, for
        // example "color_picker_single_color" here.
        when (state.backgroundType) {
            BackgroundType.COLOR, BackgroundType.DEFAULT -> ColorRow(
                state.solidColors, state.primaryColor, onPrimaryColorChanged
            ) { onOpenColorPicker(R.string.widget_background_color, "color_picker_single_color") }
            // The start and end colours each have their own palette, and the rings mark the
            // current gradient's startColor and endColor.
            BackgroundType.GRADIENT -> {
                Text(stringResource(R.string.widget_gradient_start))
                ColorRow(state.gradientStartColors, state.gradient.startColor, onGradientStartColorChanged) {
                    onOpenColorPicker(R.string.widget_gradient_start, "color_picker_gradient_first_color")
                }
                Text(stringResource(R.string.widget_gradient_end))
                ColorRow(state.gradientEndColors, state.gradient.endColor, onGradientEndColorChanged) {
                    onOpenColorPicker(R.string.widget_gradient_end, "color_picker_gradient_second_color")
                }
            }
            BackgroundType.IMAGE -> {
                OutlinedButton(onClick = onPickImage) { Text(stringResource(R.string.widget_choose_image)) }
                // Brightness runs from 0 to 2. Colours are passed as Color.value (the packed
                // ULong) turned into Long, and LabelledSlider rebuilds them with toULong(), so the
                // bits survive the round trip. The current composer and a changed mask of 0 are
                // passed by hand because LabelledSlider is not @Composable.
                LabelledSlider(null, stringResource(R.string.widget_brightness), state.brightness, onBrightnessChanged, onResetBrightness, 0f..2f,
                    accent.value.toLong(), accent.copy(alpha = 0.3f).value.toLong(), currentComposer, 0)
            }
        }

        Text(stringResource(R.string.widget_text_color))
        ColorRow(state.textColors, state.textColor, onTextColorChanged) {
            onOpenColorPicker(R.string.widget_text_color, "color_picker_font_color")
        }

        // TOGETHER_SINCE widgets get a row for the heart icon colour; every other style gets the
        // heart-background switch instead.
        if (widgetStyle == WidgetStyle.TOGETHER_SINCE) {
            Text(stringResource(R.string.widget_heart_icon_color))
            ColorRow(state.heartIconColors, state.heartIconColor, onHeartIconColorChanged) {
                onOpenColorPicker(R.string.widget_heart_icon_color, "color_picker_heart_icon_color")
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the label the spare width, which pushes the switch to the row's
                // end.
                Text(stringResource(R.string.widget_heart_background), modifier = Modifier.weight(1f))
                Switch(
                    checked = state.heartBackground,
                    onCheckedChange = onHeartBackgroundChanged,
                    colors = SwitchDefaults.colors(checkedTrackColor = accent)
                )
            }
        }
    }
}

/**
 * A labelled slider with its reset button (the image brightness); colour is the thumb and active
 * track, trackColor the inactive track. It restarts through ContentBlock.
 */
@Suppress("UNCHECKED_CAST")
fun LabelledSlider(modifier: Modifier?, label: String, value: Float, onValueChange: Function1<*, *>, onReset: () -> Unit, range: ClosedFloatingPointRange<Float>, color: Long, trackColor: Long, composer: Composer, changed: Int) {
    // Opens a restart group under this fixed key; endRestartGroup below must close it.
    val c = composer.startRestartGroup(-1416391539)
    // The content is a composable lambda; it is cast to its (Composer, Int) form so it can run
    // inside the group just opened.
    val body: @Composable () -> Unit = {
        Column(modifier ?: Modifier) {
            Text(label)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Slider(
                    value = value,
                    onValueChange = onValueChange as (Float) -> Unit,
                    valueRange = range,
                    modifier = Modifier.weight(1f),
                    colors = SliderDefaults.colors(thumbColor = Color(color.toULong()), activeTrackColor = Color(color.toULong()), inactiveTrackColor = Color(trackColor.toULong()))
                )
                // The reset button sits after the slider, which takes the remaining width through
                // weight(1f).
                TextButton(onClick = onReset) { Text(stringResource(R.string.widget_reset)) }
            }
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
    // When endRestartGroup returns a scope, ContentBlock is registered on it with the same
    // arguments and changed mask, so Compose can rerun this slider alone.
    c.endRestartGroup()?.updateScope(ContentBlock(modifier, label, value, onValueChange, onReset, range, color, trackColor, changed) as (Composer, Int) -> Unit)
}

/** The palette as dots (the selected one ringed) and a "+" that opens the colour wheel. */
@Composable
private fun ColorRow(colors: List<Int>, selected: Int, onColorSelected: (Int) -> Unit, onCustomColor: () -> Unit) {
    // Scrolls sideways so a long palette stays on one line.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (color in colors) {
            Box(
                Modifier
                    .size(36.dp)
                    .border(if (color == selected) 3.dp else 1.dp, Color.Gray, CircleShape)
                    .padding(4.dp)
                    .background(Color(color), CircleShape)
                    .clickable { onColorSelected(color) }
            )
        }
        // The "+" only asks for a custom colour; it does not select anything itself.
        TextButton(onClick = onCustomColor) { Text("+") }
    }
}

/**
 * Gives each background type its chip label; COLOR reuses the colour section's title string. This
 * when has no else branch, so adding a BackgroundType entry breaks compilation until that entry
 * gets a label.
 */
private fun BackgroundType.labelRes(): Int = when (this) {
    BackgroundType.COLOR -> R.string.widget_background_color
    BackgroundType.DEFAULT -> R.string.widget_background_default
    BackgroundType.GRADIENT -> R.string.widget_background_gradient
    BackgroundType.IMAGE -> R.string.widget_background_image
}
