package app.couple.tests;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.cards2.CardState;
import app.cards2.CardViewModel;
import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import app.model.CardKind;

/**
 * One function over a receiver held by the superclass, with kind choosing the body. Each branch
 * casts this.n to the type it needs, so the kind must match the receiver given at construction.
 */
public final class KeyHandlerReference extends K6.i_2 implements J6.k_2 {
    public final int kind;

    public KeyHandlerReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object o(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // True only when an error index is set and equals the given index; a null error
                // never matches.
                Integer num = (Integer) ((AnswerViewModel) this.n).error.getValue();
                return Boolean.valueOf(num != null && intValue == num.intValue());
            case 1:
                int letterIndex = ((Number) obj).intValue();
                ((AnswerViewModel) this.n).getClass();
                // Index 0 gives 'A' and 25 gives 'Z', and anything outside 0 to 25 throws
                // StringIndexOutOfBoundsException. The getClass call above only makes a null
                // receiver fail.
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letterIndex);
            case 2:
                int intValue2 = ((Number) obj).intValue();
                Integer num2 = (Integer) ((CountState) this.n).selection.getValue();
                return Boolean.valueOf(num2 != null && intValue2 == num2.intValue());
            case 3:
                int letterIndex2 = ((Number) obj).intValue();
                ((CountState) this.n).getClass();
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letterIndex2);
            case 4:
                KeyEvent keyEvent = ((C0.b_2) obj).a;
                L.t0_2 textFieldController = (L.t0_2) this.n;
                textFieldController.getClass();
                int action = keyEvent.getAction();
                boolean handled = true;
                Z0.a_2 commitText;
                // Only key-down events with a printable character become committed text.
                // getUnicodeChar returns 0 for keys without a character, and 0 counts as an ISO
                // control, so such keys go on to command mapping.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    L.O_2 deadKeyState = textFieldController.i;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit flags a combining accent, and masking with Integer.MAX_VALUE
                    // keeps the accent without the flag.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // a dead key: remember the accent and wait for the next character
                        deadKeyState.a = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer num3 = deadKeyState.a;
                        if (num3 != null) {
                            // A pending accent is cleared before combining, so it affects one key
                            // only. When getDeadChar returns 0 because the pair has no combined
                            // form, the plain character is committed and the accent is dropped.
                            deadKeyState.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(num3, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int codePointValue = codePoint;
                        // appendCodePoint writes characters beyond the 16-bit range as a surrogate
                        // pair.
                        String text = new StringBuilder().appendCodePoint(codePointValue).toString();
                        commitText = new Z0.a_2(text, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                P.S valueHolder = textFieldController.f;
                boolean acceptsInput = textFieldController.d;
                z = false;
                if (commitText != null) {
                    // When input is not accepted, the text is not committed and false is returned,
                    // leaving the event unhandled.
                    if (acceptsInput) {
                        textFieldController.a(n3.a_2.h(commitText));
                        valueHolder.a = null;
                    } else {
                        handled = false;
                    }
                    z = handled;
                } else if (M6.a_2.v(C0.c_2.M(keyEvent), 2)) {
                    int map = textFieldController.j.a(keyEvent);
                    // A value of 0 means the key maps to no command, and the result stays false.
                    if (map != 0) {
                        // 1 for commands that edit the text, 0 for commands that only move the cursor or selection
                        int editsText = 1;
                        switch (map) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                // Any command value outside 1 to 48 ends in a
                                // NullPointerException.
                                throw null;
                        }
                        // Cursor and selection commands run even when input is not accepted, while
                        // editing commands run only when it is.
                        if (editsText == 0 || acceptsInput) {
                            K6.t_2 booleanRef = new K6.t_2();
                            // Starts true; the command receives this reference, and its final
                            // value becomes the result.
                            booleanRef.m = true;
                            L.s0_2 keyCommand = new L.s0_2(map, textFieldController, booleanRef);
                            L.F0_2 layoutSnapshot = textFieldController.a.d();
                            Z0.A_2 textFieldValue = textFieldController.c;
                            Z0.u_2 offsetMapping = textFieldController.g;
                            P.H_2 editContext = new P.H_2(textFieldValue, offsetMapping, layoutSnapshot, valueHolder);
                            keyCommand.o(editContext);
                            // A new value is sent on only when the context's f or g no longer
                            // matches the current value, so a command that changes nothing sends
                            // no update.
                            if (!T0.K_2.a(editContext.f, textFieldValue.b) || !K6.k_2.a(editContext.g, textFieldValue.a)) {
                                long selection = editContext.f;
                                Z0.A_2 newValue = Z0.A_2.a(textFieldValue, editContext.g, selection, 4);
                                textFieldController.k.o(newValue);
                            }
                            L.M0 inputLock = textFieldController.h;
                            if (inputLock != null) {
                                inputLock.e = true;
                            }
                            z = booleanRef.m;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 5:
                J6.a_2 callback = (J6.a_2) obj;
                a0.e_2 callbackQueue = ((L0.t_2) this.n).B0;
                if (!callbackQueue.i(callback)) {
                    callbackQueue.c(callback);
                }
                return w6.C_2.a;
            case 6:
                int i = ((q0.b_2) obj).a;
                L0.t_2 focusableContainer = (L0.t_2) this.n;
                focusableContainer.getClass();
                // Directions 7 and 8 are never searched and return false. Any other direction that
                // q0.d_2.J cannot map throws.
                if (q0.b_2.a(i, 7) || q0.b_2.a(i, 8)) {
                    return false;
                }
                Number focusSearch = q0.d_2.J(i);
                if (focusSearch == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int intValue3 = focusSearch.intValue();
                r0.d_2 focusedRect = focusableContainer.x();
                // With a focused rectangle the search starts from it; otherwise it starts from the
                // currently focused view. Finding no next view returns false.
                Rect rect = focusedRect != null ? s0.L_2.E(focusedRect) : null;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View nextFocus = rect == null ? focusFinder.findNextFocus(focusableContainer, focusableContainer.findFocus(), intValue3) : focusFinder.findNextFocusFromRect(focusableContainer, rect, intValue3);
                return Boolean.valueOf(nextFocus != null ? q0.d_2.E(nextFocus, intValue3, rect) : false);
            case 7:
                CardKind cardKind = (CardKind) obj;
                K6.k_2.f(cardKind, "p0");
                CardViewModel cardViewModel = (CardViewModel) this.n;
                cardViewModel.getClass();
                g8.c0_2 mutableStateFlow = cardViewModel.state;
                // retry until the compare-and-set wins against concurrent updates
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    CardState cardState = (CardState) value;
                    Object obj3 = value;
                    if (mutableStateFlow.i(obj3, CardState.copy$default(cardState, 0, null, false, null, 0, null, null, cardKind, 0, 0, 0, null, 0, 0, 0, 0, 130815))) {
                        return w6.C_2.a;
                    }
                }
            case 8:
                CardKind cardKind2 = (CardKind) obj;
                K6.k_2.f(cardKind2, "p0");
                CardViewModel cardViewModel2 = (CardViewModel) this.n;
                cardViewModel2.getClass();
                g8.c0_2 mutableStateFlow2 = cardViewModel2.state;
                // Same retry as kind 7. Kinds 8 to 10 each set a different argument slot with
                // their own final constant, and the slot and constant must change together.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    CardState cardState2 = (CardState) value2;
                    Object obj4 = value2;
                    if (mutableStateFlow2.i(obj4, CardState.copy$default(cardState2, 0, null, false, null, 0, null, null, null, 0, 0, 0, cardKind2, 0, 0, 0, 0, 126975))) {
                        return w6.C_2.a;
                    }
                }
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                g8.c0_2 mutableStateFlow3 = ((CardViewModel) this.n).state;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    CardState cardState3 = (CardState) value3;
                    Object obj5 = value3;
                    if (mutableStateFlow3.i(obj5, CardState.copy$default(cardState3, 0, null, booleanValue, null, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131063))) {
                        return w6.C_2.a;
                    }
                }
            case 10:
                String str = (String) obj;
                K6.k_2.f(str, "p0");
                CardViewModel cardViewModel3 = (CardViewModel) this.n;
                cardViewModel3.getClass();
                g8.c0_2 mutableStateFlow4 = cardViewModel3.state;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    CardState cardState4 = (CardState) value4;
                    Object obj6 = value4;
                    if (mutableStateFlow4.i(obj6, CardState.copy$default(cardState4, 0, null, false, str, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131055))) {
                        return w6.C_2.a;
                    }
                }
            case 11:
                p8.m_2 valueMapper = (p8.m_2) this.n;
                p8.u_2 mappingInfo = valueMapper.a;
                Q6.k_2 property = mappingInfo.a.m;
                Object obj7 = property.get(obj);
                // A null field value throws, naming the field.
                if (obj7 == null) {
                    throw new IllegalStateException("Field " + property.getName() + " is not set");
                }
                int intValue4 = ((Number) obj7).intValue();
                // The lookup position is the field value minus mappingInfo.b, so with b = 1 a
                // value of 3 reads position 2. When that yields null, a text built from the value
                // and mappingInfo.d is returned instead of an exception.
                String str2 = (String) x6.n_2.Y(intValue4 - mappingInfo.b, valueMapper.b);
                if (str2 != null) {
                    return str2;
                }
                return c.b_2.D(c.b_2.E(intValue4, "The value ", " of "), mappingInfo.d, " does not have a corresponding string representation");
            case 12:
                return ((p8.r_2) this.n).m.get(obj);
            case 13:
                return Boolean.valueOf(((p8.q_2) this.n).test(obj));
            // Returns true whatever obj is.
            default:
                ((p8.t_2) this.n).getClass();
                return Boolean.TRUE;
        }
    }
}
