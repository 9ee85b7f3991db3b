/*
 * Runs the three user actions offered by the image picker sheet, chosen by kind: 0 closes the
 * sheet, 1 starts the camera, and any other value opens an image picker. The camera path creates a
 * timestamped JPEG file, exposes it through FileProvider and records its URI in the sheet's
 * pendingCameraUri. It then launches takePictureLauncher, and the result handler reads that field
 * back. The picker path prefers the system photo picker through pickMultipleMedia and falls back
 * to the sheet's launchGalleryPicker.
 */
package app.specialday;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import xyz.ixretra.R;
import xyz.ixretra.ui.shared.ImagePickerBottomSheet;

public final class ImagePickerLauncher implements Function0 {
    public final int kind;
    public final ImagePickerBottomSheet sheet;

    public ImagePickerLauncher(ImagePickerBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ImagePickerBottomSheet sheet = this.sheet;
        switch (this.kind) {
            case 0:
                sheet.dismiss();
                return unit;
            case 1:
                final Context context = sheet.requireContext();
                Uri uri;
                try {
                    // The first choice is an images folder under app-specific external storage.
                    // The folder is created when it is missing.
                    File file = new File(context.getExternalFilesDir(null), "images");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The millisecond timestamp gives each capture a fresh name of the form
                    // photo_<millis>.jpg.
                    File file2 = new File(file, "photo_" + System.currentTimeMillis() + ".jpg");
                    // The authority is the package name plus .provider, so it must match a
                    // FileProvider registered under that name. If the path cannot be mapped, this
                    // throws and control goes to the catch below.
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file2);
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    String message = e.getMessage();
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    logger.e(message, objArr);
                    // Fall back to internal storage when external storage is unavailable
                    try {
                        File file3 = new File(context.getFilesDir(), "images");
                        if (!file3.exists()) {
                            file3.mkdirs();
                        }
                        File file4 = new File(file3, "photo_" + System.currentTimeMillis() + ".jpg");
                        // Uses the same naming and authority as above, but rooted in internal app
                        // storage.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file4);
                    } catch (Exception e4) {
                        Timber.Forest root = Timber.Forest;
                        String message2 = e4.getMessage();
                        Object[] objArr2 = new Object[0];
                        root.getClass();
                        root.e(message2, objArr2);
                        Toast.makeText(context, R.string.camera_start_error, Toast.LENGTH_SHORT).show();
                        // A null URI skips the launch and reaches the saving-error branch below,
                        // which also dismisses the sheet.
                        uri = null;
                    }
                }
                if (uri != null) {
                    // Stored before launching because the camera result reports only success or
                    // failure. The result handler takes the file location from this field.
                    sheet.pendingCameraUri = uri;
                    try {
                        ActivityResultLauncher activityLauncher = sheet.takePictureLauncher;
                        if (activityLauncher != null) {
                            activityLauncher.launch(uri);
                        } else {
                            // A null launcher means the lateinit property was never assigned, so
                            // this throws instead of launching.
                            Intrinsics.throwUninitializedPropertyAccessException("takePictureLauncher");
                            throw null;
                        }
                    } catch (ActivityNotFoundException unused) {
                        String string2 = sheet.getString(R.string.image_picker_no_camera_app);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        Toast.makeText(sheet.requireContext(), string2, Toast.LENGTH_SHORT).show();
                        // Cleared so that a later result cannot pick up the URI of a capture that
                        // never started.
                        sheet.pendingCameraUri = null;
                    }
                } else {
                    String string3 = sheet.getString(R.string.image_picker_error_while_saving);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Toast.makeText(sheet.requireContext(), string3, Toast.LENGTH_SHORT).show();
                    sheet.dismiss();
                }
                return unit;
            default:
                int i2 = Build.VERSION.SDK_INT;
                // The photo picker is used on API 33 and above, or on API 30 to 32 when the R SDK
                // extension is at least version 2.
                if (i2 >= 33 || (i2 >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    try {
                        ActivityResultLauncher activityLauncher2 = sheet.pickMultipleMedia;
                        if (activityLauncher2 != null) {
                            // Requests images only, so no other media type is offered.
                            activityLauncher2.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pickMultipleMedia");
                            throw null;
                        }
                    } catch (ActivityNotFoundException e5) {
                        Timber.Forest logger2 = Timber.Forest;
                        Object[] objArr3 = {e5};
                        logger2.getClass();
                        logger2.e("Photo picker not available: %s", objArr3);
                        // When the photo picker activity is missing at runtime, the sheet's own
                        // gallery picker is tried instead.
                        sheet.launchGalleryPicker();
                    }
                } else {
                    sheet.launchGalleryPicker();
                }
                return unit;
        }
    }
}
