/*
 * Forwards three context lifecycle callbacks to an optional BrowserWebView. Each callback calls
 * one web view method and does nothing when the view is null.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public final class LifecycleBridge implements ContextLifecycleListener {
    @Nullable
    public final BrowserWebView wv;

    public LifecycleBridge(@Nullable BrowserWebView wv) {
        this.wv = wv;
    }

    @Override
    public final void onContextAttached(@Nullable Context context) {
        // The field is read into a local before the null check; each callback does the same.
        BrowserWebView localRef = wv;
        if (null != localRef) {
            localRef.destroy();
        }
    }


    @Override
    public final void onContextResumed(@Nullable Context context) {
        BrowserWebView localRef = wv;
        if (null != localRef) {
            localRef.onPause();
        }
    }

    @Override
    public final void onContextDetached(@Nullable Context context) {
        BrowserWebView localRef = wv;
        if (null != localRef) {
            localRef.onResume();
        }
    }
}
