// Stand-in for the ad SDK's enum verifier of one of ProfileMessage's enum fields, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class EnumVerifier4 implements CodeFilter {
    public static final CodeFilter INSTANCE = new EnumVerifier4();

    @Override
    public final boolean isValid(int number) {
        return true;
    }
}
