package app.couple.tests

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.couple.UIColor
import app.couple.test.Result2ViewModel
import xyz.ixretra.ui.tests.data.ObneNor

/**
 * The partner-knowledge result screen (PartnerTestComposable kind 1): close, the test title and
 * the two names of the couple.
 */
@Composable
fun PartnerResultScreen(viewModel: Result2ViewModel, colors: UIColor, onClose: () -> Unit, test: ObneNor) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        Text(test.title)
        viewModel.names.forEach { Text(it.toString()) }
    }
}
