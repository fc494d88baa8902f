/*
 * Captures a view in a ViewRef, together with its class's canonical name, the tracking options
 * passed in and a fixed label string.
 */
package app.core.internal;

import android.view.View;

import app.listeners.StringDecryptor;

public final class ViewHolderInfo {
    public final ViewRef viewWrapper;
    public final String viewClassName;
    public final TrackingOptions listener;
    public final String label;

    public ViewHolderInfo(View adapter, TrackingOptions adsHeightListener) {
        viewWrapper = new ViewRef(adapter);
        // getCanonicalName returns null for anonymous and local view classes.
        viewClassName = adapter.getClass().getCanonicalName();
        listener = adsHeightListener;
        label = StringDecryptor.decrypt("");
    }
}
