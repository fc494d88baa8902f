package app.core.internal;

/** Listener of a load: AdLoadController tells it when the ad load starts and when it has been handed on. */
public interface LoadEventListener {
    default void onLoadStarted() {
    }

    default void onLoadFinished() {
    }
}
