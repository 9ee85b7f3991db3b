package xyz.ixretra.ui.settings.contact_form

import kotlinx.serialization.Serializable

/**
 * Body of a contact-form post. All eight fields are required when decoding.
 */
@Serializable
data class ContactFormRequest(
    val email: String,
    val subject: String,
    val message: String,
    val platform: String,
    val versionCode: Int,
    val versionName: String,
    val deviceName: String,
    val osVersion: String,
)
