/*
 * Fills a shared request-parameter map from several listener callbacks and, in dispatch and
 * onReady, hands that map to the notifier for logging. The header callback records an entry chosen
 * by the first settings payload's mode plus a title, the frame callback copies up to two integer
 * extras as strings, and the ready callback records a level and a label. Entries accumulate in
 * store.params across calls, so a later log also carries whatever earlier callbacks added.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import ads.banner.internal.ParcelableInfo;

public final class ConfigEventListener implements ResultListener3, Listener3, ReadyListener2 {

    public final RequestParams store;
    public final LegacyAdTask notifier;

    public ConfigEventListener(RequestParams store, LegacyAdTask notifier) {
        this.store = store;
        this.notifier = notifier;
    }

    @Override
    public final void dispatch() {
        store.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        notifier.log(store.params, false);
    }

    @Override
    public final void onHeader(SessionPair data) {
        // Only the first element is inspected; an empty list skips the mode entry, but the title
        // below is still recorded.
        if (!data.second.first.isEmpty()) {
            // Modes 1 to 6 each write their own fixed entry, and any other value, including 0 or a
            // negative mode, falls to the default entry; a first element of another type throws
            // ClassCastException at this cast.
            switch (((SettingsPayload) data.second.first.get(0)).mode) {
                case 1:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 2:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 3:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 4:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 5:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 6:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(!store.endpoint.dirty ? "" : ""));
                    break;
                default:
                    store.params.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
            }
        }

        store.putIfNotEmpty(StringDecryptor.decrypt(""), data.second.second.title);
    }

    @Override
    public final void onFrame(Request2 in) {
        Bundle extras = in.extras;
        // Each extra is copied only when its key is present, so a missing key leaves any earlier
        // value untouched; the int is stored in decimal text, e.g. 7 becomes "7".
        if (extras.containsKey(StringDecryptor.decrypt(""))) {
            store.params.put(StringDecryptor.decrypt(""), Integer.toString(extras.getInt(StringDecryptor.decrypt(""))));
        }
        if (extras.containsKey(StringDecryptor.decrypt(""))) {
            store.params.put(StringDecryptor.decrypt(""), Integer.toString(extras.getInt(StringDecryptor.decrypt(""))));
        }
    }

    @Override
    public final void onReady(ParcelableInfo in) {
        store.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // The level goes through String.valueOf, while the label is stored as is.
        store.params.put(StringDecryptor.decrypt(""), String.valueOf(in.level));
        store.params.put(StringDecryptor.decrypt(""), in.label);
        // The shared map itself is passed, with the same false flag that dispatch uses.
        notifier.log(store.params, false);
    }
}
