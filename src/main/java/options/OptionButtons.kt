@file:JvmName("OptionButtons")

package options

import androidx.compose.runtime.Composer
import app.couple.UIColor
import app.obnenor.ui.FillButtonLambda
import app.obnenor.ui.ScreenContentLambda

/**
 * One answer of a question: FillButtonLambda's full-width button with the letter badge and the
 * answer (RoundedLabelButtonLambda); [enabled] is the chosen answer, drawn in [primaryColor]. It
 * restarts through ScreenContentLambda, as the first commit's did.
 */
@Suppress("UNCHECKED_CAST")
fun LetterOptionButton(text: String, enabled: Boolean, primaryColor: Long, secondaryColor: Long, tertiaryColor: Long, action: () -> Unit, symbol: Char, style: UIColor, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1453010498)
    FillButtonLambda(enabled, primaryColor, secondaryColor, action, tertiaryColor, style, text, symbol).invoke(group, 0)
    group.endRestartGroup()?.updateScope(ScreenContentLambda(text, enabled, primaryColor, secondaryColor, tertiaryColor, action, symbol, style, changed) as (Composer, Int) -> Unit)
}
