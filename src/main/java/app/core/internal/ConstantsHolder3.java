package app.core.internal;

public final class ConstantsHolder3 {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
