@file:JvmName("OptionButtons")

package options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.couple.UIColor
import app.obnenor.ui.FillButtonLambda

/**
 * One answer of a question: FillButtonLambda's full-width button with the letter badge and the
 * answer (RoundedLabelButtonLambda); [enabled] is the chosen answer, drawn in [primaryColor].
 */
@Composable
fun LetterOptionButton(text: String, enabled: Boolean, primaryColor: Long, secondaryColor: Long, tertiaryColor: Long, action: () -> Unit, symbol: Char, style: UIColor) =
    FillButtonLambda(enabled, primaryColor, secondaryColor, action, tertiaryColor, style, text, symbol).invoke(currentComposer, 0)
