package app.couple.tests;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.timeline2.DateShiftType;
import app.timeline2.TimelineEventState;
import app.widget.WidgetConfigurationActivity;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.ui.cards.AddEditCardsFragment;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * A two-argument callback whose behaviour depends on kind. Each case casts target to its own type:
 * 0 a state holder, 2 TimelineAddEditItemFragment, 3 WidgetConfigurationActivity, 4 a List of
 * delimiters, 5 a char array, 6 a J6.a_2, any other value AddEditCardsFragment. A mismatch throws
 * ClassCastException.
 */
public final class CoupleActionLambda implements J6.n_2 {
    public final int kind;
    public final Object target;

    // Always creates the composable action kind, whatever is passed as i
    public CoupleActionLambda(int i, J6.a_2 n) {
        this.kind = 6;
        this.target = n;
    }

    public CoupleActionLambda(int i, Object n) {
        this.kind = i;
        this.target = n;
    }

    @Override
    public final Object m(Object o, Object o1) {
        w6.l_2 pair = null;
        w6.C_2 unit = w6.C_2.a;
        Object slotState = this.target;
        switch (this.kind) {
            case 0: {
                // Unboxing throws if o is null.
                int user = (Integer) o;
                CodeClipboardMode dialog = (CodeClipboardMode) o1;
                K6.k_2.f(dialog, "dialog");
                // The getValue().getClass() call below throws if the holder is empty, so it must
                // already contain a ResetObneNorDialogState.
                Y.V_2 mutableState = (Y.V_2) slotState;
                ((ResetObneNorDialogState) mutableState.getValue()).getClass();
                mutableState.setValue(new ResetObneNorDialogState(user, dialog));
                return unit;
            }

            case 1: {
                // Forwards file and exception to target and always returns unit.
                File file = (File) o;
                IOException e = (IOException) o1;
                K6.k_2.f(file, "f");
                K6.k_2.f(e, "e");
                ((A6.b_2) slotState).m(file, e);
                H6.m_2 onError = H6.m_2.SKIP;
                H6.m_2 skip = H6.m_2.SKIP;
                return unit;
            }

            case 2: {
                String text = (String) o;
                DateShiftType type = (DateShiftType) o1;
                K6.k_2.f(text, "text");
                K6.k_2.f(type, "type");
                g8.c0_2 mutableStateFlow = ((TimelineAddEditItemFragment) slotState).getAddEditViewModel().state;
                // Retries until mutableStateFlow.i accepts the pair (current, new). Each pass
                // rereads the state and rebuilds from it, so the new value is never derived from a
                // stale one.
                while (true) {
                    Object current = mutableStateFlow.getValue();
                    TimelineEventState eventState = (TimelineEventState) current;
                    MilestoneText milestoneText = eventState.customMilestoneText;
                    MilestoneText updated;
                    // Each ordinal writes text into one of the four milestone slots. The mask is
                    // 15 with that slot's bit cleared: 14 = 0b1110 for the first slot, 7 = 0b0111
                    // for the fourth.
                    int ordinal = type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // A DateShiftType beyond the fourth constant throws instead of
                                    // leaving the text unchanged.
                                    throw new P0.f_2(0);
                                }
                                updated = MilestoneText.copy(milestoneText, null, null, null, text, 7);
                            } else {
                                updated = MilestoneText.copy(milestoneText, null, null, text, null, 11);
                            }
                        } else {
                            updated = MilestoneText.copy(milestoneText, null, text, null, null, 13);
                        }
                    } else {
                        updated = MilestoneText.copy(milestoneText, text, null, null, null, 14);
                    }
                    if (mutableStateFlow.i(current, TimelineEventState.copy(eventState, null, null, null, 0, null, false, null, null, null, false, false, false, updated, 8191))) {
                        return unit;
                    }
                }
            }

            case 3: {
                int titleRes = (Integer) o;
                String tag = (String) o1;
                K6.k_2.f(tag, "tag");
                // The title is resolved from the titleRes resource against the activity before the
                // dialog is built.
                int i1 = WidgetConfigurationActivity.DEFAULT_ZERO;
                WidgetConfigurationActivity activity = (WidgetConfigurationActivity) slotState;
                String title = l5.v_2.h(activity, titleRes);
                K6.k_2.e(title, "getString(...)");
                O5.j<P5.l_2> dialog = new P5.l_2();
                dialog.n0(title, "SimpleDialog.title");
                dialog.l0();
                dialog.q0("SimpleDialog.cancelable", true);
                dialog.u0(activity, tag);
                return unit;
            }

            case 4: {
                // Finds the first delimiter at or after startIndex and returns its index and length
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                K6.k_2.f(sequence, "$this$DelimitedRangesSequence");
                List list = (List) slotState;
                w6.l_2 found;
                search: {
                    // A single delimiter takes the direct search path. startIndex is passed here
                    // unclamped, unlike in the multi-delimiter path below.
                    if (list.size() == 1) {
                        String delimiter = (String) x6.n_2.n0(list);
                        int index = a8.o_2.B0(sequence, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            Integer num = index;
                            found = new w6.l_2(num, delimiter);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start is treated as 0.
                        int position = startIndex >= 0 ? startIndex : 0;
                        P6.e_2 indices = new P6.g_2(position, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = indices.o;
                        int last = indices.n;
                        if (isString) {
                            // If the start is already past the last position, null is returned
                            // without scanning.
                            if (step > 0 && position <= last || step < 0 && last <= position) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String str;
                                    // Delimiters are tried in list order at each position, and the
                                    // first match wins. For ["-", "--"] at "--", "-" matches,
                                    // giving length 1.
                                    do {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        delimiter = (String) candidate;
                                        str = (String) sequence;
                                    } while (!a8.v_2.k0(0, position, delimiter.length(), delimiter, str, false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer num = position;
                                        found = new w6.l_2(num, matched);
                                        break search;
                                    }
                                    // Positions run up to indices.n inclusive, one step at a time.
                                    if (position == last) {
                                        break;
                                    }
                                    position += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    delimiter = (String) candidate;
                                } while (!a8.o_2.I0(delimiter, 0, sequence, position, delimiter.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer num = position;
                                    found = new w6.l_2(num, matched);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                if (found != null) {
                    // Converts (index, delimiter) into (index, delimiter length). The result stays
                    // null when nothing matched.
                    Integer delimiterLength = ((String) found.n).length();
                    pair = new w6.l_2(found.m, delimiterLength);
                }
                return pair;
            }

            case 5: {
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                K6.k_2.f(sequence, "$this$DelimitedRangesSequence");
                // Any char in target counts as a delimiter, so a match always has length 1.
                int index = a8.o_2.C0(sequence, (char[]) slotState, startIndex, false);
                if (index >= 0) {
                    Integer num = index;
                    Integer length = 1;
                    pair = new w6.l_2(num, length);
                }
                return pair;
            }

            case 6: {
                // o1 is unboxed only to null-check it. The flags passed on come from Y.d_2.V(1),
                // not from o1.
                Y.p_2 composer = (Y.p_2) o;
                ((Integer) o1).getClass();
                int changed = Y.d_2.V(1);
                a.a_2.a((J6.a_2) slotState, composer, changed);
                return unit;
            }

            default: {
                // Opens the colour wheel preset to color, with the alpha flag set false, shown
                // from the fragment under tag.
                String tag = (String) o;
                int color = (Integer) o1;
                K6.k_2.f(tag, "tag");
                O5.j<P5.l_2> dialog = new P5.l_2();
                dialog.o0("SimpleColorWheelDialog.color", color);
                dialog.q0("SimpleColorWheelDialog.alpha", false);
                dialog.t0((AddEditCardsFragment) slotState, tag);
                return unit;
            }
        }
    }
}
