package app.callback;

/** Told whether a download (AppUtils.downloadFile) succeeded. */
public interface ResultCallback {
    void onSuccess(CallbackResult result);

    void onFailed();
}
