/*
 * Builds one shared DateTimeFormatContext whose primary fields, parser settings and last argument
 * are all null, with the secondary fields created by their no-argument constructor.
 */
package app.datetime.format;

public abstract class DefaultFormat {

    public static final DateTimeFormatContext DEFAULT_FORMAT;

    static {
        // Reading the field forces TimeZoneIdProperty's static initialization
        int flags = TimeZoneIdProperty.DEFAULT_FLAGS;
        DEFAULT_FORMAT = new DateTimeFormatContext(new PrimaryFields(null, null, null, null), new SecondaryFields(), new ParserConfig(null, null, null, null), null);
    }
}
