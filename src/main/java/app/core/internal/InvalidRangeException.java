/*
 * Signals an invalid range: one constructor builds its message from start and end through
 * UiHelper.appendDecodedQuad, the other uses the given content-range text directly.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

public final class InvalidRangeException extends IllegalArgumentException {

    public InvalidRangeException(int start, int end) {
        super(UiHelper.appendDecodedQuad("JgYZGQAcFgxJCxwcAQcOGR0LUwkdWAAAFw0RWA==", new StringBuilder(), start, "UwcPWA==", end));
    }

    public InvalidRangeException(String contentRange, DataSpec dataSpec) {
        super(contentRange);
    }
}
