package app.core.internal;

/** The playback thread's handler that MediaSourceQueue is given (it keeps it). */
public interface HandlerProvider {
}
