/*
 * Holds the eight fields of a contact-form submission as an immutable value and ties it to
 * ContactFormRequestSerializer through Companion.serializer(). The nine-argument constructor is
 * the decoding path: the serializer passes a bitmask of the fields it read, and the constructor
 * refuses to build unless all eight bits are set. The five-argument constructor is for building a
 * request in the app, and it fills platform and the two version fields itself. equals, hashCode
 * and toString cover all eight fields.
 */
package app.contactform;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import xyz.ixretra.BuildConfig;

@Serializable
public final class ContactFormRequest {
    /**
     * Single instance created in the static block. Its serializer() returns the shared
     * ContactFormRequestSerializer.INSTANCE, so no serializer is made per call.
     */
    public static final Companion Companion;
    public final String deviceName;
    public final String email;
    public final String message;
    public final String osVersion;
    public final String platform;
    public final String subject;
    public final int versionCode;
    public final String versionName;
    
    static {
        Companion = new Companion();
    }

    /**
     * Hands out the serializer, as the serialization plugin's companion does.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return ContactFormRequestSerializer.INSTANCE;
        }
    }
    
    public ContactFormRequest(final int seenFields, final String email, final String subject, final String message, final String platform, final int versionCode, final String versionName, final String deviceName, final String osVersion) {
        // all eight fields are required
        if ((seenFields & 0xFF) != 0xFF) {
            // Bit n of seenFields stands for descriptor element n, so 0xFF means all eight were
            // read. If only osVersion (bit 0x80) was absent, seenFields is 0x7F, and 0x7F & 0xFF
            // is 0x7F, not 0xFF. The library then reports the missing field from the mask, the
            // expected 255 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, ContactFormRequestSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, this throw still stops the constructor, so no partially filled
            // request is ever built.
            throw null;
        }
        // The fields are assigned only after the mask check passes. versionCode is a primitive, so
        // an unread value would still be 0; that is why the mask, and not the value, decides
        // whether a field was present.
        this.email      = email;
        this.subject    = subject;
        this.message    = message;
        this.platform   = platform;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.deviceName  = deviceName;
        this.osVersion   = osVersion;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactFormRequest)) {
            return false;
        }
        final ContactFormRequest contactFormRequest = (ContactFormRequest)o;
        final String email = contactFormRequest.email;
        // The strings are compared through Intrinsics.areEqual, which accepts null on either side.
        // versionCode is compared by value.
        return Intrinsics.areEqual(this.email, email) && Intrinsics.areEqual(this.subject, contactFormRequest.subject) && Intrinsics.areEqual(this.message, contactFormRequest.message) && Intrinsics.areEqual(this.platform, contactFormRequest.platform) && this.versionCode == contactFormRequest.versionCode && Intrinsics.areEqual(this.versionName, contactFormRequest.versionName) && Intrinsics.areEqual(this.deviceName, contactFormRequest.deviceName) && Intrinsics.areEqual(this.osVersion, contactFormRequest.osVersion);
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 (email*31 + subject, then *31 +
        // message, and so on) and adds osVersion last. This keeps the hash consistent with equals
        // over the same eight fields.
        return this.osVersion.hashCode() + (((((((((this.email.hashCode() * 31 + this.subject.hashCode()) * 31 + this.message.hashCode()) * 31 + this.platform.hashCode()) * 31) + this.versionCode) * 31 + this.versionName.hashCode()) * 31) + this.deviceName.hashCode()) * 31);
    }
    
    @Override
    public final String toString() {
        // Produces text like ContactFormRequest(email=a@b, subject=Hi, ..., osVersion=14), with
        // the fields in the same order as equals uses them.
        final StringBuilder sb = new StringBuilder("ContactFormRequest(email=");
        sb.append(this.email);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", osVersion=");
        return sb.append(this.osVersion).append(")").toString();
    }

    /**
     * platform is fixed here; versionCode and versionName are the app's BuildConfig values.
     */
    public ContactFormRequest(
            final String email,
            final String subject,
            final String message,
            final String deviceName,
            final String osVersion) {
        // Only subject, deviceName and osVersion are null-checked. email and message are stored as
        // given.
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.email       = email;
        this.subject     = subject;
        this.message     = message;
        this.platform    = "Android";
        // A request built this way carries the version values compiled into the running build.
        this.versionCode = BuildConfig.VERSION_CODE;
        this.versionName = BuildConfig.VERSION_NAME;
        this.deviceName  = deviceName;
        this.osVersion   = osVersion;
    }
}
