// Stand-in for the ad SDK's enum verifier of DeviceReport's last enum field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class DeviceChecker implements CodeFilter {
    public static final CodeFilter INSTANCE = new DeviceChecker();

    @Override
    public final boolean isValid(int number) {
        return true;
    }
}
