package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.specialday.SpecialDaysState

/** The manage-special-days screen (ScreenLambda kind 11): back, the special days (click = onAction(id)), add. */
object HashUtils {
    @JvmStatic
    @Composable
    fun manageSpecialDays(state: SpecialDaysState, onBack: () -> Unit, onAction: (Int) -> Unit, onAdd: () -> Unit, color: Int) {
        Column(Modifier.fillMaxWidth()) {
            Row {
                IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = null, tint = Color(color)) }
            }
            LazyColumn {
                items(state.events) { event ->
                    Text(event.title ?: "", Modifier.fillMaxWidth().clickable { onAction(event.id) }.padding(16.dp))
                }
            }
        }
    }
}
