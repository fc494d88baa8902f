package app.core.internal;

import java.io.IOException;

/** The error of a DRM session of the ad video engine's sample queue (HolderWrapper holds it for a session that failed). */
public final class SessionException extends IOException {
    public SessionException(Throwable cause) {
        super(cause);
    }
}
