/*
 * Literal consumer that can also append primary, secondary and tertiary parts.
 */
package app.datetime.format;

public interface OptionalBuilder extends StringConsumer {
    void appendPrimary();

    void appendSecondary();

    void appendTertiary();
}
