// Stand-in for the ad-SDK product BgFactory hands out (ValidatorHolder.INSTANCE), which the first commit lacks: nothing
// reads it, so it holds and does nothing.
package app.core.internal;

public final class BackgroundTask2 {
}
