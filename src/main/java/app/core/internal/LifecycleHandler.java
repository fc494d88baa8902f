// Stand-in for the ad SDK's last dependency of the native-ad view presenter (AdViewPresenter keeps it and never reads it), which the first commit lacks: it holds nothing.
package app.core.internal;

public final class LifecycleHandler {
}
