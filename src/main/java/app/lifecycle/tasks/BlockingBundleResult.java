/*
 * Hands a single Bundle from one thread to another: setResult stores it and wakes a waiter, and
 * awaitResult blocks up to a timeout until it arrives. Both lock resultRef, whose monitor also
 * guards resultReady, and awaitStringResult pulls one String entry from the delivered Bundle.
 */
package app.lifecycle.tasks;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleResult extends SessionCallbackStub {
    /**
     * Set only inside setResult, so a caller that arrives after delivery skips the wait.
     */
    public boolean resultReady;
    public final AtomicReference resultRef = new AtomicReference();

    /**
     * Returns null for a null bundle or an absent key; a value of the wrong type has both class
     * names logged and the ClassCastException rethrown.
     */
    public static final Object getTypedValue(Bundle bundle, Class clazz) {
        Object obj = bundle == null ? null : bundle.get(StringDecryptor.decrypt(""));
        if (obj == null) {
            return null;
        }
        try {
            return clazz.cast(obj);
        } catch (ClassCastException e) {
            String canonicalName = clazz.getCanonicalName();
            String canonicalName2 = obj.getClass().getCanonicalName();
            Log.w(StringDecryptor.decrypt(""), String.format(StringDecryptor.decrypt(""), new Object[] {canonicalName, canonicalName2}), e);
            throw e;
        }
    }

    public final Bundle awaitResult(long j) {
        synchronized (resultRef) {
            if (!resultReady) {
                try {
                    // A single wait: 500 waits up to 500 ms and 0 waits until notified; if time
                    // runs out first, get() returns the initial null.
                    resultRef.wait(j);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return (Bundle) resultRef.get();
        }
    }

    public final String awaitStringResult(long j) {
        return (String) getTypedValue(awaitResult(j), String.class);
    }

    public final void setResult(Bundle bundle) {
        synchronized (resultRef) {
            try {
                resultRef.set(bundle);
                resultReady = true;
            } finally {
                resultRef.notify();
            }
        }
    }
}
