package app.obnenor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BackButtonComposables {
    /**
     * One shared ComposableLambdaImpl wrapping BackButtonContent.instance, built once at class load.
     */
    public static final ComposableLambda backButtonLambda;

    static {
        BackButtonContent instance = BackButtonContent.instance;
        backButtonLambda = new ComposableLambdaImpl(1142194451, false, instance);
    }
}
