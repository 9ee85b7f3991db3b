@file:JvmName("QuestionScreenParts")

package app.couple.tests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// Pieces of the question and result screens (PartnerTestContent) that exist nowhere else in the
// tree, and Compose calls whose JVM names Java cannot use (Dp, TextUnit and Color are inline classes).

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

@Composable
fun styledText(text: String, color: Long, fontSizeSp: Int, weight: FontWeight?, family: FontFamily?, lineHeightSp: Int) =
    Text(text, color = Color(color.toULong()), fontSize = if (fontSizeSp > 0) fontSizeSp.sp else androidx.compose.ui.unit.TextUnit.Unspecified, fontWeight = weight, fontFamily = family, lineHeight = if (lineHeightSp > 0) lineHeightSp.sp else androidx.compose.ui.unit.TextUnit.Unspecified)

/** Top of a question screen: close, question count and progress. */
@Composable
fun QuestionHeader(onClose: () -> Unit, index: Int, test: ObneNor, progress: Float, onProgress: (Float) -> Unit, colors: UIColor) {
    val target = (index + 1).toFloat() / test.questions.size.coerceAtLeast(1)
    if (target != progress) onProgress(target)
    Column(Modifier.fillMaxWidth()) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        Text("${index + 1}/${test.questions.size}")
        LinearProgressIndicator(progress = { target }, modifier = Modifier.fillMaxWidth(), color = Color(colors.resolveColor(ColorVariant.PRIMARY)))
    }
}

/** The question text and its answers, each with its letter; the selected one filled. */
@Composable
fun QuestionList(modifier: Modifier, question: String, answers: List<*>, index: Int, isSelected: (Int) -> Boolean, onSelect: (Int) -> Unit, letter: (Int) -> Char, test: ObneNor, colors: UIColor) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(question, fontSize = 20.sp)
        answers.forEachIndexed { option, answer ->
            val label = "${letter(option)}  $answer"
            if (isSelected(option)) Button(onClick = { onSelect(option) }, Modifier.fillMaxWidth()) { Text(label) }
            else OutlinedButton(onClick = { onSelect(option) }, Modifier.fillMaxWidth()) { Text(label) }
        }
    }
}

/** Back and next below the answers; next only once an answer is chosen. */
@Composable
fun AnswerButtons(onNext: () -> Unit, onBack: () -> Unit, enabled: Boolean, colors: UIColor) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        Button(onClick = onNext, enabled = enabled) { Text(stringResource(R.string.whats_new_next)) }
    }
}

/** Result header: emoji, the match share and the count of matching answers. */
@Composable
fun ResultHeader(emoji: String, colors: UIColor, fraction: Float, matchCount: Int, answerCount: Int, expanded: Boolean, onToggle: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(emoji, fontSize = 48.sp)
        Text("${(fraction * 100).toInt()} %", fontSize = 32.sp, color = Color(colors.resolveColor(ColorVariant.PRIMARY)))
        TextButton(onClick = onToggle) { Text("$matchCount/$answerCount") }
    }
}

/** The FAQ screen's contact button. */
@Composable
fun ContactButton(onClick: () -> Unit, colors: UIColor) =
    TextButton(onClick = onClick, modifier = Modifier.padding(0.dp)) { Text(stringResource(R.string.faq_contact_us), color = Color(colors.resolveColor(ColorVariant.PRIMARY))) }
