/*
 * Receives the results of the image picker sheet's activity launches and either turns them into a
 * list of image URIs for the sheet's processPickedUris or dismisses the sheet. Kind 0 handles an
 * intent-based ActivityResult: it gathers URIs from the returned Intent, trims them to the view
 * model's maxSelectionCount and reports errors by toast. Any other kind handles the camera's
 * boolean result, using the URI that ImagePickerLauncher stored in pendingCameraUri before
 * starting the capture.
 */
package app.specialday;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;

import xyz.ixretra.R;
import xyz.ixretra.ui.shared.ImagePickerBottomSheet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultHandler implements ActivityResultCallback {
    public final int kind;
    public final ImagePickerBottomSheet sheet;

    public ImagePickerResultHandler(ImagePickerBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onActivityResult(Object obj) {
        List listBuilder;
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                final ImagePickerBottomSheet imagePickerBottomSheet = this.sheet;
                imagePickerBottomSheet.getClass();
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code is treated as
                // a failure.
                if (resultCode == -1) {
                    listBuilder = new ArrayList();
                    Intent intent = result.getData();
                    if (intent != null) {
                        // The single data URI goes in first. Then every ClipData item is appended,
                        // because a multi-select result carries its items there. A URI already in
                        // the list is not added again.
                        Uri data = intent.getData();
                        if (data != null) {
                            listBuilder.add(data);
                        }
                    }
                    if (intent != null) {
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i = 0; i < itemCount; i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                                if (!listBuilder.contains(uri)) {
                                    listBuilder.add(uri);
                                }
                            }
                        }
                    }
                    // An OK result with no URIs at all, either because there is no intent or
                    // because it has neither data nor clip items, is reported as an error and
                    // closes the sheet.
                    if (listBuilder.isEmpty()) {
                        String string = imagePickerBottomSheet.getString(R.string.image_picker_error_while_retrieving);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Toast.makeText(imagePickerBottomSheet.requireContext(), string, Toast.LENGTH_SHORT).show();
                        imagePickerBottomSheet.dismiss();
                    } else {
                        // A cap of 1 keeps only the first URI. A larger positive cap keeps the
                        // first N, so with a cap of 3 and five URIs the first three remain. A cap
                        // of 0 or below leaves the list unchanged.
                        if (imagePickerBottomSheet.getViewModel().getMaxSelectionCount() == 1 && !listBuilder.isEmpty()) {
                            listBuilder = CollectionsKt.listOf(CollectionsKt.first(listBuilder));
                        } else if (listBuilder.size() > imagePickerBottomSheet.getViewModel().getMaxSelectionCount() && imagePickerBottomSheet.getViewModel().getMaxSelectionCount() > 0) {
                            listBuilder = CollectionsKt.take(listBuilder, imagePickerBottomSheet.getViewModel().getMaxSelectionCount());
                        }
                        // This picker path passes true, while the camera path below passes false.
                        imagePickerBottomSheet.processPickedUris(listBuilder, true);
                    }
                } else if (resultCode == 0) {
                    // Cancelling closes the sheet without a message.
                    imagePickerBottomSheet.dismiss();
                } else {
                    String string2 = imagePickerBottomSheet.getString(R.string.image_picker_error_while_retrieving);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast.makeText(imagePickerBottomSheet.requireContext(), string2, Toast.LENGTH_SHORT).show();
                    imagePickerBottomSheet.dismiss();
                }
                return;
            default:
                // The capture result is true only when the image was saved to the URI given at
                // launch.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                final ImagePickerBottomSheet imagePickerBottomSheet2 = this.sheet;
                if (booleanValue) {
                    // The URI is read from the sheet because the boolean result carries no
                    // location.
                    final Uri uri2 = imagePickerBottomSheet2.pendingCameraUri;
                    if (uri2 != null) {
                        imagePickerBottomSheet2.processPickedUris(CollectionsKt.listOf(uri2), false);
                    } else {
                        String string3 = imagePickerBottomSheet2.getString(R.string.image_picker_error_while_retrieving);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        Toast.makeText(imagePickerBottomSheet2.requireContext(), string3, Toast.LENGTH_SHORT).show();
                        imagePickerBottomSheet2.dismiss();
                    }
                } else {
                    // A failed or cancelled capture just closes the sheet.
                    imagePickerBottomSheet2.dismiss();
                }
                return;
        }
    }
}
