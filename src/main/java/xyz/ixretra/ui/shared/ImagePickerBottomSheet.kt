/*
 * Offers a Compose bottom sheet that picks images through the system document picker, the photo
 * picker or the camera. Picked images go back to the parent fragment as a fragment result. Photo
 * picker results go through handlePickedUris to processPickedUris. That method caps their number,
 * tries to keep a persistable read grant for each and otherwise copies the image into app storage.
 * It then posts the URI strings with the caller's identifier and dismisses the sheet. The
 * selection limit and identifier come from the navigation arguments.
 */
package xyz.ixretra.ui.shared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.NavArgsLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.datlag.mimemagic.MimeData
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber
import app.specialday.ImagePickerBottomSheetArgs
import app.specialday.ImagePickerContent
import app.specialday.ImagePickerResultHandler
import xyz.ixretra.R

class ImagePickerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Arguments are parsed from requireArguments on the first read of value and then cached, so
     * the sheet must have arguments by that point.
     */
    val viewModelDelegate = NavArgsLazy(ImagePickerBottomSheetArgs::class) { requireArguments() }

    lateinit var pickMediaLegacy: ActivityResultLauncher<Intent>
    lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    @JvmField
    var pendingCameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered here. The methods that launch them read these lateinit fields,
        // so calling them before onCreate throws UninitializedPropertyAccessException.
        pickMediaLegacy = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

        // One picked image arrives as a Uri (or null), several as a list.
        pickMultipleMedia = if (getViewModel().getMaxSelectionCount() > 1) {
            // PickMultipleVisualMedia needs a limit above one, which this branch guarantees.
            // processPickedUris applies the same limit again.
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(getViewModel().getMaxSelectionCount())) { uris ->
                handlePickedUris(this, uris)
            }
        } else {
            // Both photo picker branches pass their URIs on through handlePickedUris, which marks
            // them fromFolder true.
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                handlePickedUris(this, listOfNotNull(uri))
            }
        }

        // The camera's success flag is handled by ImagePickerResultHandler kind 1.
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ImagePickerResultHandler(this, 1) as ActivityResultCallback<Boolean>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // ImagePickerContent kind 1 draws the picker (a composable Function2 of composer and flags).
        composeView.setContent { ImagePickerContent(this@ImagePickerBottomSheet, 1).invoke(currentComposer, 0) }
        return composeView
    }

    fun getViewModel(): ImagePickerBottomSheetArgs =
        viewModelDelegate.value as ImagePickerBottomSheetArgs

    /**
     * The persistable grant flag lets processPickedUris keep read access to picked documents
     * through takePersistableUriPermission.
     */
    fun launchGalleryPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Multiple selection is offered only when the argument limit is above one.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getViewModel().getMaxSelectionCount() > 1)
        }
        try {
            pickMediaLegacy.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the intent, a short message is shown and the sheet stays open.
            Toast.makeText(requireContext(), getString(R.string.image_picker_no_gallery_app), Toast.LENGTH_SHORT).show()
        }
    }

    fun processPickedUris(uris: List<Uri>, fromFolder: Boolean) {
        var uriList = uris
        // A limit of zero or less means no cap. A limit of 3 with 5 URIs keeps the first 3, in
        // order.
        if (uriList.size > getViewModel().getMaxSelectionCount() && getViewModel().getMaxSelectionCount() > 0) {
            uriList = uriList.take(getViewModel().getMaxSelectionCount())
        }

        val processedUris = if (fromFolder) {
            val context = requireContext()
            uriList.mapNotNull { uri ->
                try {
                    // On success the original URI is kept unchanged. The copy below runs only when
                    // taking the grant throws.
                    context.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    uri
                } catch (e: Exception) {
                    val message = e.toString()
                    Timber.w(message)

                    // Without a persistable grant, keep a private copy of the image instead
                    val externalDir = context.getExternalFilesDir(null)
                    val imageDir = File(externalDir, "images")

                    if (!imageDir.exists()) {
                        imageDir.mkdirs()
                    }

                    val mimeData: MimeData = MimeData.fromUri(context, uri)
                    val timestamp = System.currentTimeMillis()
                    // "jpg" is used when the MIME data gives no extension.
                    val extension = mimeData.suffix ?: "jpg"

                    // The millisecond timestamp names each copy, so time t with suffix s gives
                    // IMG_BL_t.s inside the images folder.
                    val fileName = "/IMG_BL_$timestamp.$extension"
                    val destinationUri = Uri.fromFile(File(imageDir, fileName))

                    // When the resolver gives no stream, this URI is dropped from the result and
                    // nothing is copied.
                    val inputStream = context.contentResolver.openInputStream(uri) ?: return@mapNotNull null
                    val fileOutputStream = FileOutputStream(
                        File(destinationUri.path!!)
                    )

                    // use closes both streams after the copy, including when copyTo throws.
                    inputStream?.use { input ->
                        fileOutputStream.use { output ->
                            input.copyTo(output)
                        }
                    }

                    // The copy's file URI replaces the picked URI in the result.
                    destinationUri
                }
            }
        } else {
            uriList
        }

        // The parent fragment manager delivers the bundle to the listener set for
        // PICK_IMAGE_RESULT_REQUEST_KEY. If every URI was dropped, an error message is shown
        // instead.
        if (processedUris.isNotEmpty()) {
            val uriStrings = processedUris.map { it.toString() }
            val resultBundle = bundleOf(
                Pair("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS", ArrayList(uriStrings)),
                Pair("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER", getViewModel().getIdentifier())
            )
            parentFragmentManager.setFragmentResult("PICK_IMAGE_RESULT_REQUEST_KEY", resultBundle)
        } else {
            Toast.makeText(requireContext(), getString(R.string.settings_picture_error_getting_image), Toast.LENGTH_SHORT).show()
        }

        // dismiss runs whether or not a result was sent.
        dismiss()
    }

    companion object {
        /**
         * Every non-empty list is processed with fromFolder true, so each URI first tries for a
         * persistable read grant.
         */
        @JvmStatic
        fun handlePickedUris(sheet: ImagePickerBottomSheet, list: List<Uri>) {
            // With an empty list, the sheet is dismissed with no result and no error message.
            if (!list.isEmpty()) {
                sheet.processPickedUris(list, true)
            } else {
                sheet.dismiss()
            }
        }
    }
}
