/*
 * Returns one of several fixed values, picked by the constructor's index. Index 0 gives the
 * drawable id that GlideImageContent caches as its image model provider. 1 gives the boxed 2, 2
 * builds a serializer, 5 reads the application store, and every other index returns the unit
 * value.
 */
package app.ui.lambda;

import java.lang.annotation.Annotation;

import app.components.ComponentSet;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import app.quiz.CompatibilityObneNorResult;
import app.quiz.CompatibilityObneNorResultSerializer;
import app.quiz.ObneNorResult2;
import app.quiz.ObneNorPartnerResultSerializer;
import app.quiz.ObneNorResult;
import xyz.ixretra.App;
import xyz.ixretra.R;
import xyz.ixretra.ui.shared.CollapsibleTextView;

/**
 * Holds several zero-argument providers in one class. The index given at construction selects
 * which value invoke() returns; any index above 12 also returns the unit value.
 */
public final class StartupValueProvider implements Function0 {
    public final int index;

    public StartupValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return Integer.valueOf(R.drawable.img_background);
            case 1:
                return 2;
            case 2:
                // A new serializer is built on every call, and nothing is cached.
                KClass baseClass = Reflection.getOrCreateKotlinClass(ObneNorResult.class);
                // subclasses and subclassSerializers are matched by position, so both arrays must
                // keep the same length and order. The first class pairs with
                // CompatibilityObneNorResultSerializer, the second with
                // ObneNorPartnerResultSerializer.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CompatibilityObneNorResult.class), Reflection.getOrCreateKotlinClass(ObneNorResult2.class)};
                KSerializer[] subclassSerializers = {CompatibilityObneNorResultSerializer.INSTANCE, ObneNorPartnerResultSerializer.INSTANCE};
                Annotation[] classAnnotations = new Annotation[0];
                // This serial name is the key the base serializer is registered under. Changing it
                // changes how ObneNorResult data is identified.
                SealedClassSerializer serializer = new SealedClassSerializer("xyz.ixretra.ui.tests.data.ObneNorResult", baseClass, subclasses, subclassSerializers);
                ArraysKt.asList(classAnnotations);
                return serializer;
            case 5:
                ComponentSet store = App.appStore;
                // checkNotNull throws NullPointerException while App.appStore is still null, so
                // index 5 must run only after the store is assigned.
                Intrinsics.checkNotNull(store);
                return store;
            case 12:
                return unit;
            default:
                int defaultValue = CollapsibleTextView.defaultValue;
                return unit;
        }
    }
}
