/*
 * Stores one key, value and parameter set in the manager's signal uploader when run, so the store
 * happens on whatever thread executes this runnable.
 */
package ads.signals.webview;

import app.core.internal.RequestParams;

public final class CacheStoreRunnable implements Runnable {
    public final String key;
    public final RequestParams params;
    public final AdSignalManager manager;
    public final String value;

    public CacheStoreRunnable(AdSignalManager adSignalManager, String str, String str2, RequestParams configParams) {
        this.manager = adSignalManager;
        this.key = str;
        this.value = str2;
        this.params = configParams;
    }

    @Override
    public final void run() {
        this.manager.signalUploader.put(this.key, this.value, this.params);
    }
}
