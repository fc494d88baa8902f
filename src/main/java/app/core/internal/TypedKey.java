/*
 * Key parameters made of an integer id and a tag. Two instances are equal when both parts match,
 * and hashing the class with both parts keeps the hash in line with equals.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class TypedKey extends AbstractMetadata {
    public final int id;
    public final TagToken tag;

    public TypedKey(int id, TagToken tag) {
        this.id = id;
        this.tag = tag;
    }

    @Override
    public boolean isReady() {
        // Only VARIANT_C makes this false.
        return tag != TagToken.VARIANT_C;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypedKey)) {
            return false;
        }
        TypedKey that = (TypedKey) other;
        return that.id == this.id && that.tag == this.tag;
    }

    /** Whether keys of these parameters carry an id (= isReady: every variant but the one without a prefix). */
    public boolean requiresIdRequirement() {
        return isReady();
    }

    @Override
    public int hashCode() {
        return Objects.hash(TypedKey.class, id, tag);
    }

    @Override
    public String toString() {
        // The text is a decrypted prefix, the tag, a decrypted separator and then the id, followed
        // by an empty suffix.
        return UiHelper.appendIntThenDecoded(
            new StringBuilder()
                .append(app.listeners.StringDecryptor.decrypt(""))
                .append(tag)
                .append(app.listeners.StringDecryptor.decrypt("")),
            id,
            "");
    }
}
