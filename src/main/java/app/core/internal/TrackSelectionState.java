// Stand-in for the ad SDK's listener that ExecutorProvider2 pairs with the cached executor in a TaskHandle (a Dagger
// listener-set entry), which the first commit lacks: it listens to nothing.
package app.core.internal;

public final class TrackSelectionState {
}
