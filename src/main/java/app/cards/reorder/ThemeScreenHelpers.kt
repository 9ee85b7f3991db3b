package app.cards.reorder

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import app.cards.AddEditCardsContentLambda
import app.cards.CardEditorContent
import app.cards.EditorScreenContent
import app.cards2.CardState
import app.couple.tests.PartnerTestComposable
import app.ui.lambda.ShowPickerAction

/**
 * Stand-in for accompanist's AppCompatTheme (themeadapter-appcompat, not available): runs the
 * content inside a MaterialTheme, with the given shapes if any. Also the add/edit card screen,
 * written with an explicit composer so that its restarts are the project's own lambdas
 * (AddEditCardsContentLambda, CardEditorContent).
 */
object ThemeScreenHelpers {
    @JvmStatic
    @Composable
    fun ProvideAppCompatTheme(context: Context?, readColors: Boolean, readTypography: Boolean, shapes: Shapes?, content: @Composable () -> Any?) {
        // content is typed to return Any? so Java can pass a ComposableLambda (Function2 returning Object).
        MaterialTheme(shapes = shapes ?: MaterialTheme.shapes) { content() }
    }

    /** The add/edit card screen (CompatibilityTestContent kind 2), arguments in its order. */
    @JvmStatic
    fun ThemeSettingsScreen(state: CardState, days: List<*>, onBack: Function0<*>, onSelectTheme: Function1<*, *>, onPickColor: Function2<*, *, *>, onPickImage: Function0<*>, onSave: Function0<*>, onSelectDay: Function0<*>, onEditDay: Function0<*>, onToggleTitle: Function1<*, *>, onTitleChange: Function1<*, *>, onPrimaryType: Function1<*, *>, onTextType: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1463390213)
        ThemeSettingsContent(Modifier, state, days, onBack, onSelectTheme, onPickColor, onPickImage, onSave, onSelectDay, onEditDay, onToggleTitle, onTitleChange, onPrimaryType, onTextType, c, 0, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(AddEditCardsContentLambda(state, days, onBack, onSelectTheme, onPickColor, onPickImage, onSave, onSelectDay, onEditDay, onToggleTitle, onTitleChange, onPrimaryType, onTextType, changed) as (Composer, Int) -> Unit)
    }

    /** Top bar (PartnerTestComposable's card title branch) over the two editor sections (EditorScreenContent). */
    @JvmStatic
    fun ThemeSettingsContent(modifier: Modifier, state: CardState, days: List<*>, onBack: Function0<*>, onSelectTheme: Function1<*, *>, onPickColor: Function2<*, *, *>, onPickImage: Function0<*>, onSave: Function0<*>, onSelectDay: Function0<*>, onEditDay: Function0<*>, onToggleTitle: Function1<*, *>, onTitleChange: Function1<*, *>, onPrimaryType: Function1<*, *>, onTextType: Function1<*, *>, composer: Composer, changed: Int, changed1: Int) {
        val c = composer.startRestartGroup(-1957367414)
        // The card's special day among the days (ShowPickerAction 10), recomputed when either changes.
        val selectedDay = c.cache(c.changed(days) or c.changed(state)) { derivedStateOf(ShowPickerAction(10, days, state) as () -> Any?) }
        val body: @Composable () -> Unit = {
            Scaffold(modifier, topBar = { PartnerTestComposable(state, onBack, onSave, 5).invoke(currentComposer, 0) }) { padding ->
                EditorScreenContent(onSelectDay, onEditDay, state, onToggleTitle, onTitleChange, selectedDay as State<*>, onSelectTheme, onPickImage, onPrimaryType, onPickColor, onTextType).invoke(padding, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(CardEditorContent(modifier, state, days, onBack, onSelectTheme, onPickColor, onPickImage, onSave, onSelectDay, onEditDay, onToggleTitle, onTitleChange, onPrimaryType, onTextType, changed, changed1) as (Composer, Int) -> Unit)
    }
}
