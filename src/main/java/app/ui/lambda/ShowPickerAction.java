package app.ui.lambda;

import W1.J_2;
import android.net.Uri;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.f0_2;
import app.di.AppComponents;
import app.di.DelegateFactoryC;
import app.widget.WidgetConfigurationActivity;
import app.widget.WidgetConfigurationState;
import app.cards2.CardState;
import cardtasks.CardViewTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.couple.test.ResultViewModelFactory;
import settings.SpecialDaySelectionSheetArgs;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import testresults.PartnerKnowledgeCoupleTestResult;
import tests.TestResultArgs;
import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.cards.AddEditCardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;
import xyz.ixretra.ui.shared.ImagePickerBottomSheet;
import xyz.ixretra.ui.tests.CompatibilityTestResultFragment;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestResultFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Function0 whose mode selects one of several unrelated actions. target and payload are cast per
 * mode, so a caller must pass the types its mode expects or invoke throws ClassCastException.
 * Modes 0, 1, 3, 7, 8, 10, 13, 15 and the default return a value; the others return Unit.
 */
public final class ShowPickerAction implements Function0
{
    public final int mode;
    public final Object target;
    public final Object payload;

    public ShowPickerAction(int mode,
                            Object target,
                            Object payload)
    {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke()
    {
        switch (mode) {
            // Priority is: a non-null Uri in target; else the payload string parsed as a Uri when
            // non-empty; else the drawable id. The result is either a Uri or an Integer.
            case 0: {
                Object uri = (Uri) target;
                if (uri != null) {
                    return uri;
                }
                String str = (String) payload;
                if (str != null && str.length() != 0) {
                    uri = Uri.parse(str);
                } else {
                    uri = R.drawable.img_background;
                }
                return uri;
            }

            case 1: {
                CompatibilityTestResultFragment fragment = (CompatibilityTestResultFragment) target;
                DelegateFactoryC factory = fragment.viewModelAssistedFactory;
                // An unset factory throws UninitializedPropertyAccessException. The throw null
                // after it is never reached.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                ObneNor test = ((TestResultArgs) fragment.args.getValue()).getObneNor();
                // Throws if the fragment's args hold no couple test.
                Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                CompatibilityObneNorResult o = (CompatibilityObneNorResult) payload;
                return new ResultViewModelFactory(factory, test, o, 0);
            }

            case 2: {
                ((Function1) target).invoke((ObneNor) payload);
                return Unit.INSTANCE;
            }

            case 3: {
                ObneNor test = ((TestResultArgs) ((PartnerKnowledgeTestResultFragment) target).args.getValue()).getObneNor();
                Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                // payload must be a PartnerKnowledgeCoupleTestResult, or the double cast throws.
                PartnerKnowledgeCoupleTestResult o = (PartnerKnowledgeCoupleTestResult) (ObneNorResult) payload;
                // List order is the user's name first, then the partner's.
                List list = x6.o_2.A(new String[]{AppComponents.getInstance().getUserName(), AppComponents.getInstance().getPartnerName()});
                return new ResultViewModelFactory(o, list, test);
            }

            case 4: {
                // String.valueOf turns a null Uri into the text "null" instead of throwing.
                String s = String.valueOf((Uri) target);
                ((Function1) payload).invoke(s);
                return Unit.INSTANCE;
            }

            case 5: {
                String s = l5.v_2.h(((ComposeView) target).getContext(), R.string.timeline_select_an_image);
                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                J_2 supportFragmentManager = ((WidgetConfigurationActivity) payload).q();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ImagePickerBottomSheet sheet = new ImagePickerBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("title", s);
                bundle.putString("identifier", "widget_image_identifier");
                // At most one image may be picked for the widget.
                bundle.putInt("maxSelectionCount", 1);
                sheet.Y(bundle);
                sheet.h0(supportFragmentManager, "PICK_IMAGE_RESULT_REQUEST_KEY");
                return Unit.INSTANCE;
            }

            case 6: {
                Bundle bundle = new Bundle();
                TimelineEvent a = ((WidgetConfigurationState)((MutableState)payload).getValue()).selectedEvent;
                // -1 stands for no event when selectedEvent is null.
                bundle.putInt("selected_day_id", a != null ? a.id : -1);
                SpecialDaySelectionSheet sheet = new SpecialDaySelectionSheet();
                sheet.Y(bundle);
                sheet.h0(((WidgetConfigurationActivity)target).q(), "special_day_picker");
                return Unit.INSTANCE;
            }

            case 7: {
                a8.m_2 pattern = (a8.m_2) target;
                String o = (String) payload;
                Intrinsics.checkNotNullParameter(o, "input");
                // find(0) searches from the start of the input, so a match anywhere in it counts,
                // not only a full match. null means no match.
                Matcher matcher = pattern.m.matcher(o);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                return !matcher.find(0) ? null : new a8.k_2(matcher, o);
            }

            case 8: {
                Object o = (String) payload;
                // The result is the payload string when present, otherwise target as an Integer,
                // so callers must handle either type.
                return o == null ? (Integer) target : o;
            }

            case 10: {
                // First event whose id matches the card's event id, or null
                Iterator iterator = ((List) target).iterator();
                while (true) {
                    Object object;
                    if (iterator.hasNext()) {
                        object = iterator.next();
                        int id = ((TimelineEvent) object).id;
                        Integer selectedId = ((CardState) payload).eventId;
                        // A card whose eventId is null matches no event, so the result is null.
                        if (selectedId == null || id != selectedId.intValue()) {
                            continue;
                        }
                    } else {
                        object = null;
                    }
                    return (TimelineEvent) object;
                }
            }

            case 9: {
                AddEditCardsFragment fragment = (AddEditCardsFragment) target;
                androidx.lifecycle.x_2 scope = f0_2.j(fragment.u());
                ComposeView o = (ComposeView) payload;
                d8.A_2.v(scope, null, null, new CardViewTask(fragment, o, null), 3);
                return Unit.INSTANCE;
            }

            case 11: {
                Integer integer = ((CardState) payload).selectedEventId;
                ((Function1) target).invoke(integer);
                return Unit.INSTANCE;
            }

            case 12: {
                // The cast value is unboxed, so a null in the state throws NullPointerException.
                if (!(Boolean) ((MutableState) payload).getValue()) {
                    ((ReorderCardsBottomSheet) target).c0();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                v8.c_2 kind = v8.c_2.c;
                v8.g_2[] typeParameters = new v8.g_2[0];
                t8.f_2 serializer = (t8.f_2) target;
                t8.e_2 builderAction = new t8.e_2(serializer, 0);
                return m2.t_2.d((String)payload, kind, typeParameters, builderAction);
            }

            case 14: {
                int intValue = ((Number) ((MutableState) payload).getValue()).intValue();
                SpecialDaySelectionSheet sheet = (SpecialDaySelectionSheet) target;
                Bundle bundle = new Bundle();
                bundle.putInt("selected_day_id", intValue);
                // The result bundle echoes the sheet's own source type next to the selected id.
                bundle.putString("source_type", ((SpecialDaySelectionSheetArgs) sheet.args.getValue()).getSourceType());
                sheet.p().Y("special_day_selection_request", bundle);
                // c0() runs only after the bundle has been passed to Y.
                sheet.c0();
                return Unit.INSTANCE;
            }

            case 15: {
                // Builds the enum descriptor lazily when none was supplied
                x8.z_2 enumSerializer = (x8.z_2) target;
                x8.e0_2 descriptor = enumSerializer.b;
                // A descriptor already held in b is returned as is. Otherwise the new one gets one
                // element per enum constant, named by name() in declaration order, and it is not
                // written back to b.
                if (descriptor == null) {
                    Enum[] values = enumSerializer.a;
                    int length = values.length;
                    String o = (String) payload;
                    descriptor = new x8.y_2(o, length);
                    for (Enum e : values) {
                        descriptor.m(e.name(), false);
                    }
                }
                return descriptor;
            }

            default: {
                // Maps every alternative name to its element index, rejecting duplicates
                Map map = new LinkedHashMap<>();
                y8.d_2 json = (y8.d_2) payload;
                y8.j configuration = json.a;
                v8.g_2 descriptor = (v8.g_2) target;
                z8.q_2.p(descriptor, json);
                int elementCount = descriptor.c();
                for (int index = 0; index < elementCount; ++index) {
                    Iterable iterable = descriptor.j(index);
                    ArrayList list = new ArrayList<>();
                    for (Object o1 : iterable) {
                        // Only y8.u_2 entries among the element's entries are kept; entries of
                        // other types are skipped.
                        if (!(o1 instanceof y8.u_2)) continue;
                        list.add(o1);
                    }
                    y8.u_2 jsonNames = (y8.u_2) x6.n_2.q0(list);
                    String[] names;
                    // Elements with no y8.u_2 entry, or whose names are null, add nothing to the
                    // map.
                    if (jsonNames == null || (names = jsonNames.names()) == null) continue;
                    for (String name : names) {
                        // The error text says "enum value" for enum descriptors and "property" for
                        // everything else.
                        String entity = Intrinsics.areEqual(descriptor.e(), v8.j.b) ? "enum value" : "property";
                        // A name already in the map throws t8.j naming both elements. This covers
                        // a name repeated within one element as well as one from an earlier
                        // element.
                        if (map.containsKey(name)) {
                            String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.d(index) + " is already one of the names for " + entity + " " + descriptor.d(((Number) x6.A_2.i(name, map)).intValue()) + " in " + descriptor;
                            Intrinsics.checkNotNullParameter(message, "message");
                            throw new t8.j(message);
                        }
                        map.put(name, index);
                    }
                }
                return map.isEmpty() ? x6.w_2.m : map;
            }
        }
    }

    // Same as the other constructor, with target and payload passed in swapped order.
    public ShowPickerAction(int mode,
                            Object payload,
                            Object target,
                            boolean swapped)
    {
        // Callers of this form pass payload before target; the boolean only selects this overload.
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }
}
