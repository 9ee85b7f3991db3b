/*
 * Turns a navigation argument Bundle into a value object for the image picker sheet that holds a
 * required title, a selection cap and an optional identifier in a single map. fromBundle is the
 * only shown code that fills the map. The getters read it back by key. equals, hashCode and
 * toString are built from those getters, so two instances match when they hold the same keys with
 * equal values.
 */
package app.specialday;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ImagePickerBottomSheetArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle it holds all three keys, and identifier may be
     * mapped to null.
     */
    public final HashMap arguments = new HashMap();

    public static ImagePickerBottomSheetArgs fromBundle(Bundle bundle) {
        ImagePickerBottomSheetArgs imagepickerbottomsheetargs = new ImagePickerBottomSheetArgs();
        // Sets this class's loader on the bundle so that any parcelled values in it can be
        // unmarshalled before keys are read.
        bundle.setClassLoader(ImagePickerBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                imagepickerbottomsheetargs.arguments.put("title", string);
                // An absent maxSelectionCount falls back to 20. A present one is read with getInt,
                // so the stored value is never null.
                if (bundle.containsKey("maxSelectionCount")) {
                    imagepickerbottomsheetargs.arguments.put("maxSelectionCount", Integer.valueOf(bundle.getInt("maxSelectionCount")));
                } else {
                    imagepickerbottomsheetargs.arguments.put("maxSelectionCount", 20);
                }
                if (bundle.containsKey("identifier")) {
                    imagepickerbottomsheetargs.arguments.put("identifier", bundle.getString("identifier"));
                } else {
                    // identifier is stored even when it is absent, so the containsKey checks in
                    // equals see the same key set for every parsed instance.
                    imagepickerbottomsheetargs.arguments.put("identifier", null);
                }
                return imagepickerbottomsheetargs;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ImagePickerBottomSheetArgs.class != obj.getClass()) {
            return false;
        }
        ImagePickerBottomSheetArgs imagepickerbottomsheetargs = (ImagePickerBottomSheetArgs) obj;
        if (this.arguments.containsKey("title") != imagepickerbottomsheetargs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? imagepickerbottomsheetargs.getTitle() != null : !getTitle().equals(imagepickerbottomsheetargs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("maxSelectionCount") != imagepickerbottomsheetargs.arguments.containsKey("maxSelectionCount")) {
            return false;
        }
        if (getMaxSelectionCount() != imagepickerbottomsheetargs.getMaxSelectionCount()) {
            return false;
        }
        if (this.arguments.containsKey("identifier") != imagepickerbottomsheetargs.arguments.containsKey("identifier")) {
            return false;
        }
        return getIdentifier() == null ? imagepickerbottomsheetargs.getIdentifier() == null : getIdentifier().equals(imagepickerbottomsheetargs.getIdentifier());
    }

    public String getIdentifier() {
        return (String) this.arguments.get("identifier");
    }

    public int getMaxSelectionCount() {
        // Unboxes the stored Integer, so the key must be present, which fromBundle guarantees.
        return ((Integer) this.arguments.get("maxSelectionCount")).intValue();
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For a title hash t, a cap of 20 and no identifier, this gives ((t + 31) * 31 + 20) * 31
        // + 0.
        return ((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + getMaxSelectionCount()) * 31 + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ImagePickerBottomSheetArgs{title=" + getTitle() + ", maxSelectionCount=" + getMaxSelectionCount() + ", identifier=" + getIdentifier() + "}";
    }
}
