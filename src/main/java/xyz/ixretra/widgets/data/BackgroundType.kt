package xyz.ixretra.widgets.data

/**
 * Background of a home-screen widget. Widgets store it by ordinal ("bg_type_appwidget_<id>"), so
 * the order must not change.
 */
enum class BackgroundType {
    COLOR,
    DEFAULT,
    GRADIENT,
    IMAGE;

    companion object {
        /** Preference key of the background value of [type] for one widget, e.g. "color_appwidget_7". */
        @JvmStatic
        fun key(appWidgetId: Int, type: BackgroundType): String =
            type.name.lowercase() + "_appwidget_" + appWidgetId
    }
}
