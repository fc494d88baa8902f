// Stand-in for the ad SDK's enum verifier of ProtoMessage5's enum field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class ValidTypeChecker implements CodeFilter {
    public static final CodeFilter INSTANCE = new ValidTypeChecker();

    @Override
    public final boolean isValid(int code) {
        return true;
    }
}
