package xyz.ixretra.ui.shared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import callbacks.ResultCallback
import de.datlag.mimemagic.MimeData
import g.a_2
import g0.b_2
import java.io.File
import java.io.FileOutputStream
import k4.e_2
import L0.y0_2
import M9.d_2
import providers.ProviderLambda
import app.specialday.ImagePickerBottomSheetArgs
import app.specialday.ImagePickerContent
import app.specialday.ImagePickerResultHandler
import xyz.ixretra.R
import Z2.m_2

/**
 * Bottom sheet that picks one or more images and posts their URIs as a fragment result.
 */
class ImagePickerBottomSheet : e_2() {
    val viewModelDelegate = m_2(ImagePickerBottomSheetArgs::class, ProviderLambda(2, this))

    lateinit var pickMediaLegacy: W1.m_2
    lateinit var pickMultipleMedia: W1.m_2
    lateinit var takePictureLauncher: W1.m_2
    var pendingCameraUri: Uri? = null

    override fun E(savedInstanceState: Bundle?) {
        super.E(savedInstanceState)
        // Launchers are registered here. The methods that launch them read these lateinit fields,
        // so calling them before E throws UninitializedPropertyAccessException.
        pickMediaLegacy = T(d_2(6), ImagePickerResultHandler(this, 0)) as W1.m_2

        pickMultipleMedia = T(
            if (getViewModel().getMaxSelectionCount() > 1) a_2(getViewModel().getMaxSelectionCount()) else d_2(3),
            ResultCallback(27, this)
        ) as W1.m_2

        takePictureLauncher = T(d_2(8), ImagePickerResultHandler(this, 1)) as W1.m_2
    }

    override fun F(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(V())
        composeView.setViewCompositionStrategy(y0_2.p)
        composeView.setContent(b_2(-163205048, ImagePickerContent(this, 1), true))
        return composeView
    }

    fun getViewModel(): ImagePickerBottomSheetArgs =
        viewModelDelegate.value as ImagePickerBottomSheetArgs

    fun launchGalleryPicker() {
        // ACTION_OPEN_DOCUMENT with a persistable grant lets takePersistableUriPermission below
        // keep access to the picked images.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Multiple selection is offered only when the maximum is above 1.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getViewModel().getMaxSelectionCount() > 1)
        }
        try {
            pickMediaLegacy.a(intent)
        } catch (e: ActivityNotFoundException) {
            android.support.v4.media.session.a_2.a0(this, r(R.string.image_picker_no_gallery_app))
        }
    }

    fun processPickedUris(uris: List<Uri>, fromFolder: Boolean) {
        var uriList = uris
        // A maximum of 0 or less means no cap. With a maximum of 3, five URIs are cut to the first
        // three.
        if (uriList.size > getViewModel().getMaxSelectionCount() && getViewModel().getMaxSelectionCount() > 0) {
            uriList = uriList.take(getViewModel().getMaxSelectionCount())
        }

        // Folder URIs first try a persistable read grant; if that throws, the image is copied into
        // app storage instead.
        val processedUris = if (fromFolder) {
            val context = V()
            uriList.map { uri ->
                try {
                    context.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    uri
                } catch (e: Exception) {
                    e.toString()
                    N3.e_2.B(arrayOf<Any>())

                    // Without a persistable grant, keep a private copy of the image instead
                    val externalDir = context.getExternalFilesDir(null)
                    val imageDir = File(externalDir, "images")

                    if (!imageDir.exists()) {
                        imageDir.mkdirs()
                    }

                    val mimeData: MimeData = L7.d_2.e(context, uri)
                    val timestamp = System.currentTimeMillis()
                    // ".jpg" is used when the MIME data gives no extension.
                    val extension = mimeData.p ?: ".jpg"

                    val fileName = "/IMG_BL_$timestamp.$extension"
                    val destinationUri = Uri.fromFile(File(imageDir, fileName))

                    val inputStream = context.contentResolver.openInputStream(uri)
                    val fileOutputStream = FileOutputStream(
                        File(destinationUri.path!!)
                    )

                    inputStream?.use { input ->
                        fileOutputStream.use { output ->
                            input.copyTo(output)
                        }
                    }

                    destinationUri
                }
            }
        } else {
            uriList
        }

        // URIs are sent as strings under the request key along with the identifier; an empty list
        // shows an error instead.
        if (processedUris.isNotEmpty()) {
            val uriStrings = processedUris.map { it.toString() }
            val resultBundle = V3.a_2.k(
                Pair("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS", ArrayList(uriStrings)),
                Pair("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER", getViewModel().getIdentifier())
            )
            p().Y("PICK_IMAGE_RESULT_REQUEST_KEY", resultBundle)
        } else {
            android.support.v4.media.session.a_2.a0(this, r(R.string.settings_picture_error_getting_image))
        }

        // c0 runs whether or not a result was sent.
        c0()
    }

    companion object {
        @JvmStatic
        fun handlePickedUris(sheet: ImagePickerBottomSheet, list: List<Uri>) {
            // With an empty list, c0 runs with no result and no error message.
            if (!list.isEmpty()) {
                sheet.processPickedUris(list, true)
            } else {
                sheet.c0()
            }
        }
    }
}
