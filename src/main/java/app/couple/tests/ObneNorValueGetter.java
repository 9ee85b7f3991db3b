/*
 * Zero-argument callable that returns the imageResId of the stored test; both branches read the
 * same field, so the kind does not change the result.
 */
package app.couple.tests;

import xyz.ixretra.ui.tests.data.ObneNor;

public final class ObneNorValueGetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ObneNor test;

    public ObneNorValueGetter(int i, ObneNor obneNor) {
        this.kind = i;
        this.test = obneNor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.test.imageResId;
            default:
                return this.test.imageResId;
        }
    }
}
