package app.quiz;

/** Effect: the answers could not be saved; the screen shows an error. */
public final class ErrorEvent extends TestScreenUiAction {
    public static final ErrorEvent INSTANCE = new ErrorEvent();

    public final String toString() {
        return "ErrorEvent";
    }
}
