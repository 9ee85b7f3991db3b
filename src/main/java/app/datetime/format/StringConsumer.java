/*
 * Single-method interface for anything that accepts literal text.
 */
package app.datetime.format;

public interface StringConsumer {
    void appendLiteral(String str);
}
