/*
 * Creates five static composable lambdas once, when the class is initialised. Each one pairs a
 * fixed group key with a content object held in ObneNorSingletons, so callers can pass these
 * shared instances instead of building new ones.
 */
package app.couple.tests;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PartnerTestLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1588748369, false, ObneNorSingletons.closeButton);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(567564041, false, ObneNorSingletons.bottomSpacer);
    public static final ComposableLambdaImpl textFieldLabel = new ComposableLambdaImpl(-1035962516, false, ObneNorSingletons.enterCodeLabel);
    public static final ComposableLambdaImpl textFieldPlaceholder = new ComposableLambdaImpl(-1702467411, false, ObneNorSingletons.enterCodePlaceholder);
    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-1360581932, false, ObneNorSingletons.titleBar);
}
