/*
 * Combines parser actions and state callbacks, which both also accept literal strings.
 */
package app.datetime.format;

public interface FormatParser extends ParserActions, ParserStates {
}
