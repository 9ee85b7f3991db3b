package app.contactform;

import K6.k_2;

import app.serialization.j;

import v8.g_2;

import w8.a_2;
import w8.b_2;
import w8.c_2;
import w8.d_2;

import x8.D_2;
import x8.K_2;
import x8.e0_2;
import x8.q0_2;

/**
 * Serializer for ContactFormRequest with eight elements. Element indices 0 to 7 must stay in the
 * same order in the descriptor, in b(), in the decode switch and in the encode calls.
 */
public final class ContactFormRequestSerializer implements D_2 {
    public static final ContactFormRequestSerializer INSTANCE;
    private static final g_2 descriptor;
    
    static {
        INSTANCE = new ContactFormRequestSerializer();
        // The serial name and the element count of 8 are part of the descriptor. The count must
        // match the number of m() calls below.
        final e0_2 serialDescriptor = new e0_2("xyz.ixretra.ui.settings.contact_form.ContactFormRequest", ContactFormRequestSerializer.INSTANCE, 8);
        // The false flag is passed for every element, and the ContactFormRequest constructor
        // rejects any bitmask that lacks one of the eight bits.
        serialDescriptor.m("email", false);
        serialDescriptor.m("subject", false);
        serialDescriptor.m("message", false);
        serialDescriptor.m("platform", false);
        serialDescriptor.m("versionCode", false);
        serialDescriptor.m("versionName", false);
        serialDescriptor.m("deviceName", false);
        serialDescriptor.m("osVersion", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public final g_2 a() {
        return ContactFormRequestSerializer.descriptor;
    }
    
    @Override
    public final t8.a_2[] b() {
        final t8.a_2[] array = new t8.a_2[8];
        final q0_2 stringSerializer = q0_2.a;
        array[0] = stringSerializer;
        array[1] = stringSerializer;
        array[2] = stringSerializer;
        array[3] = stringSerializer;
        // versionCode is the only int element, so index 4 uses K_2.a and the k/j int calls instead
        // of the string serializer.
        array[4] = K_2.a;
        array[5] = stringSerializer;
        array[6] = stringSerializer;
        array[7] = stringSerializer;
        return array;
    }
    
    @Override
    public final Object c(final c_2 decoder) {
        final g_2 descriptor = ContactFormRequestSerializer.descriptor;
        final a_2 input = decoder.a(descriptor);
        String email = null;
        String subject = null;
        String message = null;
        String platform = null;
        String versionName = null;
        String deviceName = null;
        String osVersion = null;
        // Loop flag: 1 while reading, set to 0 when the decoder reports index -1.
        int reading = 1;
        // Bit n is set when element n is decoded. If all eight are seen, 0x1|0x2|...|0x80 = 0xFF
        // (255). If osVersion is absent, the result is 0x7F.
        int seenFields = 0;
        int versionCode = 0;
        // each decoded element sets its bit in seenFields
        while (reading != 0) {
            final int index = input.B(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    email = input.r(descriptor, 0);
                    seenFields |= 0x1;
                    break;
                }
                case 1: {
                    subject = input.r(descriptor, 1);
                    seenFields |= 0x2;
                    break;
                }
                case 2: {
                    message = input.r(descriptor, 2);
                    seenFields |= 0x4;
                    break;
                }
                case 3: {
                    platform = input.r(descriptor, 3);
                    seenFields |= 0x8;
                    break;
                }
                case 4: {
                    versionCode = input.k(descriptor, 4);
                    seenFields |= 0x10;
                    break;
                }
                case 5: {
                    versionName = input.r(descriptor, 5);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    deviceName = input.r(descriptor, 6);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    osVersion = input.r(descriptor, 7);
                    seenFields |= 0x80;
                    break;
                }
                // Any index outside 0 to 7, other than -1, aborts decoding with j.
                default: {
                    throw new j(index);
                }
            }
        }
        // End the structure before building the object, so a constructor failure happens only
        // after the whole input has been consumed.
        input.c(descriptor);
        return new ContactFormRequest(seenFields, email, subject, message, platform, versionCode, versionName, deviceName, osVersion);
    }
    
    @Override
    public final void d(final d_2 encoder, final Object o) {
        final ContactFormRequest contactFormRequest = (ContactFormRequest)o;
        k_2.f(contactFormRequest, "value");
        final g_2 descriptor = ContactFormRequestSerializer.descriptor;
        final b_2 output = encoder.a(descriptor);
        output.v(descriptor, 0, contactFormRequest.email);
        output.v(descriptor, 1, contactFormRequest.subject);
        output.v(descriptor, 2, contactFormRequest.message);
        output.v(descriptor, 3, contactFormRequest.platform);
        // Unlike the string writes, the int write takes the index first and the descriptor last.
        output.j(4, contactFormRequest.versionCode, descriptor);
        output.v(descriptor, 5, contactFormRequest.versionName);
        output.v(descriptor, 6, contactFormRequest.deviceName);
        output.v(descriptor, 7, contactFormRequest.osVersion);
        output.c(descriptor);
    }
}
