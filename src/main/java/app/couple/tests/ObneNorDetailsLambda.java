package app.couple.tests;

import app.couple.test.ObneNorViewModelFactory;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * One callback type shared by several fragment actions. kind picks which branch runs, so the int
 * given at construction must match the wanted case.
 */
public final class ObneNorDetailsLambda implements J6.a_2 {
    public final int kind;
    public final ObneNorDetailsFragment fragment;

    public ObneNorDetailsLambda(ObneNorDetailsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        int i = 0;
        ObneNorDetailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ObneNor test = fragment.getCouplesViewModel().getObneNor();
                K6.k_2.e(test, "getObneNor(...)");
                // The first argument is always 0 here. The test is read from the view model at
                // call time, not at construction.
                return new ObneNorViewModelFactory(i, test);
            case 1:
                // getClass() throws on a null fragment before any navigation is attempted.
                fragment.getClass();
                F2.G_2.v(fragment).o();
                return w6.C_2.a;
            case 2:
                // Pick the result screen matching the test type
                switch (fragment.getCouplesViewModel().getObneNor().type.ordinal()) {
                    case 0:
                        ObneNor test2 = fragment.getCouplesViewModel().getObneNor();
                        android.support.v4.media.session.a_2.P(fragment, new ActionToCompatibilityResult(test2));
                        break;
                    case 1:
                        ObneNor test3 = fragment.getCouplesViewModel().getObneNor();
                        android.support.v4.media.session.a_2.P(fragment, new ObneNorDetailsToPartnerKnowledgeTestResultAction(test3));
                        break;
                    // Every type other than ordinal 1, including ordinal 0, goes to the
                    // compatibility result.
                    default:
                        ObneNor test4 = fragment.getCouplesViewModel().getObneNor();
                        android.support.v4.media.session.a_2.P(fragment, new ActionToCompatibilityResult(test4));
                        break;
                }
                return w6.C_2.a;
            // Any kind above 2 opens the premium screen.
            default:
                android.support.v4.media.session.a_2.P(this.fragment, new e2.a_2(R.id.action_obneNorDetailsFragment_to_premiumFragment));
                return w6.C_2.a;
        }
    }
}
