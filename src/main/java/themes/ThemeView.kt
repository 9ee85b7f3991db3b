package themes

/** Marks the card fragments of premium themes; ThemeViewModel locks them for unpaid users. */
interface ThemeView
