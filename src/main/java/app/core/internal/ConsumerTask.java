/*
 * Runnable that passes a stored value to a ResultCallback2 when it runs, so the delivery can be
 * posted to an executor.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class ConsumerTask implements Runnable {
    public final ResultCallback2 consumer;
    public final Object value;

    public ConsumerTask(ResultCallback2 consumer, Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            consumer.onResult(value);
        } catch (Throwable e) {
            AppContainer.INSTANCE.sdkInitializer.logException(e, StringDecryptor.decrypt(""));
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }
}
