/*
 * Starts one of three coroutine jobs on the held scope, each given the same bottom sheet state.
 * Kind 0 starts a StoreLoadJob, kind 1 a StoreObserverJob and any other kind a StoreSyncJob.
 * invoke returns Unit as soon as the job is launched, without waiting for it.
 */
package app.couple.tests;

import androidx.compose.material.ModalBottomSheetState;

public final class ObneNorEffectLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ModalBottomSheetState state;

    public ObneNorEffectLambda(int i, ModalBottomSheetState o0, kotlinx.coroutines.CoroutineScope e) {
        this.kind = i;
        this.scope = e;
        this.state = o0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StoreLoadJob store$loadJob = new StoreLoadJob(this.state, null);
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the job at once. Cancelling the scope cancels
                // the job.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, store$loadJob);
                return kotlin.Unit.INSTANCE;
            case 1:
                StoreObserverJob store$observerJob = new StoreObserverJob(this.state, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, store$observerJob);
                return kotlin.Unit.INSTANCE;
            default:
                StoreSyncJob store$syncJob = new StoreSyncJob(this.state, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, store$syncJob);
                return kotlin.Unit.INSTANCE;
        }
    }
}
