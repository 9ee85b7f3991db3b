/*
 * Groups small UI actions behind one Function0: picking an image source, building result
 * view-model factories, forwarding a value to a callback, opening image and special-day pickers,
 * launching a card task, finding the event a card points to, dismissing a sheet, and reporting a
 * chosen day. The branch depends only on mode, which is fixed at construction. Mode 7, and any
 * mode without its own case, falls to the default branch, which posts the selected day as a
 * fragment result.
 */
package app.ui.lambda;

import android.net.Uri;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import app.di.AppComponents;
import app.di.DelegateEntry;
import app.widget.WidgetConfigurationActivity;
import app.widget.WidgetConfigurationState;
import app.cards2.CardState;
import cardtasks.CardViewTask;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.couple.test.ResultViewModelFactory;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.couple.tests.PartnerKnowledgeTestResultArgs;
import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.cards.AddEditCardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheetArgs;
import xyz.ixretra.ui.shared.ImagePickerBottomSheet;
import xyz.ixretra.ui.tests.CompatibilityTestResultFragment;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestResultFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Function0 whose mode selects one of several unrelated actions. target and payload are cast per
 * mode, so a caller must pass the types its mode expects or invoke throws ClassCastException.
 * Modes 0, 1, 3, 8 and 10 return a value; the others return Unit.
 */
public final class ShowPickerAction implements Function0
{
    /**
     * Fixed per instance, this field alone chooses the branch that invoke runs.
     */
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
            case 0: {
                // A non-null target Uri is returned first. Otherwise a non-empty payload string is
                // parsed into a Uri, and a null or empty one yields the drawable resource id. The
                // result is therefore either a Uri or an Integer: with target null and payload
                // null, invoke returns R.drawable.img_background.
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
                Object factory = fragment.viewModelAssistedFactory;
                // viewModelAssistedFactory must be set before invoke. If it is null, the Kotlin
                // helper throws UninitializedPropertyAccessException, so throw null is never
                // reached.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                ObneNor test = ((PartnerKnowledgeTestResultArgs) fragment.args.getValue()).getObneNor();
                Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                CompatibilityObneNorResult o = (CompatibilityObneNorResult) payload;
                // payload is cast to CompatibilityObneNorResult and combined with the factory and
                // the test read from the fragment's arguments.
                return new ResultViewModelFactory(factory, test, o, 0);
            }

            case 2: {
                ((Function1) target).invoke((ObneNor) payload);
                return Unit.INSTANCE;
            }

            case 3: {
                ObneNor test = ((PartnerKnowledgeTestResultArgs) ((PartnerKnowledgeTestResultFragment) target).args.getValue()).getObneNor();
                Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                // payload must be an ObneNorResult2, or the double cast throws.
                ObneNorResult2 o = (ObneNorResult2) (ObneNorResult) payload;
                // Both names are read from AppComponents on each invoke, and the list keeps them
                // in first-then-second order.
                List list = CollectionsKt.listOf(new String[]{AppComponents.getComponents().getFirstName(), AppComponents.getComponents().getSecondName()});
                return new ResultViewModelFactory(o, list, test);
            }

            case 4: {
                // String.valueOf turns a null target into the text "null" instead of throwing, and
                // that text is what the callback receives.
                String s = String.valueOf((Uri) target);
                ((Function1) payload).invoke(s);
                return Unit.INSTANCE;
            }

            case 5: {
                String s = ((ComposeView) target).getContext().getString(R.string.timeline_select_an_image);
                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                FragmentManager supportFragmentManager = ((WidgetConfigurationActivity) payload).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ImagePickerBottomSheet sheet = new ImagePickerBottomSheet();
                // The arguments are attached before show, so the sheet has the title, identifier
                // and maxSelectionCount of 1 when it is created.
                Bundle bundle = new Bundle();
                bundle.putString("title", s);
                bundle.putString("identifier", "widget_image_identifier");
                bundle.putInt("maxSelectionCount", 1);
                sheet.setArguments(bundle);
                sheet.show(supportFragmentManager, "PICK_IMAGE_RESULT_REQUEST_KEY");
                return Unit.INSTANCE;
            }

            case 6: {
                Bundle bundle = new Bundle();
                TimelineEvent a = ((WidgetConfigurationState)((State)payload).getValue()).timelineEvent;
                // -1 stands for no event when timelineEvent is null.
                bundle.putInt("selected_day_id", a != null ? a.id : -1);
                SpecialDaySelectionSheet sheet = new SpecialDaySelectionSheet();
                sheet.setArguments(bundle);
                // The sheet is shown on the activity held in target. payload only supplies the
                // State holding the current widget configuration.
                sheet.show(((WidgetConfigurationActivity)target).getSupportFragmentManager(), "special_day_picker");
                return Unit.INSTANCE;
            }

            case 8: {
                Object o = (String) payload;
                // A non-null payload string is returned as is. Otherwise target is returned, and
                // it must then be an Integer or null.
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
                        Integer selectedId = ((CardState) payload).specialDayId;
                        // A card whose specialDayId is null matches no event, so the result is null.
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
                // The task runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed. getViewLifecycleOwner requires the view to exist
                // when invoke runs.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                ComposeView o = (ComposeView) payload;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardViewTask(fragment, o, null));
                return Unit.INSTANCE;
            }

            case 11: {
                // themeIndex is forwarded even when null, so the callback must accept a null
                // Integer.
                Integer integer = ((CardState) payload).themeIndex;
                ((Function1) target).invoke(integer);
                return Unit.INSTANCE;
            }

            case 12: {
                // The state must hold a non-null Boolean. The sheet is dismissed only when it is
                // false and stays open when it is true.
                if (!(Boolean) ((MutableState) payload).getValue()) {
                    ((ReorderCardsBottomSheet) target).dismiss();
                }
                return Unit.INSTANCE;
            }

            default: {
                // payload must be a State holding the chosen day id as a Number. That id and the
                // sheet's source type reach the parent under the request key.
                int intValue = ((Number) ((State) payload).getValue()).intValue();
                SpecialDaySelectionSheet sheet = (SpecialDaySelectionSheet) target;
                Bundle bundle = new Bundle();
                bundle.putInt("selected_day_id", intValue);
                bundle.putString("source_type", ((SpecialDaySelectionSheetArgs) sheet.getArgs()).getSourceType());
                sheet.getParentFragmentManager().setFragmentResult("special_day_selection_request", bundle);
                // dismiss() runs only after the bundle has been passed to setFragmentResult.
                sheet.dismiss();
                return Unit.INSTANCE;
            }

        }
    }

    // Same as the other constructor, with target and payload passed in swapped order.
    public ShowPickerAction(int mode,
                            Object payload,
                            Object target,
                            boolean swapped)
    {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }
}
