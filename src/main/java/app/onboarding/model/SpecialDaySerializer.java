/*
 * Converts SpecialDay to and from a structure of seven elements at indices 0 to 6: day, month,
 * year, hour, minute, timeZone and customTime. serialize always writes the first three. It skips
 * the others when they hold their defaults (0, 0, UTC, false), unless the format asks for
 * defaults. deserialize accepts elements in any order and sets one bit per element read. It hands
 * those bits to SpecialDay's seenMask constructor, which fills in skipped defaults and rejects a
 * missing day, month or year. The descriptor and INSTANCE are created once in the static block.
 */
package app.onboarding.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.time.ZoneId;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SpecialDaySerializer implements GeneratedSerializer<SpecialDay> {
    public static final SpecialDaySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices: five ints, then the zone serializer, then the
        // boolean.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ZoneIdSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SpecialDay deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeBegin = decoder.beginStructure(serialDesc);
        ZoneIdSerializer zoneIdSerializer = ZoneIdSerializer.INSTANCE;
        // This is passed back as the previous value when element 5 is decoded, and stays null
        // until then.
        ZoneId timeZone = null;
        int reading = 1;
        // Bit n is set once element n has been decoded
        int seenMask = 0;
        int day = 0;
        int month = 0;
        int year = 0;
        int hour = 0;
        int minute = 0;
        boolean customTime = false;
        // The loop ends when decodeElementIndex returns -1, which is CompositeDecoder's
        // DECODE_DONE. If an index arrives twice, the later value overwrites the earlier one.
        while (reading != 0) {
            int elementIndex = compositeBegin.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    day = compositeBegin.decodeIntElement(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    month = compositeBegin.decodeIntElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    year = compositeBegin.decodeIntElement(serialDesc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    hour = compositeBegin.decodeIntElement(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    minute = compositeBegin.decodeIntElement(serialDesc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    timeZone = (ZoneId) compositeBegin.decodeSerializableElement(serialDesc, 5, zoneIdSerializer, timeZone);
                    seenMask |= 32;
                    break;
                case 6:
                    customTime = compositeBegin.decodeBooleanElement(serialDesc, 6);
                    seenMask |= 64;
                    break;
                // An index outside 0 to 6 matches no descriptor element, so decoding stops with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeBegin.endStructure(serialDesc);
        // For example, {"day":3,"month":0,"year":2024} leaves seenMask at 7 and yields January 3,
        // 2024, 00:00 UTC, customTime false.
        return new SpecialDay(seenMask, day, month, year, hour, minute, timeZone, customTime);
    }

    @Override
    public void serialize(Encoder encoder, SpecialDay specialDay) {
        Intrinsics.checkNotNullParameter(specialDay, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeBegin = encoder.beginStructure(serialDesc);
        compositeBegin.encodeIntElement(serialDesc, 0, specialDay.day);
        compositeBegin.encodeIntElement(serialDesc, 1, specialDay.month);
        compositeBegin.encodeIntElement(serialDesc, 2, specialDay.year);
        // Each optional element is written when the format requests defaults or when its value
        // differs from the default the decoder would supply. Skipping it therefore never changes
        // what a round trip returns: an hour of 0 is omitted and comes back as 0.
        if (compositeBegin.shouldEncodeElementDefault(serialDesc, 3) || specialDay.hour != 0) {
            compositeBegin.encodeIntElement(serialDesc, 3, specialDay.hour);
        }
        if (compositeBegin.shouldEncodeElementDefault(serialDesc, 4) || specialDay.minute != 0) {
            compositeBegin.encodeIntElement(serialDesc, 4, specialDay.minute);
        }
        // The zone is compared with ZoneId.of("UTC"). Any other zone, such as the system zone
        // stored by SpecialDay.now, is written as its ID.
        if (compositeBegin.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(specialDay.timeZone, ZoneId.of("UTC"))) {
            compositeBegin.encodeSerializableElement(serialDesc, 5, ZoneIdSerializer.INSTANCE, specialDay.timeZone);
        }
        if (compositeBegin.shouldEncodeElementDefault(serialDesc, 6) || specialDay.customTime) {
            compositeBegin.encodeBooleanElement(serialDesc, 6, specialDay.customTime);
        }
        compositeBegin.endStructure(serialDesc);
    }

    static {
        SpecialDaySerializer specialDaySerializer = new SpecialDaySerializer();
        INSTANCE = specialDaySerializer;
        // The boolean in addElement marks an element optional, so only day, month and year are
        // required. The order of the addElement calls fixes the indices used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.onboarding.data.SpecialDay", specialDaySerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("day", false);
        pluginGeneratedSerialDescriptor.addElement("month", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        pluginGeneratedSerialDescriptor.addElement("hour", true);
        pluginGeneratedSerialDescriptor.addElement("minute", true);
        pluginGeneratedSerialDescriptor.addElement("timeZone", true);
        pluginGeneratedSerialDescriptor.addElement("customTime", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
