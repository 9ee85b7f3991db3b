/*
 * Holds four shared adapters, created once when the class initializes. PlatformFlags.USE_APP_STORE
 * picks the implementation for all four: AppStore and ThreadSafeFactory when it is true,
 * ObneNorHelper and SynchronizedFactory when it is false. Each field gets the same argument in
 * either branch, so the flag changes only the wrapper type, never what is wrapped.
 */
package app.serialization;

import cache.CacheKey;
import threads.ThreadSafeFactory;
import app.couple.tests.CompatibilityLambda;
import app.couple.tests2.AppStore;
import app.couple.tests2.ObneNorHelper;
import stores.SynchronizedFactory;
import internal.PlatformFlags;
import internal.SerializerCache;
import internal.SerializerFactory;

public abstract class ProtoAdapters {
    public static final SerializerCache stringAdapter;
    public static final SerializerCache bytesAdapter;
    public static final SerializerFactory doubleAdapter;
    public static final SerializerFactory floatAdapter;

    static {
        stringAdapter = PlatformFlags.USE_APP_STORE
                ? new AppStore(new CompatibilityLambda(18))
                : new ObneNorHelper(new CompatibilityLambda(18));

        bytesAdapter = PlatformFlags.USE_APP_STORE
                ? new AppStore(new CompatibilityLambda(19))
                : new ObneNorHelper(new CompatibilityLambda(19));

        doubleAdapter = PlatformFlags.USE_APP_STORE
                ? new ThreadSafeFactory(new CacheKey((byte) 0, 5))
                : new SynchronizedFactory(new CacheKey((byte) 0, 5));

        floatAdapter = PlatformFlags.USE_APP_STORE
                ? new ThreadSafeFactory(new CacheKey((byte) 0, 6))
                : new SynchronizedFactory(new CacheKey((byte) 0, 6));
    }
}
