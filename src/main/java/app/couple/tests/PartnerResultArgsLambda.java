/*
 * Returns, when invoked, a value tied to a PartnerKnowledgeTestResultFragment: the fragment itself
 * for kind 0, and the Bundle in its r field for any other kind. A null Bundle throws
 * IllegalStateException naming the fragment, so callers never receive null.
 */
package app.couple.tests;

import android.os.Bundle;

import xyz.ixretra.ui.tests.PartnerKnowledgeTestResultFragment;

public final class PartnerResultArgsLambda extends K6.m_2 implements J6.a_2 {
    public final int kind;
    public final PartnerKnowledgeTestResultFragment fragment;

    public PartnerResultArgsLambda(PartnerKnowledgeTestResultFragment fragment, int i){
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                W1.s_2 fragment = this.fragment;
                Bundle r = fragment.r;
                if (r != null) {
                    return r;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
