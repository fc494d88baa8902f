package app.core.internal;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

public final class InvalidResponseException extends NetworkException {
    public final int responseCode;
    public final Map headers;
    public final byte[] responseBody;

    public InvalidResponseException(int responseCode, @Nullable String message, @Nullable IOException cause, Map headers, DataSpec dataSpec, byte[] responseBody) {
        super(message, cause, dataSpec, 2004, 1);
        this.responseCode = responseCode;
        this.headers = headers;
        this.responseBody = responseBody;
    }
}
