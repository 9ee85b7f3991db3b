/*
 * Shared date, time and date-time formats, each wrapped from its FormatFactories entry by
 * ViewFinder.createLazy, plus a parser configuration whose four settings are all null.
 */
package app.datetime.format;

import langcore.LazyValue;
import stdlibhelpers.ViewFinder;

public abstract class FormatConstants {
    public static final LazyValue DATE_FORMAT_ISO = ViewFinder.createLazy(FormatFactories.dateFormatIso);
    public static final LazyValue TIME_FORMAT = ViewFinder.createLazy(FormatFactories.timeFormat);

    public static final LazyValue DATE_TIME_FORMAT = ViewFinder.createLazy(FormatFactories.dateTimeFormat);

    public static final ParserConfig DEFAULT_PARSER = new ParserConfig(null, null, null, null);
}
