package app.couple.tests

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.couple.UIColor
import app.couple.test.Result2ViewModel
import ui.tests.compose.ComposeHostBase
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

/**
 * The partner-knowledge result (PartnerTestComposable kind 1): close, then ObneNorScreenContent
 * with the selected partner's correct guesses, the evaluation that fits them and the name selector.
 */
@Composable
fun PartnerResultScreen(viewModel: Result2ViewModel, colors: UIColor, onClose: () -> Unit, test: ObneNor) {
    // Answers stay hidden until the header is tapped; the selector is 1-based and starts on the
    // first partner's guesses.
    val revealed = remember { mutableStateOf(false) }
    val selected = remember { mutableIntStateOf(1) }
    val expanded = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val result = viewModel.result
    val guesses = if (selected.intValue == 1) result.firstUserPartnerResult else result.secondUserPartnerResult
    val answers = if (selected.intValue == 1) result.secondUserResult else result.firstUserResult
    val score = guesses.indices.count { guesses[it] == answers[it] }
    val percent = score * 100 / test.questions.size
    // As for the compatibility result: the first evaluation, by percentage, that the score reaches
    val text = test.evaluations.sortedBy { it.percentage }.let { sorted -> sorted.firstOrNull { it.percentage >= percent } ?: sorted.last() }
    Scaffold(
        topBar = { Row(Modifier.fillMaxWidth().padding(16.dp)) { ComposeHostBase.CloseButton(Modifier, onClose) } },
        containerColor = Color(ComposeHostBase.getThemeColor(R.color.background, currentComposer).toULong()),
    ) { padding ->
        ObneNorScreenContent(viewModel, score, test, text, colors, revealed, selected, expanded).invoke(padding, currentComposer, 0)
    }
}
