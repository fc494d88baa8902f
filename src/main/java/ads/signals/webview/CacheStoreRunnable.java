package ads.signals.webview;

import app.core.internal.ConfigParams;

public final class CacheStoreRunnable implements Runnable {
    public final String key;
    public final ConfigParams params;
    public final AdSignalManager manager;
    public final String value;

    public CacheStoreRunnable(AdSignalManager adSignalManager, String str, String str2, ConfigParams configParams) {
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
