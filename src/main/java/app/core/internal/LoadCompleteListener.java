/*
 * Completion callback that works under the holder's lock. It sets the holder's state to 1 and
 * releases the resource. When the retry flag is on and a fallback uploader exists, it also
 * schedules an upload built from the request builder's headers. Verbose log calls mark each step.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class LoadCompleteListener implements Callback3 {

    public final Resource resource;
    public final ResponseBuilder2 builder;
    public final SessionHolder3 holder;

    public LoadCompleteListener(SessionHolder3 holder, Resource resource,
            ResponseBuilder2 builder) {
        this.resource = resource;
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        // Holding holder.lock makes the state change, the release and the upload scheduling atomic
        // for other code that locks the same object.
        synchronized (this.holder.lock) {
            DebugLog.logVerbose(
                    StringDecryptor.decrypt(""));
            this.holder.state = 1;
            DebugLog.logVerbose(
                    StringDecryptor.decrypt(""));
            this.resource.release();

            if ((Boolean) FeatureFlags.retryFlag.getValue()) {
                ClearcutUploader clearcutUploader = this.holder.fallback;
                if (clearcutUploader != null) {
                    // The builder is given a new method and marked non-cacheable before its
                    // headers are read for the upload.
                    ResponseBuilder2 requestInfo = this.builder;
                    requestInfo.setMethod(StringDecryptor.decrypt(""));
                    requestInfo.setCacheable(false);
                    clearcutUploader.scheduleUpload(requestInfo.getHeaders());
                }
            }
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
