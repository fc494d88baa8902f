// Stand-in for the ad video engine's bandwidth meter (the listener NetworkStateMonitor tells of network type changes), which the first commit lacks: it keeps no estimate.
package app.core.internal;

public final class Wrapped {
    public void onNetworkTypeChanged(int networkType) {
    }
}
