/*
 * Holds one of four no-argument actions for an ObneNorDetailsFragment, picked by kind. Kind 0
 * builds a MultiViewModelFactory for the view model's current test. Kind 1 pops the back stack,
 * and kind 2 opens the result screen for the test's type. Any other kind opens the premium screen.
 * Each branch reads the fragment when invoked, and findNavController throws if the fragment has no
 * NavController at that point.
 */
package app.couple.tests;

import app.couple.test.MultiViewModelFactory;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ObneNorDetailsLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ObneNorDetailsFragment fragment;

    public ObneNorDetailsLambda(ObneNorDetailsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        ObneNorDetailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ObneNor test = fragment.getCouplesViewModel().getObneNor();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                // i is 0 here, so the factory is built with 0 and the test. The null check above
                // throws if the view model returned no test.
                return new MultiViewModelFactory(i, test);
            case 1:
                fragment.getClass();
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Pick the result screen matching the test type
                switch (fragment.getCouplesViewModel().getObneNor().type.ordinal()) {
                    // Only ordinal 1 goes to the partner knowledge result. Ordinal 0 and every
                    // other ordinal go to the compatibility result.
                    case 0:
                        ObneNor test2 = fragment.getCouplesViewModel().getObneNor();
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(new ActionToCompatibilityResult(test2));
                        break;
                    case 1:
                        ObneNor test3 = fragment.getCouplesViewModel().getObneNor();
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(new ObneNorDetailsToPartnerKnowledgeTestResultAction(test3));
                        break;
                    default:
                        ObneNor test4 = fragment.getCouplesViewModel().getObneNor();
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(new ActionToCompatibilityResult(test4));
                        break;
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Navigates by action id alone, passing no arguments to the premium screen.
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_obneNorDetailsFragment_to_premiumFragment));
                return kotlin.Unit.INSTANCE;
        }
    }
}
