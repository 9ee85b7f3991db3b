/*
 * Runs one of two deferred actions, chosen by kind, when invoked with no arguments. Kinds 0 and 1
 * both share a code through the ShareViewModel in owner, with value as the Context and holder as
 * the code string. Any other kind passes the enum in holder to the Function1 in owner, then sets
 * the MutableState in value to false. The fields are typed Object, so a kind that does not match
 * its constructor arguments fails with ClassCastException only on invoke.
 */
package app.couple.tests;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.couple.test.ShareViewModel;

public final class DelayedAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object value;

    public DelayedAction(Object owner, Object holder, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ShareViewModel)this.owner).shareCode((Context)this.value, (String)this.holder);
                return Unit.INSTANCE;
            case 1:
                ((ShareViewModel)this.owner).shareCode((Context)this.value, (String)this.holder);
                return Unit.INSTANCE;
            default:
                ((Function1)this.owner).invoke((Enum)this.holder);
                ((MutableState)this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
