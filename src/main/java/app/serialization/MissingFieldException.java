/*
 * An exception that carries the names of required fields absent from the input, with a message
 * naming the field and the type.
 */
package app.serialization;

import intrinsics.Intrinsics;

import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String str, MissingFieldException th) {
        super(str, th);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }

    public MissingFieldException(String missingField, String serialName) {
        // For missingField "day" and serialName "Event" the message reads: Field 'day' is required
        // for type with serial name 'Event', but it was missing.
        this(util.BitmapUtils.singletonList(missingField), "Field '" + missingField + "' is required for type with serial name '" + serialName + "', but it was missing", null);
        Intrinsics.checkNotNullParameter(serialName, "serialName");
    }
}
