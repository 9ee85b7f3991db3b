package app.cards

/** Whose photo a card's image picker sets; its name is the picker's identifier. */
enum class PersonSlot {
    FIRST_PERSON,
    SECOND_PERSON,
}
