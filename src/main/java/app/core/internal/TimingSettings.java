// Stand-in for the ad SDK's settings of its stage-timing recorder (TimingListener), which the first commit lacks:
// it carries no settings.
package app.core.internal;

public final class TimingSettings {
    // The timing state NetworkStateMapper's report reads (SettingsUploader); nothing records into it, so all stay 0.
    public final Object lockLong = new Object();
    public long longValue;
    public final Object lockB = new Object();
    public long longB;
    public final Object lockInt = new Object();
    public int intValue;

    public final long elapsedMs() {
        synchronized (this.lockLong) {
            return this.longValue;
        }
    }
}
