/*
 * On success, marks the delivered SensorRecord as secure and asks the loader's callbacks to notify
 * for the stored key if ready. Failures are ignored.
 */
package app.core.internal;

public final class ResultSubscriber2 implements ResultCallback {
    public final String key;
    public final EventSink loader;

    public ResultSubscriber2(EventSink nativeAdLoader, String key) {
        this.key = key;
        this.loader = nativeAdLoader;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SensorRecord) obj).isSecure = true;
        this.loader.callbacks.notifyIfReady(this.key);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
