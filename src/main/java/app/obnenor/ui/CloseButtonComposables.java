package app.obnenor.ui;

public abstract class CloseButtonComposables {
    /**
     * One shared ComposableLambdaImpl wrapping CloseButtonContent.instance, built once at class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeButtonLambda;

    static {
        CloseButtonContent instance = CloseButtonContent.instance;
        closeButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-680170846, false, instance);
    }
}
