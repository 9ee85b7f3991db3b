package app.onboarding.model;

import intrinsics.Intrinsics;
import app.serialization.Serializer;
import app.ui2.ImageComposable;
import j$.time.ZoneId;
import descriptors.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;

/**
 * Stores a zone as its ID string and rebuilds it with ZoneId.of, which throws on an unknown ID and
 * so fails the whole decode.
 */
public final class ZoneIdSerializer implements Serializer {
    public static final ZoneIdSerializer INSTANCE = new ZoneIdSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return ImageComposable.primitiveDescriptor("ZoneId");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ZoneId timeZone = ZoneId.of(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(timeZone, "of(...)");
        return timeZone;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ZoneId timeZone = (ZoneId) value;
        Intrinsics.checkNotNullParameter(timeZone, "value");
        String string = timeZone.getId();
        Intrinsics.checkNotNullExpressionValue(string, "getId(...)");
        encoder.encodeString(string);
    }
}
