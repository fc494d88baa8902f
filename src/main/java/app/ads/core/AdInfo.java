package app.ads.core;

import ads.banner.internal.DataParcel;

import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/** What one ad network answered to a request: its adapter, latency, error and credentials. */
public final class AdInfo {
    public final DataParcel data;

    public AdInfo(DataParcel data) {
        this.data = data;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecryptor.decrypt(""), data.id_);
        json.put(StringDecryptor.decrypt(""), data.timestamp);
        json.put(StringDecryptor.decrypt(""), data.name);
        json.put(StringDecryptor.decrypt(""), data.url);
        json.put(StringDecryptor.decrypt(""), data.mediaType);
        json.put(StringDecryptor.decrypt(""), data.sourceName);
        JSONObject credentials = new JSONObject();
        for (String key : data.extras.keySet()) {
            credentials.put(key, data.extras.get(key));
        }
        json.put(StringDecryptor.decrypt(""), credentials);
        if (data.attachment == null) {
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            json.put(StringDecryptor.decrypt(""), data.attachment.toInfo().toJson());
        }
        return json;
    }
}
