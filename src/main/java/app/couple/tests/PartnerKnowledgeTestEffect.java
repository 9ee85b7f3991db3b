package app.couple.tests;

import app.couple.test.CountState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment;

/**
 * The partner test's LaunchedEffect (PartnerTestComposable kind 0): every event of the view model
 * goes to a kind 1 FlowDispatcher bound to the fragment (back / to the result), as
 * CompatibilityCollector does for the compatibility test.
 */
public final class PartnerKnowledgeTestEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CountState viewModel;
    public final PartnerKnowledgeTestFragment fragment;

    public PartnerKnowledgeTestEffect(CountState viewModel, PartnerKnowledgeTestFragment fragment, Continuation continuation) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // collect is the only (tail) call, so the caller's continuation is passed straight on.
        return ((Flow) this.viewModel.eventFlow).collect(new FlowDispatcher(1, this.fragment), continuation);
    }
}
