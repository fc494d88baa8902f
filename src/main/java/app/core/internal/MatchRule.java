/*
 * Base for byte-string rules that report default value 0, are always enabled, and leave matches to
 * subclasses.
 */
package app.core.internal;

public abstract class MatchRule extends ByteString {

    @Override
    public final int getDefaultValue() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public abstract boolean matches(ByteString other, int i, int i2);
}
