// Stand-in for the ad SDK's part that ExecutorBundle (the owner of the active-view handlers FlagResetCallback and ResponseHandler) holds, which the first commit lacks: nothing reads it, so it holds nothing.
package app.core.internal;

public final class DynamiteLoader {
}
