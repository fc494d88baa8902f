/*
 * Metadata that wraps one string. Two instances are equal when their strings are equal, and
 * isReady always reports false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class Delegate extends AbstractMetadata {
    public final String value;

    public Delegate(String value) {
        this.value = value;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Delegate)) {
            return false;
        }

        Delegate that = (Delegate) other;
        return that.value.equals(this.value);
    }

    @Override
    public int hashCode() {
        // Hashing the class together with the value keeps the hash consistent with equals, which
        // compares only the string.
        return Objects.hash(Delegate.class, this.value);
    }

    @Override
    public String toString() {
        return UiHelper.appendDecodedSuffix(
            new StringBuilder().append(app.listeners.StringDecryptor.decrypt("")),
            this.value,
            "");
    }
}
