/*
 * Immutable key made of four ints plus a Mode and a HashType, usable in hash-based collections.
 * Equality and hashing cover all six fields. isReady is true for every kind except Mode.OTHER, and
 * toString renders the fields with decoded label text.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class CacheKey3 extends AbstractMetadata {
    public final Mode kind;
    public final HashType detail;
    public final int primary;
    public final int secondary;
    public final int tertiary;
    public final int quaternary;

    public CacheKey3(int i, int i2, int i3, int i4, Mode kind, HashType detail) {
        this.primary = i;
        this.secondary = i2;
        this.tertiary = i3;
        this.quaternary = i4;
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final boolean isReady() {
        return this.kind != Mode.OTHER;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 cacheKey3 = (CacheKey3) obj;
        // Enum fields are compared by identity, which is correct for enum constants; a null or
        // foreign argument already returned false above.
        if (cacheKey3.primary == this.primary && cacheKey3.secondary == this.secondary && cacheKey3.tertiary == this.tertiary && cacheKey3.quaternary == this.quaternary && cacheKey3.kind == this.kind && cacheKey3.detail == this.detail) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixing in the class object means another class hashing the same six values will usually
        // produce a different hash.
        return Objects.hash(CacheKey3.class, Integer.valueOf(this.primary), Integer.valueOf(this.secondary), Integer.valueOf(this.tertiary), Integer.valueOf(this.quaternary), this.kind, this.detail);
    }

    @Override
    public final String toString() {
        HashType detail = this.detail;
        String valueOf = String.valueOf(this.kind);
        String valueOf2 = String.valueOf(detail);
        StringBuilder lookup = new StringBuilder();
        // Decoded label fragments are interleaved with kind and detail; the literal text they
        // produce is not part of the key.
        lookup.append(StringDecryptor.decrypt(""));
        lookup.append(valueOf);
        lookup.append(StringDecryptor.decrypt(""));
        lookup.append(valueOf2);
        lookup.append(StringDecryptor.decrypt(""));
        // The ints are appended in the order tertiary, quaternary, primary, secondary, not in
        // declaration order, so parsers of this text must follow that order.
        UiHelper.appendIntDecoded(lookup, this.tertiary, "");
        UiHelper.appendIntDecoded(lookup, this.quaternary, "");
        UiHelper.appendIntDecoded(lookup, this.primary, "");
        return UiHelper.appendIntThenDecoded(lookup, this.secondary, "");
    }
}
