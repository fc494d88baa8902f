/*
 * Immutable value grouping a range spec, secure bytes, byte data and an id requirement; through
 * BaseResult, getRequest returns the range and getConfig returns the byte data.
 */
package app.core.internal;

public final class KeyDescriptor extends BaseResult {
    public final RangeSpec range;
    public final SecureBytes secureBytes;
    public final ByteData bytes;
    /**
     * An Integer rather than an int, so it can hold null.
     */
    public final Integer idRequirement;

    public KeyDescriptor(RangeSpec range, SecureBytes customVariables, ByteData bytes, Integer num) {
        this.range = range;
        this.secureBytes = customVariables;
        this.bytes = bytes;
        this.idRequirement = num;
    }

    @Override
    public AbstractRecordBase getRequest() {
        return this.range;
    }

    @Override
    public ByteData getConfig() {
        return this.bytes;
    }

}
