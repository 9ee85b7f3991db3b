/*
 * Writes a ZoneId as its ID string, for example "Europe/Paris", and reads it back with ZoneId.of.
 * ZoneId.of throws DateTimeException for an unknown or malformed ID. SpecialDaySerializer uses
 * this class for its timeZone element.
 */
package app.onboarding.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import java.time.ZoneId;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ZoneIdSerializer implements KSerializer {
    public static final ZoneIdSerializer INSTANCE = new ZoneIdSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Each call builds a new primitive descriptor named ZoneId of string kind.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("ZoneId", PrimitiveKind.STRING.INSTANCE);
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
