@file:JvmName("TestScreens")

package testscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.couple.UIColor
import app.couple.test.AnswerViewModel
import app.couple.tests.MultiLambda
import app.quiz.OnAnswerClick
import xyz.ixretra.R

/** Compatibility test question screen (ScreenLambda kind 3): one question, its options, next (MultiLambda kind 1 stores the choice). */
@Composable
fun answerScreen(viewModel: AnswerViewModel, onBack: () -> Unit, colors: UIColor) {
    val questions = viewModel.test.questions
    val index = viewModel.selectedIndex.intValue
    val selected = viewModel.error.value as Int?
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        Text("${index + 1}/${questions.size}")
        Text(questions[index].question)
        questions[index].answers.forEachIndexed { option, answer ->
            if (option == selected) Button(onClick = { viewModel.onResult(OnAnswerClick(option)) }) { Text(answer) }
            else OutlinedButton(onClick = { viewModel.onResult(OnAnswerClick(option)) }) { Text(answer) }
        }
        Button(onClick = { MultiLambda(1, viewModel).invoke() }, enabled = selected != null) { Text(stringResource(R.string.whats_new_next)) }
    }
}
