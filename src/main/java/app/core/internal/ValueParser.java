// Stand-in for the ad SDK's enum verifier of an enum field of ConfigMessage3, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class ValueParser implements CodeFilter {
    public static final CodeFilter INSTANCE = new ValueParser();

    @Override
    public final boolean isValid(int code) {
        return true;
    }
}
