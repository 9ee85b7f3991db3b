package app.couple;

/** The colours UIColor.resolveColor derives from the primary colour, by ordinal. */
public enum ColorVariant {
    PRIMARY,
    PRIMARY_DARK,
    PRIMARY_TEXT,
    OPPOSITE
}
