package xyz.ixretra.ui.settings.contact_form

import app.contactform.ContactFormRequestSerializer
import app.serialization.Serializer

/**
 * Has no fields of its own. It only exposes its serializer through the companion.
 */
class ContactFormRequest {
    companion object {
        fun serializer(): Serializer<ContactFormRequest> = ContactFormRequestSerializer
    }
}
