@file:JvmName("EntryPoints")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.couple.UIColor
import app.couple.test.ShareViewModel
import app.couple.tests.CodeClipboardMode
import app.di.AppComponents
import app.quiz.ObneNorResult
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// Test details screen pieces that CompatibilityContent / ModalSheetContent call (absent from the decompiled tree).

/** Reset confirmation for one partner's answers. */
@Composable
fun ConfirmDialog(user: String, onDismiss: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    text = { Text(stringResource(R.string.couple_test_details_reset_title, user)) })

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

/** Bottom sheet: reset or enter a code, per partner; each choice hides the sheet and opens its dialog. */
@Composable
fun TestSheet(viewModel: ShareViewModel, result: ObneNorResult?, onHide: () -> Unit, onAction: (Int, CodeClipboardMode) -> Unit) =
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        listOf(AppComponents.getComponents().getFirstName(), AppComponents.getComponents().getSecondName()).forEachIndexed { user, name ->
            TextButton(onClick = { onHide(); onAction(user, CodeClipboardMode.RESET) }) { Text(stringResource(R.string.couple_test_details_reset_title, name)) }
            TextButton(onClick = { onHide(); onAction(user, CodeClipboardMode.PASTE_CODE) }) { Text(name + ": " + stringResource(R.string.couple_test_details_enter_code)) }
        }
    }

/** Test details: title and description, one start button per partner, result, sheet openers, premium. */
@Composable
fun CompatibilityScreen(colors: UIColor, buttons: List<String>, test: ObneNor, onBack: () -> Unit, onStart: (Int) -> Unit, onShowResult: () -> Unit,
                        onReset: () -> Unit, onEnterCode: () -> Unit, isComplete: Boolean, result: ObneNorResult?, isPremium: Boolean, onPremium: () -> Unit) =
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        Text(test.title)
        Text(test.description)
        buttons.forEachIndexed { user, name -> Button(onClick = { onStart(user) }) { Text(name) } }
        if (isComplete) Button(onClick = onShowResult) { Text(stringResource(R.string.couple_test_details_show_result)) }
        TextButton(onClick = onReset) { Text(stringResource(R.string.couple_test_details_reset)) }
        TextButton(onClick = onEnterCode) { Text(stringResource(R.string.couple_test_details_enter_code)) }
        if (test.iap && !isPremium) TextButton(onClick = onPremium) { Text(stringResource(R.string.couple_test_details_premium)) }
    }
