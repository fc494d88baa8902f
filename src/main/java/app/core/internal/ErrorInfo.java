/*
 * Abstract error description pairing an integer code with an optional message.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public abstract class ErrorInfo {
    public abstract int getCode();

    @Nullable
    public abstract String getMessage();
}
