/*
 * Launch-result listener that acts only on the first onLaunchResult; result codes are ignored. On
 * a successful result with closeOnSuccess set, it closes the target overlay. In every case it
 * stores the boolean in the results map under a key looked up in keys, then posts that map as
 * event params.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import ads.overlay.LaunchResultListener;
import app.listeners.StringDecryptor;

import java.util.Map;

public final class ResultCallback16 implements LaunchResultListener {
    public final boolean closeOnSuccess;
    public final Listener target;
    public final Map results;
    public final Map keys;
    public boolean done;

    public ResultCallback16(boolean closeOnSuccess, Listener target, Map results, Map keys) {
        this.closeOnSuccess = closeOnSuccess;
        this.target = target;
        this.results = results;
        this.keys = keys;
        this.done = false;
    }

    @Override
    public final void onResultCode(int status) {
    }

    @Override
    public final void onLaunchResult(boolean result) {
        // Once done is set, later calls do nothing, and done is set before the result is reported.
        if (!this.done) {
            if (result && this.closeOnSuccess) {
                ((OverlayClosable)this.target).onClose();
            }
            this.done = true;
            // The target is also cast to EventListener7 for the post, so it must implement that
            // type, and OverlayClosable whenever it is closed, or a ClassCastException follows.
            this.results.put((String) this.keys.get(StringDecryptor.decrypt("")), result);
            ((EventListener7)this.target).onEventWithParams(StringDecryptor.decrypt(""), this.results);
        }
    }
}
