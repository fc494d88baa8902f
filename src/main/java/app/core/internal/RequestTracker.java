/*
 * Keeps an ordered history of response entries, indexed by keyOf() in a map and by position in a
 * list, with both holding the same DataParcel objects. addEntry() inserts at most one entry per
 * key. updateEntry() fills in an entry's timestamp and attachment and may mark it current.
 * rewindTo() moves the current pointer back and clears every entry after it. The key is the
 * subtitle or the label depending on a flag, so lookups only find entries stored under the same
 * choice of field.
 */
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.banner.internal.DataParcel;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class RequestTracker {
    public final Map entriesByKey;
    public final List entries;
    public DeviceInfo deviceInfo = null;
    /** The response info of the latest response (ResponseDispatcher sets it). */
    public MessageParser listener = null;
    public SettingsPayload firstRequest = null;
    public DataParcel currentEntry = null;
    public final String tag;

    public final synchronized void addEntry(SettingsPayload clientInfo, int index) {
        String mapKey = keyOf(clientInfo);
        // Duplicate keys are ignored, so the first response for a key keeps its slot.
        if (entriesByKey.containsKey(mapKey)) {
            return;
        }
        Bundle bundle = new Bundle();
        Iterator<String> it = clientInfo.payload.keys();
        while (it.hasNext()) {
            String key = it.next();
            // Payload values that cannot be read as strings are skipped; the rest of the entry is
            // still built.
            try {
                bundle.putString(key, clientInfo.payload.getString(key));
            } catch (JSONException ignored) {
            }
        }
        String advId = "";
        String userId = "";
        String appKey = "";
        String platform = "";
        // The four campaign fields stay empty strings unless this flag is on.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useCampaignInfo)) {
            advId = clientInfo.partner;
            userId = clientInfo.campaign;
            appKey = clientInfo.bundle;
            platform = clientInfo.store;
        }
        DataParcel dataParcel = new DataParcel(clientInfo.source, 0L, null, bundle,
            advId, userId, appKey, platform);
        try {
            entries.add(index, dataParcel);
        } catch (IndexOutOfBoundsException e) {
            String message = StringDecryptor.decrypt("");
            ErrorReporter4.create(
                AppContainer.INSTANCE.appState.appContext,
                AppContainer.INSTANCE.appState.config).report(e, message);
        }
        entriesByKey.put(mapKey, dataParcel);
    }

    public final void updateEntry(SettingsPayload clientInfo, long timestamp,
                            @Nullable ParcelableInfo value, boolean active) {
        String mapKey = keyOf(clientInfo);
        if (entriesByKey.containsKey(mapKey)) {
            // Only the first entry ever updated is kept as firstRequest; an unknown key changes
            // nothing at all.
            if (firstRequest == null) {
                firstRequest = clientInfo;
            }
            DataParcel dataParcel = (DataParcel) entriesByKey.get(mapKey);
            dataParcel.timestamp = timestamp;
            dataParcel.attachment = value;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useCurrentEntry) && active) {
                currentEntry = dataParcel;
            }
        }
    }

    public final void rewindTo(SettingsPayload clientInfo) {
        Object entry = entriesByKey.get(keyOf(clientInfo));
        int index = entries.indexOf(entry);
        // If the key is unknown, the current entry's position is used instead; if that is also
        // missing, nothing changes.
        if (index < 0 || index >= entriesByKey.size()) {
            index = entries.indexOf(currentEntry);
        }
        if (index < 0 || index >= entriesByKey.size()) {
            return;
        }
        currentEntry = (DataParcel) entries.get(index);
        // Entries after the chosen one lose their timestamp and attachment; for example, with
        // three entries and index 0, entries 1 and 2 are reset.
        for (int i = index + 1; i < entries.size(); i++) {
            DataParcel future = (DataParcel) entries.get(i);
            future.timestamp = 0L;
            future.attachment = null;
        }
    }

    public static String keyOf(SettingsPayload clientInfo) {
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useSubtitleKey)) {
            return clientInfo.subtitle;
        }
        return clientInfo.label;
    }

    public RequestTracker(String tag) {
        this.entriesByKey = Collections.synchronizedMap(new HashMap());
        this.entries = Collections.synchronizedList(new ArrayList());
        this.tag = tag;
    }
}
