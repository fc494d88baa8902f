/*
 * NetworkException subtype that wraps an IOException and the DataSpec being read.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.IOException;

public final class IoFailureException extends NetworkException {
    public IoFailureException(IOException iOException, DataSpec dataSpec) {
        // Passes the IOException as the cause, a fixed message from StringDecryptor and two fixed
        // int codes.
        super(StringDecryptor.decrypt("MAQMGRsaFhAdWCE6JzhJDBsPFQ4AG0kAHBxJCAwcHgEdDAwKXUg6HQxOGxwdCBpUXEcNHR8LHwcZHRtAEgYNCgYHF0YKFwRBFB0AHAxBBwcZEQodXAUMHAAPXAEaCxwLAEcKFAwPARwMAB1DHQcdVRkLAQUADB0LFw=="), iOException, dataSpec, 2007, 1);
    }
}
