/*
 * Carries the suspended state of CardViewModel.addCard: its fields hold the values addCard needs
 * after a pause, and resuming re-enters addCard with this same object.
 */
package app.cards2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import android.net.Uri;

public final class CardUriContinuation extends ContinuationImpl {
    public CardViewModel viewModel;
    public CardState cardState;
    public Ref.ObjectRef uriSource;
    public Uri imageUri;
    public Object result;
    public int stateFlags;
    public final CardViewModel delegate;

    public CardUriContinuation(CardViewModel delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateFlags marks this object as resumed before the call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.delegate.addCard(this);
    }
}
