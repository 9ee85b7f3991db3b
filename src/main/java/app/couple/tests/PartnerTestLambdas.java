package app.couple.tests;

/**
 * Two composable lambda wrappers are created once at class load, each under its own fixed key.
 */
public abstract class PartnerTestLambdas {
    public static final g0.b_2 firstLambda = new g0.b_2(-1588748369, ObneNorSingletons.INSTANCE, false);
    public static final g0.b_2 secondLambda = new g0.b_2(567564041, ObneNorSecondSingleton.INSTANCE, false);
}
