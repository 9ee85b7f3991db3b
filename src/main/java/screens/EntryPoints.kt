@file:JvmName("EntryPoints")

package screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.obnenor.ui.ProgressDotsDrawer
import app.quiz.QuadrantResult
import ui.tests.compose.ComposeHostBase
import app.couple.UIColor
import app.couple.test.ShareViewModel
import app.couple.tests.CodeClipboardMode
import app.couple.tests.ColorPickerSetup
import app.couple.tests.DelayedAction
import app.couple.tests.ObneNorContent
import app.couple.tests.ResetTestDialogContent
import app.quiz.CompatibilityObneNorResult
import app.quiz.ObneNorResult2
import app.quiz.hasAllUsersResultPositive
import app.di.AppComponents
import app.quiz.ObneNorResult
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// Test details screen pieces that CompatibilityContent / ModalSheetContent call (absent from the decompiled tree);
// they join the first commit's ObneNorContent, ResetTestDialogContent, ColorPickerSetup and DelayedAction.

/** Reset confirmation for one partner's answers: title and message are ResetTestDialogContent's. */
@Composable
fun ConfirmDialog(user: String, onDismiss: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    title = ResetTestDialogContent(user, 0) as @Composable () -> Unit,
    text = ResetTestDialogContent(user, 1) as @Composable () -> Unit)

/** Entry of the partner's share code; onConfirm gets the code. */
@Composable
fun ActionDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit, user: String) {
    var code by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(code) }) { Text(stringResource(R.string.couple_test_details_enter_code_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.couple_test_details_enter_code_cancel)) } },
        title = { Text(user) },
        text = { OutlinedTextField(code, { code = it }, placeholder = { Text(stringResource(R.string.couple_test_details_enter_code_placeholder)) }) })
}

/**
 * Bottom sheet, per partner: share the partner's answers as a code (once they answered all), reset
 * them, enter the code the partner sent (ColorPickerSetup ids 0-3); each choice hides the sheet.
 */
@Composable
fun TestSheet(viewModel: ShareViewModel, result: ObneNorResult?, onHide: () -> Unit, onAction: (Int, CodeClipboardMode) -> Unit) =
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val context = LocalContext.current
        listOf(AppComponents.getComponents().getFirstName(), AppComponents.getComponents().getSecondName()).forEachIndexed { user, name ->
            val code = shareCode(result, user, viewModel.test.questions.size)
            if (code != null) TextButton(onClick = { onHide(); DelayedAction(viewModel, code, context, user).invoke() }) { Text(stringResource(R.string.couple_test_details_share_code, name)) }
            TextButton(onClick = { onHide(); ColorPickerSetup(onAction, user).invoke() }) { Text(stringResource(R.string.couple_test_details_reset_for, name)) }
            TextButton(onClick = { onHide(); ColorPickerSetup(onAction, 2 + user).invoke() }) { Text(stringResource(R.string.couple_test_details_enter_code_for, name)) }
        }
    }

/** The answer digits of [user] (0 or 1) that the partner's "paste code" reads back, once all are answered. */
private fun shareCode(result: ObneNorResult?, user: Int, questionCount: Int): String? = when {
    !result.hasAllUsersResultPositive(user + 1, questionCount) -> null
    result is CompatibilityObneNorResult -> if (user == 0) result.firstUserResult else result.secondUserResult
    result is ObneNorResult2 -> if (user == 0) result.firstUserResult + result.firstUserPartnerResult else result.secondUserResult + result.secondUserPartnerResult
    else -> null
}

/** Test details: ObneNorContent in a BoxWithConstraints (its layout follows the width). */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompatibilityScreen(colors: UIColor, buttons: List<String>, test: ObneNor, onBack: () -> Unit, onStart: (Int) -> Unit, onShowResult: () -> Unit,
                        onReset: () -> Unit, onEnterCode: () -> Unit, isComplete: Boolean, result: ObneNorResult?, isPremium: Boolean, onPremium: () -> Unit) =
    BoxWithConstraints(content = ObneNorContent(test, colors, onBack, onReset, isComplete, false, {}, onShowResult, onPremium, buttons, result, onStart)
        as @Composable BoxWithConstraintsScope.() -> Unit)

/**
 * The quadrant chart of a compatibility result: ProgressDotsDrawer on a square canvas, its axes in
 * the background colour, each partner's point in the partner's colour; [selected] is drawn on top.
 */
@Composable
fun showQuadrantResult(modifier: Modifier, result: QuadrantResult, selected: Int) {
    val colors = arrayListOf(colorResource(R.color.quadrant_first), colorResource(R.color.quadrant_second))
    val drawer = ProgressDotsDrawer(ComposeHostBase.getThemeColor(R.color.background, currentComposer), result, rememberTextMeasurer(), colors, selected, LocalContext.current)
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier.fillMaxWidth().aspectRatio(1f), drawer as DrawScope.() -> Unit)
}
