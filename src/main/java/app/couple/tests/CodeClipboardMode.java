package app.couple.tests;

/**
 * Which dialog of the test details screen is open for a user.
 */
public enum CodeClipboardMode {
    HIDDEN,
    RESET,
    PASTE_CODE
}
