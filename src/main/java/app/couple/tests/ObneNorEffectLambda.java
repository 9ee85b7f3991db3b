package app.couple.tests;

import Q.O0_2;

/**
 * kind picks the job handed to scope: 0 load, 1 observer, any other value sync. Every call builds
 * a new job object.
 */
public final class ObneNorEffectLambda implements J6.a_2 {
    public final int kind;
    public final i8.e_2 scope;
    public final O0_2 state;

    /**
     * The parameter order is kind, state, scope, which differs from the field order.
     */
    public ObneNorEffectLambda(int i, O0_2 o0, i8.e_2 e) {
        this.kind = i;
        this.scope = e;
        this.state = o0;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                StoreLoadJob store$loadJob = new StoreLoadJob(this.state, null);
                d8.A_2.v(this.scope, null,null, store$loadJob, 3);
                return w6.C_2.a;
            case 1:
                StoreObserverJob store$observerJob = new StoreObserverJob(this.state, null);
                d8.A_2.v(this.scope, null,null, store$observerJob, 3);
                return w6.C_2.a;
            default:
                StoreSyncJob store$syncJob = new StoreSyncJob(this.state, null);
                d8.A_2.v(this.scope, null,null, store$syncJob, 3);
                return w6.C_2.a;
        }
    }
}
