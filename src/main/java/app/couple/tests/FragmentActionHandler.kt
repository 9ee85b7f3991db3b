/*
 * Runs one of many small callback bodies, chosen by switchId, behind a single one-argument
 * function type. Target holds the object a body acts on, and arg is the value passed at call time.
 * Most bodies cast both and then navigate from a fragment, forward a value to a view model, or
 * build a string. A switchId paired with the wrong target or arg type fails with
 * ClassCastException. Nothing is kept between calls.
 */
package app.couple.tests

import android.content.Intent
import android.widget.Toast
import androidx.compose.ui.layout.Placeable
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import app.cards.AddEditToThemeSelectionAction
import app.cards.ReorderCardsJob
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.specialday.nav.ManageSpecialDaysToAddEditAction
import xyz.ixretra.MainActivity
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.cards.AddEditCardsFragment
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet
import xyz.ixretra.ui.settings.ManageSpecialDaysFragment
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet
import xyz.ixretra.ui.tests.ObneNorDetailsFragment
import xyz.ixretra.ui.tests.CoupleTestsOverviewFragment
import xyz.ixretra.ui.tests.data.ObneNor

/**
 * Every branch returns Unit except kinds 5, 19 and 20, which return strings, and kind 7, which
 * returns its function's result. Any other switchId, such as 3 or 8, stores arg as a JsonElement
 * into the target ObjectRef's element.
 */
class FragmentActionHandler(val switchId: Int, val target: Any) : (Any?) -> Any? {
    // Kinds 15, 16 and 21-24 were kotlinx-serialization descriptor builders merged in by R8; the
    // library builds its descriptors itself. Kinds 3 and 9-12 bound older timeline and bucket-list
    // screens whose hosts no longer call them.

    override fun invoke(arg: Any?): Any? = when (switchId) {
        // Ordinal 1 of the test type picks ObneNorDetailsToPartnerKnowledgeTestAction. Ordinal 0
        // and every other ordinal pick ActionToCompatibilityTest. Both carry the tapped position
        // and the same test.
        0 -> {
            val position = arg as Int; val fragment = target as ObneNorDetailsFragment
            val directions = when (fragment.args.value.obneNor.type.ordinal) {
                0 -> ActionToCompatibilityTest(position, fragment.args.value.obneNor)
                1 -> ObneNorDetailsToPartnerKnowledgeTestAction(position, fragment.args.value.obneNor)
                else -> ActionToCompatibilityTest(position, fragment.args.value.obneNor)
            }
            NavHostFragment.findNavController(fragment).navigate(directions); Unit
        }
        1 -> {
            val test = arg as ObneNor; NavHostFragment.findNavController(target as CoupleTestsOverviewFragment).navigate(ObneNorDetailsActionArgs(test)); Unit
        }
        // Shifts the placeable so its centre lands at (height/2, width/2), the centre of a box
        // with the sides swapped. For example, width 300 and height 100 give xTrans 100 and yTrans
        // -100, so it is placed at (-100, 100). Integer division drops odd halves.
        2 -> {
            val params = arg as Placeable.PlacementScope; val sheet = target as Placeable
            val xTrans = (sheet.width / 2) - (sheet.height / 2); val yTrans = (sheet.height / 2) - (sheet.width / 2)
            with(params) { sheet.place(-xTrans, -yTrans) }; Unit
        }
        4 -> Unit
        // A null variance marks a star projection, which renders as "*". Otherwise the type text
        // gets an "in " or "out " prefix, so OUT with kotlin.String gives "out kotlin.String";
        // invariant types are left bare.
        5 -> { val challenge = arg as KTypeProjection; val variance = challenge.variance
            if (variance == null) "*" else { val repetitionValue = challenge.type.toString()
                when (variance) { KVariance.INVARIANT -> repetitionValue; KVariance.IN -> "in $repetitionValue"; KVariance.OUT -> "out $repetitionValue" } } }
        6 -> {
            val success = arg as Boolean; val activity = target as OnboardingActivity
            // CLEAR_TASK with NEW_TASK replaces the whole task, so back cannot return to
            // onboarding. On failure the activity stays open and shows a toast.
            if (success) { val intent = Intent(activity, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
                activity.startActivity(intent); activity.finish() }
            else { Toast.makeText(activity, activity.getString(R.string.backup_import_failed), Toast.LENGTH_SHORT).show() }; Unit
        }
        // Ignores arg and calls target as a no-argument function.
        7 -> (target as () -> Any?)()
        13 -> { val cardId = arg as Int; val fragment = target as AddEditCardsFragment
            val viewModel = fragment.viewModel
            val state = viewModel.uiState.value
            // Navigates only once the card is loaded. A missing timeline event is replaced by a
            // placeholder with id -1 and the current time.
            val newCard = if (state.isInitialized) {
                // Duplicate ids resolve to the earliest matching event in the list.
                val existingEvent = (viewModel.cards.value as List<TimelineEvent>).firstOrNull { it.id == state.specialDayId }
                CardWithTimelineEvent(state.toCard(true),
                    existingEvent ?: TimelineEvent(id = -1, title = "", description = "", date = System.currentTimeMillis()))
            } else null
            // When the state is not initialized, nothing happens. The tapped cardId travels
            // alongside the built card.
            if (newCard != null) NavHostFragment.findNavController(fragment).navigate(AddEditToThemeSelectionAction(cardId, newCard)); Unit
        }
        14 -> { val orderedCards = arg as List<CardWithTimelineEvent>; val sheet = target as ReorderCardsBottomSheet
            val viewModel = sheet.viewModel
            // A reorder that arrives while loadingState is true is dropped, not queued.
            if (!(viewModel.loadingState.value as Boolean)) { viewModel.viewModelScope.launch(block = ReorderCardsJob(viewModel, orderedCards, null)) }; Unit
        }
        17 -> { val id = arg as Int; val fragment = target as ManageSpecialDaysFragment
            // The id is written into the action's arguments after construction, so it must be set
            // before navigate reads them.
            val city = ManageSpecialDaysToAddEditAction(); city.arguments["id"] = id; NavHostFragment.findNavController(fragment).navigate(city); Unit }
        // Only forwards the selected id; the sheet itself is not dismissed here.
        18 -> { val id = arg as Int; (target as SpecialDaySelectionSheet).viewModel.onSpecialDaySelected(id); Unit }
        // An identity check stops a collection that contains itself from recursing while printing.
        // Null prints as "null".
        19 -> { if (arg === target) "(this Collection)" else arg.toString() }
        20 -> { val entry = arg as Map.Entry<*,*>; val sb = StringBuilder()
            // Produces "key=value", for example "a=1". Either side that is the map itself prints
            // as "(this Map)".
            val key = entry.key; if (key === target) sb.append("(this Map)") else sb.append(key)
            sb.append('='); val value = entry.value; if (value === target) sb.append("(this Map)") else sb.append(value)
            sb.toString() }
        else -> { val node = arg as JsonElement; (target as Ref.ObjectRef<Any?>).element = node; Unit }
    }
}
