/*
 * Accepts a number only when DestinationTypes.forNumber maps it to a nonzero result; one shared
 * instance is exposed as INSTANCE.
 */
package app.core.internal;

public final class EnumVerifier
    implements CodeFilter
{

    @Override
    public final boolean isValid(int i)
    {
        return DestinationTypes.forNumber(i) != 0;
    }

    public static final EnumVerifier INSTANCE = new EnumVerifier();

}
