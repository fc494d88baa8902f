package app.core.internal;

public final class EnumVerifier
    implements CodeFilter
{

    @Override
    public final boolean isValid(int i)
    {
        return EnumUtil.indexOf(i) != 0;
    }

    public static final CodeFilter INSTANCE = new EnumVerifier();

}
