package app.quiz;

import app.ui.lambda.StartupValueProvider;

import x6.A_2;

import xyz.ixretra.ui.tests.data.ObneNorResult$Companion;

@t8.g_2
public abstract class ObneNorResult {
    public static final ObneNorResult$Companion Companion = new ObneNorResult$Companion();
    /**
     * This value is created lazily on first use through A_2.j with mode PUBLICATION and
     * StartupValueProvider(2).
     */
    public static final Object serializerLazy = A_2.j(w6.j.PUBLICATION, new StartupValueProvider(2));

    public abstract int getId();
}
