/*
 * Value type for a key's size, tag size and variant, with equality, hashing and text form built
 * from those fields.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import resources.strings.Stable6;

import java.util.Objects;

public final class KeyParameters extends AbstractMetadata {
    public final int keySize;
    public final int tagSize;
    public final ValueTag variant;

    public KeyParameters(int i, int i2, ValueTag valueTag) {
        this.keySize = i;
        this.tagSize = i2;
        this.variant = valueTag;
    }

    @Override
    public final boolean isReady() {
        // Readiness depends only on the variant: any value but FALLBACK counts as ready.
        return this.variant != ValueTag.FALLBACK;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyParameters)) {
            return false;
        }
        KeyParameters other = (KeyParameters) obj;
        return other.keySize == this.keySize && other.tagSize == this.tagSize && other.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The constant 16 and the class object join the hash, so the hash still agrees with
        // equals, which compares only keySize, tagSize and variant.
        return Objects.hash(KeyParameters.class, Integer.valueOf(this.keySize), Integer.valueOf(this.tagSize), Integer.valueOf(16), this.variant);
    }

    @Override
    public final String toString() {
        int i = this.keySize;
        int i2 = this.tagSize;
        // The text lists the variant, the tag size and the constant 16, then appends keySize
        // through UiHelper.
        return UiHelper.appendIntThenDecoded(new StringBuilder().append(Stable6.decrypt("")).append(String.valueOf(this.variant)).append(Stable6.decrypt("")).append(i2).append(Stable6.decrypt("")).append(16).append(Stable6.decrypt("")), i, "");
    }
}
