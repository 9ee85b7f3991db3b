package app.cards;

import composelambdas.ComposableLambda;

public abstract class CloseButtonComposables {
    public static final ComposableLambda LAMBDA;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        // Built once at class load around the single shared CloseButtonContent.
        LAMBDA = new ComposableLambda(-1022278732, closeButtonContent, false);
    }
}
