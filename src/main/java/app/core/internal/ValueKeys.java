// Stand-in for the ad SDK's enum verifier of CrashInfoProto's repeated enum field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class ValueKeys implements CodeFilter {
    public static final CodeFilter verifier = new ValueKeys();

    @Override
    public final boolean isValid(int code) {
        return true;
    }
}
