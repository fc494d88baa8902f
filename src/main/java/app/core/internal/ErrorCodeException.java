/*
 * IOException that wraps a cause and carries the fixed error code 6001.
 */
package app.core.internal;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int errorCode = 6001;

    public ErrorCodeException(Throwable cause) {
        super(cause);
    }
}
