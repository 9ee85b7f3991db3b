/*
 * Literal consumer that also takes parser nodes and finish, reset and skip calls.
 */
package app.datetime.format;

public interface ParserActions extends StringConsumer {
    void appendNode(ParserNode parserNode);
    void finish();
    void reset();
    void skip();
}
