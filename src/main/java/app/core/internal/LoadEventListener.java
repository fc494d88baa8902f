package app.core.internal;

/** Listener of a load: AdLoadController tells it when the ad load starts and when it has been handed on. */
public interface LoadEventListener {
    default void onLoadStarted() {
    }

    default void onLoadFinished() {
    }

    /** A media load failed (ErrorDispatchTask): the listeners here take no action. */
    default void onLoadError(int windowIndex, PlaybackPosition position, UriRequest request, MediaLoadData loadData,
            java.io.IOException error, boolean wasCanceled) {
    }
}
