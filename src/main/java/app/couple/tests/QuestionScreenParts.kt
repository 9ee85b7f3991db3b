/*
 * Builds the question and result screens of the couple tests, taking sizes as Float dp or Int sp
 * and colours as packed Longs. The four larger parts take the composer and change flags
 * themselves: each opens a restart group under a fixed key, runs its content as a composable
 * lambda inside it, and on closing hands Compose a restart lambda holding the same arguments, so
 * the group can be recomposed alone.
 */
@file:JvmName("QuestionScreenParts")

package app.couple.tests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.ColorVariant
import app.couple.UIColor
import app.obnenor.ui.BackButtonComposables
import app.obnenor.ui.FloatEmitCoroutine
import app.obnenor.ui.ObneNorLambda
import app.obnenor.ui.QuestionScreenContent
import app.obnenor.ui.ResultContentFunction
import app.obnenor.ui.ShowFlagSuspendLambda
import app.obnenor.ui.TimelineActionLambda
import app.obnenor.ui.ProgressTabContent
import kotlinx.coroutines.CoroutineScope
import options.LetterOptionButton
import ui.tests.compose.ComposeHostBase
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// Pieces of the question and result screens (PartnerTestContent) that exist nowhere else in the
// tree, and Compose calls whose JVM names Java cannot use (Dp, TextUnit and Color are inline classes).

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * spacedBy(8f, Alignment.CenterHorizontally) puts 8 dp between children and centres them.
 */
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

/**
 * Sizes of zero or less leave the size unspecified for the text style to decide; 16 gives 16.sp.
 */
@Composable
fun styledText(text: String, color: Long, fontSizeSp: Int, weight: FontWeight?, family: FontFamily?, lineHeightSp: Int) =
    Text(text, color = Color(color.toULong()), fontSize = if (fontSizeSp > 0) fontSizeSp.sp else androidx.compose.ui.unit.TextUnit.Unspecified, fontWeight = weight, fontFamily = family, lineHeight = if (lineHeightSp > 0) lineHeightSp.sp else androidx.compose.ui.unit.TextUnit.Unspecified)

/**
 * Top of a question screen: the close tab, the share of the questions reached in the progress ring
 * and "question X of Y" (ProgressTabContent); the reached share goes to the view model once per
 * question (FloatEmitCoroutine) and the ring eases to it. It restarts through ObneNorLambda.
 */
