package app.couple.tests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import screens.ScreenLambda
import ui.tests.compose.ComposeHostBase

/**
 * The bucket-list add-item sheet: a close button over the two option rows (choose from the ideas,
 * create your own) that ScreenLambda kind 9 draws.
 */
@Composable
fun AddItemSheet(onClose: () -> Unit, onSelect: () -> Unit, onCreate: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            ComposeHostBase.CloseButton(Modifier, onClose)
        }
        ScreenLambda(9, onSelect, onCreate).invoke(currentComposer, 0)
    }
}
