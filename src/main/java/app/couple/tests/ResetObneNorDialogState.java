/*
 * Immutable value pairing a user number with a CodeClipboardMode, which CoupleActionLambda kind 0
 * writes into a state holder. Two instances are equal when user matches and both hold the same
 * visibility reference.
 */
package app.couple.tests;

public final class ResetObneNorDialogState {
    public final int user;
    public final CodeClipboardMode visibility;

    public ResetObneNorDialogState(int i, CodeClipboardMode visibility) {
        // A null visibility is rejected here, before any field is set, and the error names the
        // parameter isVisible.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibility, "isVisible");
        this.user = i;
        this.visibility = visibility;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetObneNorDialogState)) {
            return false;
        }
        ResetObneNorDialogState resetObneNorDialogState = (ResetObneNorDialogState) obj;
        int sel = resetObneNorDialogState.user;
        if (this.user != sel) {
            return false;
        }
        return this.visibility == resetObneNorDialogState.visibility;
    }

    @Override
    public final int hashCode() {
        // Example: user 2 gives 62 plus the hash of visibility.
        int i = user * 31;
        return visibility.hashCode() + i;
    }

    public final String toString() {
        return "ResetObneNorDialog(user=" + user + ", isVisible=" + visibility + ")";
    }
}
