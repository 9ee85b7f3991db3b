package themes

/**
 * The ten card themes. id is what Card.themeId stores, position the theme's index in the theme
 * pager, layoutType the card fragment CardPagerAdapter builds for it.
 */
enum class CardTheme(val id: Int, val position: Int, val layoutType: Int) {
    THEME_1(0, 0, 0),
    THEME_2(1, 1, 1),
    THEME_3(2, 2, 2),
    THEME_4(3, 3, 3),
    THEME_5(4, 4, 4),
    THEME_6(5, 5, 5),
    THEME_7(6, 6, 6),
    THEME_8(7, 7, 7),
    THEME_9(8, 8, 8),
    THEME_10(9, 9, 9),
}
