package app.cards2;

import C6.c_2;

import K6.x_2;

import android.net.Uri;

public final class CardUriContinuation extends c_2 {
    public CardViewModel viewModel;
    public CardState cardState;
    public x_2 uriSource;
    public Uri imageUri;
    public Object result;
    public int stateFlags;
    public final CardViewModel delegate;

    public CardUriContinuation(CardViewModel delegate, c_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Set the top bit of stateFlags before re-entering addCard with this same object, so
        // addCard can tell a resumed call from a fresh one.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.delegate.addCard(this);
    }
}
