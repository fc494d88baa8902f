package app.core.parser.status;

/**
 * Why a local parse gave no link; the error dialog shows its message.
 */
public enum ErrorType {
    PARSE_FAILED,
    EMPTY_RESULT;

    // No text of its own is known: the dialog shows its title alone.
    public final String message = null;
}
