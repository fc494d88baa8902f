// Stand-in for the ad SDK's enum verifier of ProtoPayload's enum field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class PayloadFieldInfo implements CodeFilter {
    public static final CodeFilter FIELDS = new PayloadFieldInfo();

    @Override
    public final boolean isValid(int number) {
        return true;
    }
}
