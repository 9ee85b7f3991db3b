package app.quiz;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import app.ui.lambda.StartupValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class ObneNorResult {
    public static final Companion Companion = new Companion();

    /** Gives the serializer, as the plugin's companion does for a Kotlin class. */
    public static final class Companion {
        public final KSerializer<ObneNorResult> serializer() {
            return (KSerializer<ObneNorResult>) ((Lazy) serializerLazy).getValue();
        }
    }

    /**
     * This value is created lazily on first use through LazyKt.lazy with mode PUBLICATION and
     * StartupValueProvider(2).
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StartupValueProvider(2));

    public abstract int getId();
}
