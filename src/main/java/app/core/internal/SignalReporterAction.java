/*
 * Handles an incoming action map while its SignalReporter is still reachable. When one map entry
 * equals a decrypted value, it notifies the ping listener. If a flag is also on, it shows the
 * overlay's close control and then hides it again when a second entry is non-empty.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class SignalReporterAction implements Handler2 {
    public final WeakReference listenerRef;

    public SignalReporterAction(SignalReporter reporter) {
        // Weak, so this handler doesn't keep the reporter alive; handle does nothing once the
        // reporter is collected.
        this.listenerRef = new WeakReference(reporter);
    }

    @Override // app.core.internal.Action
    public final void handle(Object obj, Map map) {
        SignalReporter reporter = (SignalReporter) this.listenerRef.get();
        if (reporter != null) {
            String str = (String) map.get(StringDecryptor.decrypt(""));
            if (StringDecryptor.decrypt("").equals(str)) {
                reporter.pingSender.ifPresent(listener -> ((Listener) listener).onReady());
                PrefValue flagKey = Flags3.FLAG_KEY;
                ParcelHolder holder = ParcelHolder.instance;
                if (((Boolean) holder.parcelHelpers.check(flagKey)).booleanValue()) {
                    // Close is shown first and hidden only if the second entry is non-empty;
                    // TextUtils.isEmpty treats a missing (null) entry as empty, so in that case
                    // the control stays shown.
                    reporter.settings.ifPresent(overlay -> ((OverlayClosable) overlay).showClose());
                    if (!TextUtils.isEmpty((CharSequence) map.get(StringDecryptor.decrypt("")))) {
                        reporter.settings.ifPresent(overlay -> ((OverlayClosable) overlay).hideClose());
                    }
                }
            }
        }
    }
}
