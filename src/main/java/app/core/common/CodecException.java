package app.core.common;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

/**
 * Unchecked exception with an optional message.
 */
public final class CodecException extends RuntimeException {
    /** Creates an exception with the default message. */
    public CodecException() { super(StringDecryptor.decrypt("")); }
    /** Creates an exception with the provided message. */
    public CodecException(String message) { super(UiHelper.concat("", String.valueOf(message))); }
}
