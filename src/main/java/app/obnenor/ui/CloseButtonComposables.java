package app.obnenor.ui;

public abstract class CloseButtonComposables {
    /**
     * One shared g0.b_2 wrapping CloseButtonContent.instance, built once at class load.
     */
    public static final g0.b_2 closeButtonLambda;

    static {
        CloseButtonContent instance = CloseButtonContent.instance;
        closeButtonLambda = new g0.b_2(-680170846, instance, false);
    }
}
