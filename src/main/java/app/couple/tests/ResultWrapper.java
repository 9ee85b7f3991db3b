package app.couple.tests;

/**
 * Content types of the rows of the couple-tests list.
 */
public enum ResultWrapper {
    HEADER,
    SPACER,
    TEST_ITEM
}
