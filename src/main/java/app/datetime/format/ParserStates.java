/*
 * Literal consumer with callbacks for end, a field token, none, space and zero.
 */
package app.datetime.format;

public interface ParserStates extends StringConsumer {
    void onEnd();

    void onField(DateTimeFieldToken token);

    void onNone();

    void onSpace();

    void onZero();
}
