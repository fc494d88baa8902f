/*
 * Result for one key that carries either a string value or a DrawableInfoStub error, never both.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

public final class Outcome {

    public final String key;
    public final String value;
    public final DrawableInfoStub error;

    /**
     * 1 marks a value result and 2 an error result, and the field of the other kind is null.
     */
    public final int type;

    @VisibleForTesting
    public Outcome(String key, String value) {
        this.type = 1;
        this.key = key;
        this.value = value;
        this.error = null;
    }

    @VisibleForTesting
    public Outcome(String key, DrawableInfoStub error) {
        this.type  = 2;
        this.key = key;
        this.value = null;
        this.error = error;
    }
}
