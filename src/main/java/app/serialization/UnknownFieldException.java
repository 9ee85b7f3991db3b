/*
 * Serialization error for an element the descriptor does not define. For index 7, the int form
 * gives "An unknown field for index 7".
 */
package app.serialization;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int i) {
        super("An unknown field for index " + i);
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
