package app.widget;

/** Kind of home-screen widget a configuration screen edits. The ordinal picks the defaults. */
public enum WidgetStyle {
    COUNTDOWN,
    TOGETHER_FOR,
    TOGETHER_SINCE
}
