/*
 * Callback4 that, for every result, writes a verbose debug log line and then calls dispatchFinish
 * on the ServiceStarter's callbacks.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class LogCallback implements Callback4 {
    public final ServiceStarter starter;

    @Override
    public final void onResult(Object task) {
        KeyedListener event = (KeyedListener) task;
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        starter.callbacks.dispatchFinish();
    }

    public LogCallback(ServiceStarter se) {
        starter = se;
    }
}
