@file:JvmName("TestScreens")

package testscreens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import app.couple.UIColor
import app.couple.test.AnswerViewModel
import app.couple.tests.PartnerTestContent
import xyz.ixretra.R

/** The compatibility test's answer screen (ScreenLambda kind 3): PartnerTestContent variant 0 in a scaffold, as the partner test's root does with variant 2. */
@Composable
fun answerScreen(viewModel: AnswerViewModel, onBack: () -> Unit, colors: UIColor) =
    Scaffold(containerColor = colorResource(R.color.background)) { padding -> PartnerTestContent(onBack, viewModel, colors, 0).invoke(padding, currentComposer, 0) }
