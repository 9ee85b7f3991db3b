package xyz.ixretra.widgets.data

/** Resolved look of one widget: background, its colours and image, text and heart icon colours. */
data class WidgetAppearance(
    @JvmField val backgroundType: BackgroundType,
    @JvmField val primaryColor: Int,
    @JvmField val gradient: WidgetGradient,
    @JvmField val textColor: Int,
    @JvmField val heartIconColor: Int,
    @JvmField val image: String?,
)
