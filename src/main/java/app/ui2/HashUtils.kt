/*
 * Builds two special-day screens in Compose: a manage screen that wraps a Scaffold in its own
 * restart group, and a selection sheet that lists the days as radio rows. Both take plain
 * callbacks and report taps as ids or no-argument calls. The manage screen registers a
 * DualActionBlock holding all its arguments, so Compose can recompose it alone. The sheet keeps no
 * selection of its own: which row is checked follows only selectedId from the caller.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.tests.ManageSpecialDaysScreen
import app.specialday.SheetComposables
import app.specialday.SpecialDaysState
import app.specialday.nav.SpecialDayListScreen
import app.ui.lambda.DualActionBlock
import components.CreateNewItemContent
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.TimelineEvent

/**
 * The casts below turn stored lambdas and composables into the function types Compose invokes,
 * which the type checker cannot verify.
 */
@Suppress("UNCHECKED_CAST")
object HashUtils {
    /**
     * The manage-special-days screen (ScreenLambda kind 11): the header (ManageSpecialDaysScreen,
     * back) over the list of special days and its "create new" row (SpecialDayListScreen; a row
     * hands its id to onAction, "create new" runs onAdd). It restarts through DualActionBlock (kind 1).
     */
    @JvmStatic
    fun manageSpecialDays(state: SpecialDaysState, onBack: () -> Unit, onAction: (Int) -> Unit, onAdd: () -> Unit, color: Int, composer: Composer, changed: Int) {
        // Opens a restart group keyed by this constant. It must be paired with endRestartGroup
        // below, or the composer's group stack gets out of step.
        val c = composer.startRestartGroup(1946563094)
        // The content is held as a lambda so it runs inside the restart group opened above.
        val body: @Composable () -> Unit = {
            Scaffold(topBar = { ManageSpecialDaysScreen(2, onBack).invoke(currentComposer, 0) }, containerColor = colorResource(R.color.background)) { padding ->
                SpecialDayListScreen(state, onAction, onAdd, color).invoke(padding, currentComposer, 0)
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
        // endRestartGroup gives null when the body read no state. Otherwise the scope gets a
        // DualActionBlock with every argument, so a recomposition calls this method again with the
        // same values.
        c.endRestartGroup()?.updateScope(DualActionBlock(state, onBack, onAction, onAdd, color, changed) as (Composer, Int) -> Unit)
    }

    /**
     * The special-day selection sheet (ScreenContentLambda kind 7): close and select (SheetComposables'
     * icons; select hands the chosen id on), the days as radio rows (a row hands its id to
     * onDaySelected) and the "create new" row (CreateNewItemContent, onAdd).
     */
    @JvmStatic
    @Composable
    fun SpecialDaySelectionContent(modifier: Modifier?, days: List<TimelineEvent>, selectedId: Int, onDaySelected: (Int) -> Unit, onClose: () -> Unit, onSelect: () -> Unit, onAdd: () -> Unit, color: Int) =
        Column(modifier ?: Modifier) {
            // Header: close on the left, the title taking the free width through weight(1f),
            // select on the right.
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClose, content = SheetComposables.closeIcon as @Composable () -> Unit)
                Text(stringResource(R.string.widget_choose_special_day), Modifier.weight(1f), colorResource(R.color.blackRealWhite), 18.sp, fontWeight = FontWeight.Bold)
                IconButton(onSelect, content = SheetComposables.selectIcon as @Composable () -> Unit)
            }
            // The days and the create-new row share one LazyColumn, and the create-new row is
            // always added after the days.
            LazyColumn {
                // Both the row and its radio button call onDaySelected with the same id. The
                // checked state depends only on selectedId, so the caller must pass the new id
                // back for the mark to move.
                items(days) { day ->
                    Row(Modifier.fillMaxWidth().clickable { onDaySelected(day.id) }.padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Color(Int) reads color as ARGB, so the caller passes a resolved colour
                        // value, not a resource id.
                        RadioButton(day.id == selectedId, { onDaySelected(day.id) }, colors = RadioButtonDefaults.colors(selectedColor = Color(color)))
                        // A null title is shown as an empty label.
                        Text(day.title ?: "", color = colorResource(R.color.blackRealWhite))
                    }
                }
                // The changed flags are passed as 0. Because 0 & 17 is not 16,
                // CreateNewItemContent never skips and always draws the row.
                item { CreateNewItemContent(color, 1, onAdd).invoke(this, currentComposer, 0) }
            }
        }
}
