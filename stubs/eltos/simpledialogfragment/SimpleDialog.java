package eltos.simpledialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for SimpleDialogFragment's SimpleDialog (no registry serves it): only the result
 * listener that hosts implement.
 */
public class SimpleDialog<This extends SimpleDialog<This>> extends DialogFragment {

    public interface OnDialogResultListener {
        int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;
        int BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
        int BUTTON_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;
        int CANCELED = 0;

        boolean onResult(@NonNull String dialogTag, int which, @NonNull Bundle extras);
    }
}
