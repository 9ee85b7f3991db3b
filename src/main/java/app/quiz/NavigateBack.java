package app.quiz;

/** Effect: leave the answer screen. */
public final class NavigateBack extends TestScreenUiAction {
    public static final NavigateBack INSTANCE = new NavigateBack();

    public final String toString() {
        return "NavigateBack";
    }
}
