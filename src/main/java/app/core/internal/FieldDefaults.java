// Stand-in for the ad SDK's enum verifier of ConfigMessage15's platform field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class FieldDefaults implements CodeFilter {
    public static final CodeFilter DEFAULT = new FieldDefaults();

    @Override
    public final boolean isValid(int number) {
        return true;
    }
}
