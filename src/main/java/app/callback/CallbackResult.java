package app.callback;

/** The result of a finished download. */
public final class CallbackResult {
}
