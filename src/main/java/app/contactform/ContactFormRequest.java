package app.contactform;

import K6.k_2;

import L0.h0_2;

import app.serialization.g_2;

import x8.c0_2;

import xyz.ixretra.ui.settings.contact_form.ContactFormRequest$Companion;

@g_2
public final class ContactFormRequest {
    public static final ContactFormRequest$Companion Companion;
    public final String deviceName;
    public final String email;
    public final String message;
    public final String osVersion;
    public final String platform;
    public final String subject;
    public final int versionCode;
    public final String versionName;
    
    static {
        Companion = new ContactFormRequest$Companion();
    }
    
    /**
     * Used by the deserializer. seenFields carries one bit per element, in descriptor order.
     */
    public ContactFormRequest(final int seenFields, final String email, final String subject, final String message, final String platform, final int versionCode, final String versionName, final String deviceName, final String osVersion) {
        // all eight fields are required
        if ((seenFields & 0xFF) != 0xFF) {
            c0_2.j(seenFields, 255, ContactFormRequestSerializer.INSTANCE.a());
            // If c0_2.j returns, this throw still stops the constructor, so no partially filled
            // request is ever built.
            throw null;
        }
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
        // Compares the same eight fields that hashCode combines, so equal requests hash alike.
        return k_2.a(this.email, email) && k_2.a(this.subject, contactFormRequest.subject) && k_2.a(this.message, contactFormRequest.message) && k_2.a(this.platform, contactFormRequest.platform) && this.versionCode == contactFormRequest.versionCode && k_2.a(this.versionName, contactFormRequest.versionName) && k_2.a(this.deviceName, contactFormRequest.deviceName) && k_2.a(this.osVersion, contactFormRequest.osVersion);
    }
    
    @Override
    public final int hashCode() {
        // email and osVersion are dereferenced directly, so this throws on a null in either.
        return this.osVersion.hashCode() + h0_2.g(h0_2.g((h0_2.g(h0_2.g(h0_2.g(this.email.hashCode() * 31, 31, this.subject), 31, this.message), 31, this.platform) + this.versionCode) * 31, 31, this.versionName), 31, this.deviceName);
    }
    
    @Override
    public final String toString() {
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
        return c.b_2.D(sb, this.osVersion, ")");
    }

    /**
     * platform, versionCode and versionName are fixed here. Every request built through this
     * constructor reports "Android", 452 and "5.2.2".
     */
    public ContactFormRequest(
            final String email,
            final String subject,
            final String message,
            final String deviceName,
            final String osVersion) {
        // Only subject, deviceName and osVersion go through k_2.f. email and message are stored as
        // given.
        k_2.f(subject, "subject");
        k_2.f(deviceName, "deviceName");
        k_2.f(osVersion, "osVersion");
        this.email       = email;
        this.subject     = subject;
        this.message     = message;
        this.platform    = "Android";
        this.versionCode = 452;
        this.versionName = "5.2.2";
        this.deviceName  = deviceName;
        this.osVersion   = osVersion;
    }
}
