package app.obnenor.ui;

public abstract class BackButtonComposables {
    /**
     * One shared g0.b_2 wrapping BackButtonContent.instance, built once at class load.
     */
    public static final g0.b_2 backButtonLambda;

    static {
        BackButtonContent instance = BackButtonContent.instance;
        backButtonLambda = new g0.b_2(1142194451, instance, false);
    }
}
