package app.core.internal;

public final class IdRangeValidator implements RangeChecker {
    public static final RangeChecker INSTANCE = new IdRangeValidator();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
