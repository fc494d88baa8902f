// Replacement for ExoPlayer's ParserException, renamed into this package by the app's build: media data that could not be parsed.
package app.core.internal;

import java.io.IOException;

public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** Malformed data inside a media container. */
    public static ParserException createForMalformed(String message, Throwable cause) {
        return new ParserException(message, cause, true, 1);
    }

    public static ParserException createForMalformed(String message) {
        return createForMalformed(message, null);
    }

    public static ParserException create(String message, Throwable cause) {
        return createForMalformed(message, cause);
    }
}
