/*
 * Holds a single composable lambda, built once during class initialization around the shared
 * CloseButtonContent instance, so every use shares that one object.
 */
package app.cards;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CloseButtonComposables {
    public static final ComposableLambda LAMBDA;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1022278732, false, closeButtonContent);
    }
}
