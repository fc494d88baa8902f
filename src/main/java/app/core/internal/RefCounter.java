package app.core.internal;

import app.ads.browser.util.ClientConfig;
import app.ads.browser.util.DebugLog;

import common.util.ParcelUtils;

public final class RefCounter extends PendingOperationCounter {
    public final Object lock = new Object();
    public boolean releaseRequested = false;
    public int refCount = 0;

    public RefCounter(ClientConfig config) {}

    public final ServiceStarter acquire() {
        ServiceStarter starter = new ServiceStarter(this);
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            addCallback(new StartTask(starter), new CleanupTask(starter));
            ParcelUtils.checkState(refCount >= 0);
            refCount++;
        }
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
        return starter;
    }

    public final void maybeRelease() {
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            ParcelUtils.checkState(refCount >= 0);
            if (!releaseRequested || refCount != 0) {
                DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            } else {
                DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
                addCallback(new ReleaseTask(this), new NoOpCallback2());
            }
        }
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
    }

    public final void release() {
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            ParcelUtils.checkState(refCount >= 0);
            DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            releaseRequested = true;
            maybeRelease();
        }
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
    }

    public final void releaseOne() {
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
        synchronized (lock) {
            DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            ParcelUtils.checkState(refCount > 0);
            DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
            refCount--;
            maybeRelease();
        }
        DebugLog.logVerbose(StringPool.Lookup.StringDecryptor.decrypt(""));
    }
}
