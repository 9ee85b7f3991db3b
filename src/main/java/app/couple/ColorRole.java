package app.couple;

/** The theme colours AppColor.colorFor derives from the base colour, by ordinal. */
public enum ColorRole {
    PRIMARY,
    ACCENT,
    PRIMARY_DARK,
    PRIMARY_LIGHT,
    SECONDARY,
    BACKGROUND,
    PRIMARY_TEXT,
    SECONDARY_TEXT,
    SURFACE
}
