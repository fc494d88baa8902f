/*
 * Keeps per-key metadata about services. Only the first register call for a key records anything:
 * two version triples read from the service and an enabled flag. Later calls for that key return
 * early. get is synchronized. findFirst returns the entry for the first key in list order that has
 * one, and getVersionName formats the primary triple.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProviderRegistry2 {

    public final Map entries = new HashMap();

    public synchronized void register(String key, ServiceHolder service) {
        if (entries.containsKey(key)) {
            return;
        }

        IntTriple a = null;
        IntTriple b = null;
        try {
            // Any Throwable from the version calls is wrapped, then dropped, leaving the triple
            // null, so one failing service can't abort registration.
            a = service != null ? service.service.getVersionInfo() : null;
        } catch (Throwable e) {
            try {
                throw new WrappedException2(e);
            } catch (WrappedException2 wrapped) {
            }
            a = null;
        }

        try {
            b = service != null ? service.service.getSDKVersionInfo() : null;
        } catch (Throwable e) {
            try {
                throw new WrappedException2(e);
            } catch (WrappedException2 wrapped) {
            }
            b = null;
        }
        boolean enabled = true;
        PrefValue flagKey = Flags3.FLAG_ENABLED;

        // If the flag is true, the entry is enabled only when the service is non-null and connect
        // doesn't throw WrappedException2. If it is false, the entry is always enabled, even with
        // a null service.
        boolean disable = ((Boolean) ParcelHolder.instance.parcelHelpers.get(flagKey)).booleanValue();

        if (disable) {
            enabled = false;
            if (service != null) {
                try {
                    service.connect();
                    enabled = true;
                } catch (WrappedException2 e) {
                }
            }
        }

        // A null service is still registered, with both triples null.
        EntryMetadata entry = new EntryMetadata(key, a, b, enabled);

        entries.put(key, entry);
    }

    public synchronized EntryMetadata get(String key) {
        return (EntryMetadata) entries.get(key);
    }

    /**
     * Not synchronized as a whole: each get call locks separately, so entries may be added between
     * lookups.
     */
    public EntryMetadata findFirst(List keys) {
        for (String key : (List<String>) keys) {
            EntryMetadata e = get(key);
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    public String getVersionName(String callerKey) {

        EntryMetadata e = get(callerKey);
        // Returns an empty string when the key is unknown or its primary triple is null.
        return e != null && e.primary != null ? e.primary.toString() : "";
    }

    public ProviderRegistry2() {
    }
}
