package premium

/** PremiumFragment.setBottomMargin: whether the scroll view keeps a bottom margin above the buy button. */
enum class MarginMode {
    ADD_MARGIN,
    REMOVE_MARGIN,
}
