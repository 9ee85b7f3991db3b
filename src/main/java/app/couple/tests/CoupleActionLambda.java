/*
 * Dispatches one Function2 to one of several unrelated callbacks, picked once by kind and run on
 * every invoke. Each case casts both arguments and the shared target to the types that case
 * expects. It then updates state, forwards the call, shows a color dialog or searches text. Kinds
 * 4 and 5 return a Pair of match start and match length, or null when nothing matches. Every other
 * kind returns Unit. Case 2 loops on compareAndSet, so it may read the flow several times before
 * writing once.
 */
package app.couple.tests;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import eltos.simpledialogfragment.color.SimpleColorWheelDialog;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import app.timeline2.DateShiftType;
import app.timeline2.TimelineEventState;
import app.widget.WidgetConfigurationActivity;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * A two-argument callback whose behaviour depends on kind. Each case casts target to its own type:
 * 0 a state holder, 2 TimelineAddEditItemFragment, 3 WidgetConfigurationActivity, 4 a List of
 * delimiters, 5 a char array, any other value the card editor Fragment (AddEditCardsFragment). A mismatch throws
 * ClassCastException.
 */
public final class CoupleActionLambda implements Function2 {
    /**
     * Set in the constructor and final, it selects the switch branch in invoke. Any value outside
     * 0 to 5 falls to the default branch.
     */
    public final int kind;
    /**
     * Every branch reads this through slotState and casts it there, so its runtime type must match
     * what kind expects.
     */
    public final Object target;

