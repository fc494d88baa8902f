// Stand-in for the ad SDK's app-level holder of the signal refresher (re-collects the ad signals when a watched app
// preference changes), which the first commit lacks: it holds no refresher and refreshes nothing.
package app.core.internal;

public final class SignalRefreshHolder {

    public final SignalRefreshHolder getOverlay() {
        return this;
    }

    public final void refresh(boolean userInitiated) {
    }
}
