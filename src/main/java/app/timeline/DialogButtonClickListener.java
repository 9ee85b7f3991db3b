/*
 * Dialog button listener whose action code, fixed at construction, decides whether a click
 * dismisses the dialog: codes 0, 3, 4 and any unlisted code dismiss, while 1 and 2 return without
 * doing anything.
 */
package app.timeline;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            default:
                // Only the default branch null-checks dialogInterface before dismissing.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
        }
    }

    private final void handleDialogButton(DialogInterface dialogInterface, int which) {
    }
}
