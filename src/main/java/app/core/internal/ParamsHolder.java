/*
 * Extras holding key parameters, secure bytes, byte data and a count, all fixed at construction.
 * The count is a boxed Integer and so can be null.
 */
package app.core.internal;

public final class ParamsHolder extends BaseExtras {
    public final KeyParameters request;
    public final SecureBytes metadata;
    public final ByteData options;
    public final Integer count;

    public ParamsHolder(KeyParameters keyParameters, SecureBytes secureBytes, ByteData byteData, Integer num) {
        this.request = keyParameters;
        this.metadata = secureBytes;
        this.options = byteData;
        this.count = num;
    }
}