    public CoupleActionLambda(int i, Object n) {
        this.kind = i;
        this.target = n;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Stays null unless kind 4 or 5 finds a match, so a null result from those kinds means no
        // delimiter was found.
        Pair pair = null;
        Unit unit = Unit.INSTANCE;
        Object slotState = this.target;
        switch (this.kind) {
            // o is unboxed to int, so a null first argument throws NullPointerException before
            // dialog is checked.
            case 0: {
                int user = (Integer) o;
                CodeClipboardMode dialog = (CodeClipboardMode) o1;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The getValue().getClass() call below throws if the holder is empty, so it must
                // already contain a ResetObneNorDialogState.
                MutableState mutableState = (MutableState) slotState;
                ((ResetObneNorDialogState) mutableState.getValue()).getClass();
                // Replaces the whole value instead of mutating it, so readers of this Compose
                // state see the new user and mode together.
                mutableState.setValue(new ResetObneNorDialogState(user, dialog));
                return unit;
            }

            // Receives a file and the IOException raised for it and hands both, unchanged, to the
            // Function2 held in target. The result of that call is discarded and Unit is returned.
            case 1: {
                File file = (File) o;
                IOException e = (IOException) o1;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(e, "e");
                ((Function2) slotState).invoke(file, e);
                OnErrorAction onError = OnErrorAction.SKIP;
                OnErrorAction skip = OnErrorAction.SKIP;
                return unit;
            }

            // Writes text into the milestone slot that type selects, inside the UI state flow of
            // the view model of the fragment held in target.
            case 2: {
                String text = (String) o;
                DateShiftType type = (DateShiftType) o1;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(type, "type");
                MutableStateFlow mutableStateFlow = ((TimelineAddEditItemFragment) slotState).getAddEditViewModel().getUiState();
                // Retries until mutableStateFlow.compareAndSet accepts the pair (current, new). Each pass
                // rereads the state and rebuilds from it, so the new value is never derived from a
                // stale one.
                while (true) {
                    Object current = mutableStateFlow.getValue();
                    TimelineEventState eventState = (TimelineEventState) current;
                    MilestoneText milestoneText = eventState.customMilestoneText;
                    MilestoneText updated;
                    // Each ordinal writes text into one of the four milestone slots; the other
                    // three keep their text.
                    int ordinal = type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Reached only if type has an ordinal above 3, which none of
                                    // the four branches maps.
                                    throw new NoWhenBranchMatchedException();
                                }
                                updated = milestoneText.copy(milestoneText.getTextDayBefore(), milestoneText.getTextDayAfter(), milestoneText.getTextYearBefore(), text);
                            } else {
                                updated = milestoneText.copy(milestoneText.getTextDayBefore(), milestoneText.getTextDayAfter(), text, milestoneText.getTextYearAfter());
                            }
                        } else {
                            // Example: ordinal 1 keeps dayBefore, yearBefore and yearAfter and
                            // puts text in the dayAfter position. Ordinals 0, 2 and 3 replace
                            // dayBefore, yearBefore and yearAfter in the same way.
                            updated = milestoneText.copy(milestoneText.getTextDayBefore(), text, milestoneText.getTextYearBefore(), milestoneText.getTextYearAfter());
                        }
                    } else {
                        updated = milestoneText.copy(text, milestoneText.getTextDayAfter(), milestoneText.getTextYearBefore(), milestoneText.getTextYearAfter());
                    }
                    // compareAndSet succeeds only if the flow still holds current. The loop ends
                    // on this success or on the exception above.
                    if (mutableStateFlow.compareAndSet(current, TimelineEventState.copy$default(eventState, null, null, null, 0, null, false, null, null, null, false, false, false, updated, 8191))) {
                        return unit;
                    }
                }
            }

            // Shows a color wheel dialog over the activity held in target, titled from the string
            // resource titleRes and shown under tag.
            case 3: {
                int titleRes = (Integer) o;
                String tag = (String) o1;
                Intrinsics.checkNotNullParameter(tag, "tag");
                int i1 = WidgetConfigurationActivity.DEFAULT_ZERO;
                WidgetConfigurationActivity activity = (WidgetConfigurationActivity) slotState;
                // Resolved through the activity's resources, so an unknown id throws
                // Resources.NotFoundException.
                String title = activity.getString(titleRes);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                SimpleColorWheelDialog dialog = SimpleColorWheelDialog.build();
                dialog.title(title);
                dialog.neg();
                // cancelable(true) lets the user dismiss the dialog without choosing a color.
                dialog.cancelable(true);
                dialog.show(activity, tag);
                return unit;
            }

            case 4: {
                // Finds the first delimiter at or after startIndex and returns its index and length
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                List list = (List) slotState;
                Pair found;
                search: {
                    // A one-element list takes the plain indexOf path. An empty list falls through
                    // to the scan below, which finds nothing and yields null.
                    if (list.size() == 1) {
                        String delimiter = (String) CollectionsKt.single(list);
                        // Case-sensitive search from startIndex. Example: delimiter "," in "a,b"
                        // from 0 gives index 1, so found becomes (1, ",").
                        int index = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                        if (index >= 0) {
                            Integer num = index;
                            found = new Pair(num, delimiter);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative startIndex is clamped to 0, so the scan never reads before
                        // the start.
                        int position = startIndex >= 0 ? startIndex : 0;
                        // Positions run from position through sequence.length() inclusive. At the
                        // final position only an empty delimiter can match, since the compared
                        // region must fit in the sequence.
                        IntProgression indices = new IntProgression(position, sequence.length(), 1);
                        // Strings use the String overload of regionMatches and other CharSequences
                        // use regionMatchesImpl. Both loops scan the same positions in the same
                        // order.
                        boolean isString = sequence instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if (isString) {
                            // An empty range, such as a startIndex past the end, skips the loop
                            // and leaves found null.
                            if (step > 0 && position <= last || step < 0 && last <= position) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String str;
                                    do {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        delimiter = (String) candidate;
                                        str = (String) sequence;
                                    } while (!StringsKt.regionMatches(delimiter, 0, str, position, delimiter.length(), false));
                                    String matched = (String) candidate;
                                    // candidate is null when no delimiter matched at this
                                    // position, and the scan then moves on by step.
                                    if (matched != null) {
                                        Integer num = position;
                                        found = new Pair(num, matched);
                                        break search;
                                    }
                                    // Positions run up to indices.getLast() inclusive, one step at a time.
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
                                } while (!StringsKt.regionMatchesImpl(delimiter, 0, sequence, position, delimiter.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer num = position;
                                    found = new Pair(num, matched);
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
                // Turns (index, delimiter) into (index, delimiter length). Example: (1, ",")
                // becomes (1, 1), and a two-character delimiter found at 4 gives (4, 2).
                if (found != null) {
                    Integer delimiterLength = ((String) found.getSecond()).length();
                    pair = new Pair(found.getFirst(), delimiterLength);
                }
                return pair;
            }

            // Finds the first of the target's characters at or after startIndex, case-sensitively,
            // and reports it with length 1. Example: chars ',' and ';' in "a;b" from 0 give (1,
            // 1). No match leaves pair null.
            case 5: {
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                int index = StringsKt.indexOfAny(sequence, (char[]) slotState, startIndex, false);
                if (index >= 0) {
                    Integer num = index;
                    Integer length = 1;
                    pair = new Pair(num, length);
                }
                return pair;
            }

            // Runs for any kind other than 0 to 5. It shows a color wheel dialog preset to color,
            // with alpha turned off, from the Fragment held in target under tag. color is unboxed,
            // so a null second argument throws NullPointerException.
            default: {
                String tag = (String) o;
                int color = (Integer) o1;
                Intrinsics.checkNotNullParameter(tag, "tag");
                SimpleColorWheelDialog dialog = SimpleColorWheelDialog.build();
                dialog.color(color);
                dialog.alpha(false);
                dialog.show((Fragment) slotState, tag);
                return unit;
            }
        }
    }
}
