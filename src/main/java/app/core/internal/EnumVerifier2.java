package app.core.internal;

public final class EnumVerifier2 implements CodeFilter {
    public static final CodeFilter INSTANCE = new EnumVerifier2();

    @Override
    public boolean isValid(int number) {
        return ValueChecks.check(number) != 0;
    }
}
