package app.core.internal;

/** Told when a queued network request fails. */
public interface ErrorListener {
    void onError(ApiException error);
}
