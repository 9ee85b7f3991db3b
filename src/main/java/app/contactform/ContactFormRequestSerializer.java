/*
 * Converts ContactFormRequest to and from any kotlinx.serialization format by walking a fixed
 * descriptor of eight elements. The element order is the contract: indices 0 to 7 in the
 * descriptor, in childSerializers, in the decode switch and in serialize must all name the same
 * field. deserialize reads elements in whatever order the decoder yields them and records each one
 * in a bitmask. It leaves the missing-field check to the ContactFormRequest constructor it calls.
 * serialize writes all eight elements in index order.
 */
package app.contactform;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactFormRequestSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, referred to by ContactFormRequest.Companion and by the descriptor
     * built below.
     */
    public static final ContactFormRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ContactFormRequestSerializer();
        // The serial name and the element count of 8 are part of the descriptor. The count must
        // match the number of addElement() calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.settings.contact_form.ContactFormRequest", ContactFormRequestSerializer.INSTANCE, 8);
        // The false argument marks each element as not optional, which matches the constructor
        // demanding all eight bits.
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("subject", false);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("platform", false);
        serialDescriptor.addElement("versionCode", false);
        serialDescriptor.addElement("versionName", false);
        serialDescriptor.addElement("deviceName", false);
        serialDescriptor.addElement("osVersion", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ContactFormRequestSerializer.descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow the descriptor indices, so reordering the elements above means
        // reordering this array too.
        final KSerializer[] array = new KSerializer[8];
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        array[0] = stringSerializer;
        array[1] = stringSerializer;
        array[2] = stringSerializer;
        array[3] = stringSerializer;
        // versionCode is the only int element, so index 4 uses IntSerializer and the int element calls instead
        // of the string serializer.
        array[4] = IntSerializer.INSTANCE;
        array[5] = stringSerializer;
        array[6] = stringSerializer;
        array[7] = stringSerializer;
        return array;
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ContactFormRequestSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String email = null;
        String subject = null;
        String message = null;
        String platform = null;
        String versionName = null;
        String deviceName = null;
        String osVersion = null;
        // reading stays 1 until the decoder reports the end of the structure.
        int reading = 1;
        int seenFields = 0;
        // versionCode starts at 0 and the strings start at null. These placeholders reach the
        // constructor only with their bit unset, and there the mask check rejects them.
        int versionCode = 0;
        // each decoded element sets its bit in seenFields
        while (reading != 0) {
            // The decoder returns element indices in the order the input carries them, so fields
            // may arrive in any order; -1 ends the loop.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    email = input.decodeStringElement(descriptor, 0);
                    // Each case sets bit 1 << index: index 0 gives 0x1 and index 4 gives 0x10. If
                    // a field appears twice, the later value overwrites the earlier one and the
                    // bit is simply set again.
                    seenFields |= 0x1;
                    break;
                }
                case 1: {
                    subject = input.decodeStringElement(descriptor, 1);
                    seenFields |= 0x2;
                    break;
                }
                case 2: {
                    message = input.decodeStringElement(descriptor, 2);
                    seenFields |= 0x4;
                    break;
                }
                case 3: {
                    platform = input.decodeStringElement(descriptor, 3);
                    seenFields |= 0x8;
                    break;
                }
                case 4: {
                    versionCode = input.decodeIntElement(descriptor, 4);
                    seenFields |= 0x10;
                    break;
                }
                case 5: {
                    versionName = input.decodeStringElement(descriptor, 5);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    deviceName = input.decodeStringElement(descriptor, 6);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    osVersion = input.decodeStringElement(descriptor, 7);
                    seenFields |= 0x80;
                    break;
                }
                // Any index outside 0 to 7, other than -1, aborts decoding with UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs before construction, so the whole structure is consumed even when the
        // constructor then throws for a missing field.
        input.endStructure(descriptor);
        return new ContactFormRequest(seenFields, email, subject, message, platform, versionCode, versionName, deviceName, osVersion);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ContactFormRequest contactFormRequest = (ContactFormRequest)o;
        // The cast runs before the null check. A null value passes the cast and is then rejected
        // under the parameter name "value".
        Intrinsics.checkNotNullParameter(contactFormRequest, "value");
        final SerialDescriptor descriptor = ContactFormRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written unconditionally in index order 0 to 7, so each call emits all
        // eight fields that deserialize requires.
        output.encodeStringElement(descriptor, 0, contactFormRequest.email);
        output.encodeStringElement(descriptor, 1, contactFormRequest.subject);
        output.encodeStringElement(descriptor, 2, contactFormRequest.message);
        output.encodeStringElement(descriptor, 3, contactFormRequest.platform);
        output.encodeIntElement(descriptor, 4, contactFormRequest.versionCode);
        output.encodeStringElement(descriptor, 5, contactFormRequest.versionName);
        output.encodeStringElement(descriptor, 6, contactFormRequest.deviceName);
        output.encodeStringElement(descriptor, 7, contactFormRequest.osVersion);
        output.endStructure(descriptor);
    }
}
