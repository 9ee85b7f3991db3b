/*
 * Performs one fixed write to, or read from, a Compose MutableState, chosen by mode. The choices
 * are: set true, set false, flip a Boolean, mark a ResetObneNorDialogState HIDDEN, or compute a
 * floor-clamped size. Mode 5 is the only branch that leaves state untouched and returns a value.
 * Every other branch writes state and returns Unit.
 */
package app.ui.lambda;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.couple.tests.CodeClipboardMode;
import app.couple.tests.ResetObneNorDialogState;

public final class ToggleStateAction implements Function0
{
    public final int mode;
    public final MutableState state;

    /**
     * Parameters come state first, then mode, the reverse of the field order.
     */
    public ToggleStateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke()
    {
        switch (mode) {

            case 0: {
                Boolean b = Boolean.TRUE;
                state.setValue(b);
                return Unit.INSTANCE;
            }

            case 1: {
                state.setValue(false);
                return Unit.INSTANCE;
            }

            case 2: {
                state.setValue(true);
                return Unit.INSTANCE;
            }

            case 3: {
                // The state must hold a non-null Boolean, because unboxing null throws
                // NullPointerException. Modes 3 and 7 and every unlisted mode flip it the same
                // way.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }

            case 4: {
                // A new state object is stored instead of mutating the old one. It keeps user and
                // replaces only the mode with HIDDEN, so observers of the state see a changed
                // value.
                ResetObneNorDialogState value = (ResetObneNorDialogState) state.getValue();
                CodeClipboardMode visibility = CodeClipboardMode.HIDDEN;
                int user = value.user;
                state.setValue(new ResetObneNorDialogState(user, visibility));
                return Unit.INSTANCE;
            }

            case 5: {
                // At least 78, or the current value when larger
                MutableState current = state;
                // Float.compare treats NaN as greater than 78, so a NaN current value is returned
                // as is. For example, a current value of 60 returns 78 and 90 returns 90. state
                // itself is not written.
                float value = DpBoxes.value(current.getValue());
                float max = 78;

                return DpBoxes.box(
                        Float.compare(value, max) > 0
                                ? DpBoxes.value(current.getValue())
                                : max
                );
            }

            case 6: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 7: {
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }

            default: {
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
