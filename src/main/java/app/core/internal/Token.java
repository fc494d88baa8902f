// Stand-in for the ad SDK's stored identifier token (an id with its expiry time), which the first commit lacks: its
// stores (IdentityStore) keep none, so a token is empty unless it is given a value.
package app.core.internal;

import androidx.annotation.Nullable;

public final class Token {
    @Nullable
    public final String value;
    public final long expiry;

    /** The empty token: no id. */
    public Token() {
        this(null, -1L);
    }

    public Token(@Nullable String value, long expiry) {
        this.value = value;
        this.expiry = expiry;
    }

    /** Whether there is an id to send. */
    public boolean isValid() {
        return value != null;
    }
}
