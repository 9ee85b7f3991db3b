package app.cards.reorder;

import androidx.compose.runtime.Composer;

import app.cards2.CardState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The add/edit card screen (CompatibilityTestContent kind 2), parameters in the order its caller
 * passes them. The body shows back, save (ShowPickerAction 9) and the custom title.
 */
public final class AddEditCardsScreen {
    private AddEditCardsScreen() {
    }

    public static void addEditScreen(CardState state, List cards, Function0 onBack, Function1 onFragmentAction, Function2 colorSlot, Function0 onMultiAction, Function0 onSave, Function0 onFirstNavigation, Function0 onSecondNavigation, Function1 onToggleTitle, Function1 onUpdateTitle, Function1 onUpdatePrimary, Function1 onUpdateText, Composer composer, int changed) {
        AddEditCardsContentKt.AddEditCardsContent(state, onBack, onSave, onToggleTitle, onUpdateTitle, composer, 0);
    }
}
