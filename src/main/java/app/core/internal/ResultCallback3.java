package app.core.internal;

/** Told once a web view's page has finished loading: whether it loaded, and the error code, description and URL if not. */
public interface ResultCallback3 {
    void onResult(boolean success, int code, String message, String detail);
}
