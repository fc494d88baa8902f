/*
 * Builds a fixed snapshot of an ad response from a settings payload, a placement name, a request
 * tracker and a parsed message, and exposes it through the RemoteResponseStub getters. The
 * constructor sets every field. getInfo is the exception: it reads the tracker's current entry on
 * each call, so it reflects later changes to that tracker. Two feature flags decide whether the
 * extras and the session id are copied from the message.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.RemoteResponseStub;
import ads.banner.internal.DataParcel;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONException;

public final class AdResponseData extends RemoteResponseStub {
    public final String requestId;
    public final String adUnit;
    public final List images;
    public final long timestamp;
    public final Bundle extras;
    public final String adType;
    public final String sessionId;
    public final String creativeId;
    public final RequestTracker adResult;

    public AdResponseData(SettingsPayload config, String placement, RequestTracker adResult, MessageParser resp, String where) {
        this.requestId = config == null ? null : config.host;
        this.adType = where;
        this.creativeId = resp == null ? null : resp.title;
        String fieldName;
        // When the placement matches either decoded name, the unit name is read from the payload
        // JSON under a decoded key. A JSONException leaves it null, and the placement is used
        // instead.
        if (StringDecryptor.decrypt("").equals(placement) || StringDecryptor.decrypt("").equals(placement)) {
            try {
                fieldName = config.payload.getString(StringDecryptor.decrypt(""));
            } catch (JSONException _ignored) {
                fieldName = null;
            }
        } else {
            fieldName = null;
        }
        this.adUnit = fieldName != null ? fieldName : placement;
        this.images = adResult.entries;
        this.adResult = adResult;
        // Wall-clock milliseconds become whole seconds by truncating division, so 5,999 ms gives
        // 5.
        this.timestamp = AppContainer.INSTANCE.timeSource.wallTimeMillis() / 1000L;
        PrefValue extrasKey = Flags3.extrasFlag;
        ParcelHolder holder = ParcelHolder.instance;
        boolean extrasFlag = (Boolean) holder.parcelHelpers.read(extrasKey);
        // Uses an empty Bundle, not null, when the flag is off or there is no message.
        this.extras = (extrasFlag && resp != null) ? resp.extras : new Bundle();
        PrefValue sessionKey = Flags3.sessionFlag;
        boolean sessionFlag = (Boolean) holder.parcelHelpers.read(sessionKey);
        // Uses an empty string rather than null when the flag is off, the message is absent or its
        // kind is empty.
        this.sessionId = (sessionFlag && resp != null && !TextUtils.isEmpty(resp.kind)) ? resp.kind : "";
    }

    @Nullable
    @Override
    public final DataParcel getInfo() {
        // Read from the tracker on each call; the result is null when no tracker is held.
        RequestTracker result = this.adResult;
        DataParcel payload = null;
        if (result != null) {
            DataParcel item = result.currentEntry;
            payload = item;
        }
        return payload;
    }

    @Override
    public final List getItems() {
        return this.images;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    /**
     * The getters map crosswise: getName returns the where argument, getType returns the config
     * host, and getTitle returns the resolved unit name.
     */
    @Override
    public final String getName() {
        return this.adType;
    }

    @Override
    public final String getType() {
        return this.requestId;
    }

    @Override
    public final String getTitle() {
        return this.adUnit;
    }
}
