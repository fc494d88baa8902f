// Stand-in for the ad SDK's app-info signal (what DeviceInfoLoader builds for TaskFactory7), which the first commit lacks: it holds the values read and adds nothing to the request bundle.
package app.core.internal;

public final class AppInfoSignal implements BundleWritable {
    public final boolean isAvailable;
    public final boolean isClassAbsent;
    public final String appName;
    public final boolean isSystemUid;
    public final int targetSdkVersion;
    public final int firstModuleVersion;
    public final int secondModuleVersion;
    public final String tag;

    public AppInfoSignal(boolean isAvailable, boolean isClassAbsent, String appName, boolean isSystemUid,
            int targetSdkVersion, int firstModuleVersion, int secondModuleVersion, String tag) {
        this.isAvailable = isAvailable;
        this.isClassAbsent = isClassAbsent;
        this.appName = appName;
        this.isSystemUid = isSystemUid;
        this.targetSdkVersion = targetSdkVersion;
        this.firstModuleVersion = firstModuleVersion;
        this.secondModuleVersion = secondModuleVersion;
        this.tag = tag;
    }

    @Override
    public void write(Object bundle) {
    }
}
