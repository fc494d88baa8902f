/*
 * Wraps a KeyHolder2 so it can be compared and printed by its key template.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class ScopeKey extends BooleanCheck {
    public final KeyHolder2 key;

    public ScopeKey(KeyHolder2 keyHolder2) {
        this.key = keyHolder2;
    }

    /** Keys made from these parameters carry an id unless their output prefix is RAW. */
    @Override
    public final boolean isReady() {
        return this.key.keyTemplate.getKeyParams() != KeyParams.RAW;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and non-ScopeKey objects are unequal. Two keys match when their templates' key
        // params, type URL and value are all equal.
        if (!(obj instanceof ScopeKey)) {
            return false;
        }
        KeyHolder2 keyHolder2 = ((ScopeKey) obj).key;
        return this.key.keyTemplate.getKeyParams().equals(keyHolder2.keyTemplate.getKeyParams()) && this.key.keyTemplate.getTypeUrl().equals(keyHolder2.keyTemplate.getTypeUrl()) && this.key.keyTemplate.getValue().equals(keyHolder2.keyTemplate.getValue());
    }

    @Override
    public final int hashCode() {
        KeyHolder2 keyHolder2 = this.key;
        return Objects.hash(keyHolder2.keyTemplate, keyHolder2.keyData);
    }

    @Override
    public final String toString() {
        Object[] args = new Object[2];
        args[0] = this.key.keyTemplate.getTypeUrl();
        KeyParams keyParams = this.key.keyTemplate.getKeyParams();
        // The label is picked by the params ordinal: ordinals 1 to 4 each select their own text,
        // and any other ordinal gets the fallback. Both values then fill the format string.
        int ordinal = keyParams.ordinal();
        args[1] = StringDecryptor.decrypt(ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? "" : "" : "" : ""
                : "");
        return String.format(StringDecryptor.decrypt(""), args);
    }
}
