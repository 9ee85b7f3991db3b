// Stand-in for the MimeMagic library (de.datlag.mimemagic), which no registry here serves: only
// the members the app calls. The MIME type comes from the content resolver, else from the file's
// first bytes; the suffix is the matching file extension (without a dot).
package de.datlag.mimemagic

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

class MimeData(val mimeType: String?) {
    val suffix: String? get() = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) ?: SUFFIXES[it] }

    companion object {
        private val SUFFIXES = mapOf("image/jpeg" to "jpg", "image/png" to "png", "image/gif" to "gif", "image/webp" to "webp", "image/heic" to "heic")

        @JvmStatic
        fun fromUri(context: Context, uri: Uri): MimeData {
            context.contentResolver.getType(uri)?.let { return MimeData(it) }
            val head = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readNBytes(12) } }.getOrNull() ?: return MimeData(null)
            fun at(offset: Int, vararg bytes: Int) = head.size >= offset + bytes.size && bytes.indices.all { head[offset + it].toInt() and 0xFF == bytes[it] }
            return MimeData(
                when {
                    at(0, 0xFF, 0xD8, 0xFF) -> "image/jpeg"
                    at(0, 0x89, 0x50, 0x4E, 0x47) -> "image/png"
                    at(0, 0x47, 0x49, 0x46) -> "image/gif"
                    at(0, 0x52, 0x49, 0x46, 0x46) && at(8, 0x57, 0x45, 0x42, 0x50) -> "image/webp"
                    at(4, 0x66, 0x74, 0x79, 0x70, 0x68, 0x65, 0x69, 0x63) -> "image/heic"
                    else -> null
                },
            )
        }
    }
}
