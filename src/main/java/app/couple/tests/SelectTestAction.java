/*
 * Runs when a reset is confirmed. It closes the dialog through the parent callback, clears the
 * chosen user's answers in the stored result for the current ObneNor, and saves the whole list. It
 * then refreshes two shared states: one gets whether the answers are complete again, the other
 * gets the stored result for this ObneNor, or null if there is none. parentCallback runs before
 * actionState is read, so the user index is whatever that state holds after the callback.
 */
package app.couple.tests;

import app.couple.test.ShareViewModel;
import app.di.AppComponents;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.quiz.TestResultList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectTestAction implements Function0 {
    public final Function0 parentCallback;
    public final MutableState actionState;
    public final ObneNorDetailsFragment fragment;
    public final MutableState validState;
    public final MutableState selectedState;

    public SelectTestAction(Function0 parentCallback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ObneNorDetailsFragment obneNorDetailsFragment) {
        this.parentCallback = parentCallback;
        this.actionState = mutableState;
        this.fragment = obneNorDetailsFragment;
        this.validState = mutableState2;
        this.selectedState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Object repository;
        this.parentCallback.invoke();
        int user = ((ResetObneNorDialogState) this.actionState.getValue()).user;
        int obneNorId = this.fragment.getCouplesViewModel().getObneNor().id;
        // Works on a new mutable list holding the same result objects, so a matching entry can be
        // edited in place and the whole list saved back.
        ArrayList resultsList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) AppComponents.getComponents().getResults());
        Iterator it = resultsList.iterator();
        while (true) {
            if (!it.hasNext()) {
                repository = null;
                break;
            }
            Object element$iv = it.next();
            // Matches by the current ObneNor's id, and the first match wins. Later entries with
            // the same id are left untouched.
            if (((ObneNorResult) element$iv).getId() == obneNorId) {
                repository = element$iv;
                break;
            }
        }
        ObneNorResult obneNorResult = (ObneNorResult) repository;
        if (obneNorResult != null) {
            // User 0 clears the first user's fields and user 1 the second's. Any other index
            // clears nothing, but the list is still saved.
            if (obneNorResult instanceof CompatibilityObneNorResult) {
                if (user != 0) {
                    if (user == 1) {
                        ((CompatibilityObneNorResult) obneNorResult).secondUserResult = "";
                    }
                } else {
                    ((CompatibilityObneNorResult) obneNorResult).firstUserResult = "";
                }
            } else {
                if (!(obneNorResult instanceof ObneNorResult2)) {
                    // Compatibility results and ObneNorResult2 are the only handled subtypes. Any
                    // other subtype throws here, before anything is saved.
                    throw new NoWhenBranchMatchedException();
                }
                if (user != 0) {
                    if (user == 1) {
                        // ObneNorResult2 also holds a partner answer for each user, so both fields
                        // are blanked together.
                        ObneNorResult2 secondResult = (ObneNorResult2) obneNorResult;
                        secondResult.secondUserResult = "";
                        secondResult.secondUserPartnerResult = "";
                    }
                } else {
                    ObneNorResult2 firstResult = (ObneNorResult2) obneNorResult;
                    firstResult.firstUserResult = "";
                    firstResult.firstUserPartnerResult = "";
                }
            }
        }
        // Saved even when no result matched, in which case the list is written back unchanged.
        AppComponents.getComponents().saveResults(new TestResultList(resultsList));
        MutableState mutableState = this.validState;
        ShareViewModel shareViewModel = (ShareViewModel) this.fragment.viewModel.getValue();
        List list = AppComponents.getComponents().getResults();
        ObneNor obneNor = this.fragment.getCouplesViewModel().getObneNor();
        Intrinsics.checkNotNullExpressionValue(obneNor, "getObneNor(...)");
        // Recomputed from the list read after saving, so the flag reflects the cleared answers.
        mutableState.setValue(ShareViewModel.hasCompleteAnswers(list, obneNor));
        MutableState mutableState2 = this.selectedState;
        // Searched again in freshly read results rather than reusing the edited object, so the
        // state holds what getResults returns after the save.
        Iterator it2 = AppComponents.getComponents().getResults().iterator();
        while (true) {
            if (!it2.hasNext()) {
                repository = null;
                break;
            }
            Object element$iv2 = it2.next();
            if (((ObneNorResult) element$iv2).getId() == this.fragment.getCouplesViewModel().getObneNor().id) {
                repository = element$iv2;
                break;
            }
        }
        // Null when no stored result has the current ObneNor's id.
        mutableState2.setValue(repository);
        return Unit.INSTANCE;
    }
}
