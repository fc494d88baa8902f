/*
 * Reacts to events for a SignalReporter held only by a weak reference, and ignores events once the
 * reporter is collected. While the reporter is alive, onReady goes to its ping listeners. If the
 * overlay-events flag is on, onClose goes to its settings listeners as well.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.Listener;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/** A handler that holds a weak reference to the client. */
public final class WeakEventListener implements Handler2 {
    public final WeakReference<SignalReporter> listenerRef;

    public WeakEventListener(SignalReporter client) {
        this.listenerRef = new WeakReference<>(client);
    }

    @Override
    public void handle(Object event, Map parameters) {
        // Read once into a local, so the reporter cannot be cleared between the null check and its
        // uses.
        SignalReporter client = listenerRef.get();

        if (client != null) {
            client.pingSender.dispatch(
                    given -> {
                        ((Listener) given).onReady();
                    });

            PrefValue overlayFlag = Flags3.overlayEvents;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(overlayFlag)) {
                client.settings.dispatch(given -> {
                    ((OverlayClosable) given).onClose();
                });

                // TextUtils.isEmpty treats a missing parameter like an empty one, so only a
                // non-empty value triggers onCloseWithParam.
                if (!TextUtils.isEmpty((CharSequence) parameters.get(StringDecryptor.decrypt("")))) {
                    client.settings.dispatch(given -> {
                        ((OverlayClosable) given).onCloseWithParam();
                    });
                }
            }
        }
    }
}
