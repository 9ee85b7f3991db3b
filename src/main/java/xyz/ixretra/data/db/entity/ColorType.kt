package xyz.ixretra.data.db.entity

/**
 * How a card colours its background or text: the theme default, one colour, or a gradient.
 * Room stores it by name (CardDao_Impl.convertEnum / toCardKind).
 */
enum class ColorType {
    DEFAULT,
    SOLID,
    GRADIENT
}
