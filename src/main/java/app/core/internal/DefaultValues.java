// Stand-in for the ad SDK's enum verifier of ItemDetails' enum field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class DefaultValues implements CodeFilter {
    public static final CodeFilter INSTANCE = new DefaultValues();

    @Override
    public final boolean isValid(int code) {
        return true;
    }
}
