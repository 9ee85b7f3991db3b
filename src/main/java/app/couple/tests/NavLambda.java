/*
 * Wraps the FAQ contact button as a composable function of composer and change flags, holding the
 * contact callback and palette it passes to QuestionScreenParts.ContactButton.
 */
package app.couple.tests;

import androidx.compose.runtime.Composer;
import app.couple.UIColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The FAQ screen's contact button as composable content (PartnerTestContent's FAQ row). */
public final class NavLambda implements Function2 {
    public final Function0 onContact;
    public final UIColor palette;

    public NavLambda(Function0 onContact, UIColor palette) {
        this.onContact = onContact;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Low bits equal to 2 on a skipping composer mean nothing changed, so the previous output
        // is kept.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            QuestionScreenParts.ContactButton(this.onContact, this.palette, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
