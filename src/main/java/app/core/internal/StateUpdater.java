/*
 * Handles the result of a session load by making the supplied session the owner's current resource
 * while holding owner.lock. It also resets the owner's state to 0. When the retry feature flag is
 * on and the owner has a fallback uploader, the pending request is marked cacheable and its
 * headers are scheduled for upload, all inside the same lock.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;

public final class StateUpdater implements Callback4 {
    public final ResponseBuilder2 pendingRequest;
    public final SessionHolder3 owner;
    public final Resource session;

    @Override
    public final void onResult(final Object o) {
        final KeyedListener result = (KeyedListener) o;
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        synchronized (this.owner.lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            final SessionHolder3 owner = this.owner;
            owner.state = 0;
            final Resource currentResource = owner.currentResource;
            // Destroys the previous resource only when it differs from this session, so delivering
            // the same session twice never destroys it.
            if (currentResource != null && this.session != currentResource) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                this.owner.currentResource.destroy();
            }
            this.owner.currentResource = this.session;
            // The flag is read inside the lock, so the upload decision matches the resource swap
            // that was just made.
            if ((Boolean) FeatureFlags.retryFlag.getValue()) {
                final ClearcutUploader retryManager = this.owner.fallback;
                if (retryManager != null) {
                    final ResponseBuilder2 pendingRequest = this.pendingRequest;
                    // The request is marked cacheable before its headers are read and passed to
                    // scheduleUpload.
                    pendingRequest.setCacheable(true);
                    retryManager.scheduleUpload(pendingRequest.getHeaders());
                }
            }
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }

    public StateUpdater(final SessionHolder3 owner, final Resource session, final ResponseBuilder2 pendingRequest) {
        this.session = session;
        this.pendingRequest = pendingRequest;
        this.owner = owner;
    }
}
