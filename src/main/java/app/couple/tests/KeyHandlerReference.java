/*
 * Serves several one-argument handlers. Kinds 0 and 2 test whether an index equals a stored
 * Integer, and kinds 1 and 3 map an index to a capital letter. Kinds 7 to 10 each write one field
 * of the card state held in a MutableStateFlow. The super constructor gets the first six arguments
 * and only the last becomes kind. Kinds 4 to 6, 11 and above, and negatives all throw
 * IllegalStateException.
 */
package app.couple.tests;

import app.cards2.CardState;
import app.cards2.CardViewModel;
import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import xyz.ixretra.data.db.entity.ColorType;

/**
 * Kinds 4-6 and 11-13 were Compose text-field / focus and kotlinx-datetime code merged in by R8;
 * those libraries run their own. One function over a receiver held by the superclass, with kind choosing the body. Each branch
 * casts this.receiver to the type it needs, so the kind must match the receiver given at construction.
 */
public final class KeyHandlerReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public KeyHandlerReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Accepts any Number and truncates it with intValue.
                int intValue = ((Number) obj).intValue();
                Integer num = (Integer) ((AnswerViewModel) this.receiver).error.getValue();
                // False while error holds null, so no index matches then. Example: with error 2,
                // an argument of 2 gives true.
                return Boolean.valueOf(num != null && intValue == num.intValue());
            case 1:
                int letterIndex = ((Number) obj).intValue();
                ((AnswerViewModel) this.receiver).getClass();
                // The getClass call just before only throws if the receiver is null. The letter
                // depends on the index alone: 0 gives 'A' and 25 gives 'Z'. Anything outside 0 to
                // 25 throws StringIndexOutOfBoundsException, and the char is boxed to Character.
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letterIndex);
            case 2:
                int intValue2 = ((Number) obj).intValue();
                // Same test as kind 0, read from CountState's selectedAnswer instead.
                Integer num2 = (Integer) ((CountState) this.receiver).selectedAnswer.getValue();
                return Boolean.valueOf(num2 != null && intValue2 == num2.intValue());
            case 3:
                int letterIndex2 = ((Number) obj).intValue();
                ((CountState) this.receiver).getClass();
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letterIndex2);
            case 7:
                ColorType cardKind = (ColorType) obj;
                // Throws for a null kind before the state is touched.
                Intrinsics.checkNotNullParameter(cardKind, "p0");
                CardViewModel cardViewModel = (CardViewModel) this.receiver;
                cardViewModel.getClass();
                MutableStateFlow mutableStateFlow = cardViewModel.getState();
                // retry until the compare-and-set wins against concurrent updates
                while (true) {
                    // Each pass rereads the current value, so the copy is always built from the
                    // latest state.
                    Object value = mutableStateFlow.getValue();
                    CardState cardState = (CardState) value;
                    Object obj3 = value;
                    // The new state takes cardKind in its slot. Following Kotlin's copy$default
                    // convention, the final int tells it which fields to keep from cardState, and
                    // that int differs per case.
                    if (mutableStateFlow.compareAndSet(obj3, CardState.copy$default(cardState, 0, null, false, null, 0, null, null, cardKind, 0, 0, 0, null, 0, 0, 0, 0, 130815))) {
                        return Unit.INSTANCE;
                    }
                }
            case 8:
                ColorType cardKind2 = (ColorType) obj;
                Intrinsics.checkNotNullParameter(cardKind2, "p0");
                CardViewModel cardViewModel2 = (CardViewModel) this.receiver;
                cardViewModel2.getClass();
                MutableStateFlow mutableStateFlow2 = cardViewModel2.getState();
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    CardState cardState2 = (CardState) value2;
                    Object obj4 = value2;
                    // Same loop as kind 7, but cardKind2 goes to a later parameter position with
                    // its own final int.
                    if (mutableStateFlow2.compareAndSet(obj4, CardState.copy$default(cardState2, 0, null, false, null, 0, null, null, null, 0, 0, 0, cardKind2, 0, 0, 0, 0, 126975))) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                // There is no null check here: a null obj passes the cast and then fails on
                // unboxing with NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow3 = ((CardViewModel) this.receiver).getState();
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    CardState cardState3 = (CardState) value3;
                    Object obj5 = value3;
                    if (mutableStateFlow3.compareAndSet(obj5, CardState.copy$default(cardState3, 0, null, booleanValue, null, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                String str = (String) obj;
                // Rejects a null string; any other string, the empty one included, is written as
                // given.
                Intrinsics.checkNotNullParameter(str, "p0");
                CardViewModel cardViewModel3 = (CardViewModel) this.receiver;
                cardViewModel3.getClass();
                MutableStateFlow mutableStateFlow4 = cardViewModel3.getState();
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    CardState cardState4 = (CardState) value4;
                    Object obj6 = value4;
                    if (mutableStateFlow4.compareAndSet(obj6, CardState.copy$default(cardState4, 0, null, false, str, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131055))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
