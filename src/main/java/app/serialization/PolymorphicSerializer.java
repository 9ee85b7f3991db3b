/*
 * Serializer for values typed by a base class, built on AbstractPolymorphicSerializer. The base
 * class is kept for getBaseClass and toString. The descriptor is not built in the constructor. It
 * comes from the holder that ViewFinder.lazy returns with PUBLICATION mode, around a MultiLambda
 * given this instance, and is read on each getDescriptor call.
 */
package app.serialization;

import intrinsics.Intrinsics;
import app.couple.tests.MultiLambda;
import reflect.KClass;
import descriptors.SerialDescriptor;
import core.LazyHolder;
import core.LazyThreadSafetyMode;
import collections.ViewFinder;
import internal.AbstractPolymorphicSerializer;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {
    public final KClass baseClass;
    public final Object descriptorLazy;

    public PolymorphicSerializer(KClass baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.descriptorLazy = ViewFinder.lazy(LazyThreadSafetyMode.PUBLICATION, new MultiLambda(18, this));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((LazyHolder) this.descriptorLazy).getValue();
    }

    @Override
    public KClass getBaseClass() {
        return this.baseClass;
    }

    public String toString() {
        // For a base class shown as "class Shape", this gives
        // kotlinx.serialization.PolymorphicSerializer(baseClass: class Shape).
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
