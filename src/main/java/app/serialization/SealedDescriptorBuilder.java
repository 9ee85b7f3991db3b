/*
 * Builder actions that fill descriptors for a sealed class serializer, with the id choosing the
 * action. Id 0 describes the outer structure: a "type" element with a string descriptor, and a
 * "value" element whose descriptor comes from a nested builder with id 1. That nested action adds
 * one element per entry of the serializer's serializers map, named by the key and described by
 * that entry's own descriptor.
 */
package app.serialization;

import intrinsics.Intrinsics;
import functions.OneArgAction;
import app.ui2.ImageComposable;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorBuilder;
import descriptors.SerialKinds;
import core.Unit;
import collections.EmptyList;
import internal.BuiltinSerializers;

import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements OneArgAction {
    public final int id;
    public final SealedClassSerializer serializer;

    /**
     * Any id other than 0 runs the per-entry branch.
     */
    public SealedDescriptorBuilder(SealedClassSerializer sealedClassSerializer, int i) {
        this.id = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        SerialDescriptor primitiveDescriptor;
        switch (this.id) {
            case 0:
                // Outer descriptor: a "type" string plus a "value" holding one element per subclass
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                buildSerialDescriptor.element("type", BuiltinSerializers.STRING_SERIALIZER);
                SealedClassSerializer sealedClassSerializer = this.serializer;
                // For a base class whose simple name is Shape, this gives
                // kotlinx.serialization.Sealed<Shape>.
                String serialName = "kotlinx.serialization.Sealed<" + sealedClassSerializer.baseClass.getSimpleName() + ">";
                SerialDescriptor[] elements = new SerialDescriptor[0];
                OneArgAction builderAction = new SealedDescriptorBuilder(sealedClassSerializer, 1);
                primitiveDescriptor = ImageComposable.buildSerialDescriptor(serialName, SerialKinds.CONTEXTUAL, elements, builderAction);
                buildSerialDescriptor.element("value", primitiveDescriptor);
                // Setting annotations to EmptyList.INSTANCE leaves the outer descriptor with no
                // annotations.
                buildSerialDescriptor.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            default:
                SerialDescriptorBuilder buildSerialDescriptor2 = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                // Elements are added in the map's iteration order, which fixes their indices in
                // the nested descriptor.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializer.serializers.entrySet()) {
                    buildSerialDescriptor2.element((String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
