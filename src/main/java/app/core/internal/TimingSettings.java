// Stand-in for the ad SDK's settings of its stage-timing recorder (TimingListener), which the first commit lacks:
// it carries no settings.
package app.core.internal;

public final class TimingSettings {
}