@Suppress("UNCHECKED_CAST")
fun QuestionHeader(onClose: () -> Unit, index: Int, test: ObneNor, progress: Float, onProgress: (Float) -> Unit, colors: UIColor, composer: Composer, changed: Int) {
    // A changed key makes Compose treat the header as a new group and drop what it remembered.
    val group = composer.startRestartGroup(-1086367052)
    // Index 2 of 10 questions reaches 3/10 = 0.3; the effect is keyed on that share, so it reports
    // once per question, while the ring animates the progress argument the caller feeds back.
    val body: @Composable () -> Unit = {
        val reached = (index + 1).toFloat() / test.questions.size
        LaunchedEffect(reached, block = FloatEmitCoroutine(onProgress, reached, null) as suspend CoroutineScope.() -> Unit)
        val ring = Stroke(with(LocalDensity.current) { 14.dp.toPx() })
        val shown = animateFloatAsState(progress, label = "progress")
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The tab shows the 1-based position, so index 2 reads as question 3 of 10.
            ProgressTabContent(onClose, true, index + 1, test.questions.size, "\u2715", ring, colors, shown).invoke(currentComposer, 0)
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(group, 1)
    // endRestartGroup gives null when nothing in the group can trigger recomposition; otherwise
    // the lambda repeats this call with the same arguments.
    group.endRestartGroup()?.updateScope(ObneNorLambda(onClose, index, test, progress, onProgress, colors, changed) as (Composer, Int) -> Unit)
}

/**
 * The question and its answers, each a letter option button; the chosen one is drawn filled. It
 * restarts through QuestionScreenContent.
 */
@Suppress("UNCHECKED_CAST")
fun QuestionList(modifier: Modifier, question: String, answers: List<*>, index: Int, isSelected: (Int) -> Boolean, onSelect: (Int) -> Unit, letter: (Int) -> Char, test: ObneNor, colors: UIColor, composer: Composer, changed: Int) {
    // Fixed restart-group key of the question list; changing it discards remembered state such as
    // the scroll position.
    val group = composer.startRestartGroup(1797420137)
    val body: @Composable () -> Unit = {
        val primary = Color(colors.resolveColor(ColorVariant.PRIMARY)).value.toLong()
        val container = ComposeHostBase.getThemeColor(R.color.whiteBlack, currentComposer)
        Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The theme colour is looked up through the current composer.
            Text(question, color = Color(ComposeHostBase.getThemeColor(R.color.blackRealWhite, currentComposer).toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Options are 0-based: the third answer is option 2 for isSelected, letter and
            // onSelect; primary fills two colour slots of each button.
            answers.forEachIndexed { option, answer ->
                LetterOptionButton(answer.toString(), isSelected(option), primary, container, primary, { onSelect(option) }, letter(option), colors, currentComposer, 0)
            }
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(group, 1)
    // Every argument is captured, so a restart rebuilds the same list.
    group.endRestartGroup()?.updateScope(QuestionScreenContent(modifier, question, answers, index, isSelected, onSelect, letter, test, colors, changed) as (Composer, Int) -> Unit)
}

/**
 * Back (BackButtonComposables' arrow on the main colour) and next; next only once an answer is
 * chosen. It restarts through TimelineActionLambda kind 0.
 */
@Suppress("UNCHECKED_CAST")
fun AnswerButtons(onNext: () -> Unit, onBack: () -> Unit, enabled: Boolean, colors: UIColor, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-317046815)
    // Resolved on each composition; it tints the back circle and the next button.
    val body: @Composable () -> Unit = {
        val primary = Color(colors.resolveColor(ColorVariant.PRIMARY))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The background draws a primary circle behind the arrow.
            IconButton(onBack, Modifier.background(primary, CircleShape)) { BackButtonComposables.backButtonLambda.invoke(currentComposer, 0) }
            // weight(1f) gives next the width left beside the back icon; with enabled false it
            // ignores taps.
            Button(onNext, Modifier.weight(1f), enabled, colors = ButtonDefaults.buttonColors(containerColor = primary)) { Text(stringResource(R.string.couple_test_next)) }
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(group, 1)
    // The restart keeps the enabled flag, so next is redrawn in the same state.
    group.endRestartGroup()?.updateScope(TimelineActionLambda(onNext, onBack, enabled, colors, changed, 0) as (Composer, Int) -> Unit)
}

/**
 * Result header (the first commit's AnimatedEmoji): the emoji, shown once ShowFlagSuspendLambda
 * sets its flag, the match share and the count of matching answers. It restarts through
 * ResultContentFunction; bit 6 of [default] leaves [onToggle] at nothing.
 */
@Suppress("UNCHECKED_CAST")
fun ResultHeader(emoji: String, colors: UIColor, fraction: Float, matchCount: Int, answerCount: Int, expanded: Boolean, onToggle: (() -> Unit)?, composer: Composer, changed: Int, default: Int) {
    val group = composer.startRestartGroup(-2028493604)
    // Bit 64 of default wins: default 64 gives a no-op even with a callback, and a null callback
    // gives one too; the restart lambda receives this resolved value.
    val toggle = if (default and 64 != 0 || onToggle == null) ({}) else onToggle
    // visible starts false and the effect keyed on Unit runs once while composed, so the emoji
    // animates in once, not on every recomposition.
    val body: @Composable () -> Unit = {
        val visible = remember { mutableStateOf(false) }
        LaunchedEffect(Unit, block = ShowFlagSuspendLambda(visible, null) as suspend CoroutineScope.() -> Unit)
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Scale and fade run together when the flag turns true.
            AnimatedVisibility(visible.value, enter = scaleIn() + fadeIn()) { Text(emoji, fontSize = 48.sp) }
            // Truncated, not rounded: fraction 0.876 shows 87 %.
            Text("${(fraction * 100).toInt()} %", fontSize = 32.sp, color = Color(colors.resolveColor(ColorVariant.PRIMARY)))
            // Shows matches over answers, such as 7/10; a tap runs the resolved toggle.
            TextButton(onClick = toggle) { Text("$matchCount/$answerCount") }
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(group, 1)
    // default goes into the restart lambda as well, with the change flags.
    group.endRestartGroup()?.updateScope(ResultContentFunction(emoji, colors, fraction, matchCount, answerCount, expanded, toggle, changed, default) as (Composer, Int) -> Unit)
}

/** The FAQ screen's contact button. */
@Composable
fun ContactButton(onClick: () -> Unit, colors: UIColor) =
    TextButton(onClick = onClick, modifier = Modifier.padding(0.dp)) { Text(stringResource(R.string.faq_contact_us), color = Color(colors.resolveColor(ColorVariant.PRIMARY))) }
