package app.couple.shared;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * The partner selector of the partner-knowledge result (ObneNorScreenContent): clears the first
 * state and stores the chosen index, 1-based, in the second. The same body is kind 2 of
 * app/ui/lambda/MultiActionLambda, a lambda group whose other kinds keep it out of the build.
 */
public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final MutableState first;
    public final MutableIntState second;

    public StateUpdateLambda(int kind, MutableState first, MutableIntState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        this.first.setValue(SetsKt.emptySet());
        this.second.setIntValue(((Integer) obj).intValue() + 1);
        return Unit.INSTANCE;
    }
}
