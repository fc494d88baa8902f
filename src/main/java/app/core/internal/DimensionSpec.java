/*
 * Immutable value pairing a size and an offset with a Token2 unit and a HashType mode. The unit
 * decides how the offset becomes a resolved size, which equality uses in place of the raw offset.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import java.util.Objects;

public final class DimensionSpec extends AbstractRecordBase {
    public final Token2 unit;
    public final HashType mode;
    public final int offset;
    public final int size;

    public DimensionSpec(int size, int offset, Token2 unit, HashType mode) {
        this.size = size;
        this.offset = offset;
        this.unit = unit;
        this.mode = mode;
    }

    @Override
    public final boolean isReady() {
        // KIND_FOUR is the only unit that counts as not ready.
        return this.unit != Token2.KIND_FOUR;
    }

    /**
     * KIND_FOUR returns the offset unchanged, and KIND_ONE to KIND_THREE add 5, so an offset of 12
     * resolves to 17. Any other unit, including null, throws.
     */
    public final int getResolvedSize() {
        Token2 currentUnit = this.unit;
        if (currentUnit == Token2.KIND_FOUR) {
            return this.offset;
        }
        if (currentUnit == Token2.KIND_ONE || currentUnit == Token2.KIND_TWO || currentUnit == Token2.KIND_THREE) {
            return this.offset + 5;
        }
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DimensionSpec)) {
            return false;
        }
        DimensionSpec other = (DimensionSpec) obj;
        // Compares resolved sizes rather than offsets and calls getResolvedSize on both objects,
        // so equals throws for a unit outside the handled ones.
        return other.size == this.size && other.getResolvedSize() == getResolvedSize() && other.unit == this.unit && other.mode == this.mode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(DimensionSpec.class, this.size, this.offset, this.unit, this.mode);
    }

    @Override
    public final String toString() {
        HashType currentMode = this.mode;
        String unitText = String.valueOf(this.unit);
        String modeText = String.valueOf(currentMode);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(unitText);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(modeText);
        sb.append(StringDecryptor.decrypt(""));
        // Offset and then size are appended after the unit and the mode.
        UiHelper.appendNumber(sb, this.offset, "");
        return UiHelper.appendNumberAndBuild(sb, this.size, "");
    }
}
