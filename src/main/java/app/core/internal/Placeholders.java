// Stand-in for the ad video engine's (renamed ExoPlayer) sample-queue listener of dropped formats, which the first commit lacks: KeyedValueHistory keeps no listener, so it is never told anything.
package app.core.internal;

public final class Placeholders {
    public static final HistoryListener EMPTY = new HistoryListener() {
    };

    private Placeholders() {
    }
}
