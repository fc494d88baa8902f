/*
 * Wraps a remote response object and turns it into local data. The constructor copies the remote
 * item list and the info entry into AdInfo objects once, while toJson reads type, title and extras
 * from the remote object again on each call. Each remote read catches RemoteException, logs it and
 * carries on with a null or empty value, so a remote error does not abort building or serializing.
 * The result is one JSON tree that combines these remote values with the cached AdInfo entries.
 */
package app.ads.core;

import ads.banner.internal.DataParcel;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.BundleJsonConverter;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseInfo {
    /**
     * Filled once in the constructor; null items from the remote list are skipped, so it holds
     * only non-null AdInfo objects.
     */
    public final List<AdInfo> adInfos;
    @Nullable
    public AdInfo extraInfo;
    @Nullable
    public final RemoteResponseInfo remoteInfo;

    public ResponseInfo(@Nullable RemoteResponseInfo remoteInfo2) {
        this.remoteInfo = remoteInfo2;
        this.adInfos = new ArrayList();

        // If a RemoteException is thrown in this block, it is logged and adInfos keeps whatever
        // was added before the failure, possibly nothing.
        if (this.remoteInfo != null) {
            try {
                List remoteAdInfos = this.remoteInfo.getItems();
                if (remoteAdInfos != null) {
                    Iterator it = remoteAdInfos.iterator();
                    while (it.hasNext()) {
                        AdInfo adInfo = null;
                        DataParcel remoteAdInfo = (DataParcel) it.next();
                        if (remoteAdInfo != null) {
                            adInfo = new AdInfo(remoteAdInfo);
                        }
                        if (adInfo != null) {
                            this.adInfos.add(adInfo);
                        }
                    }
                }
            } catch (RemoteException error) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), error);
            }
        }
        RemoteResponseInfo remoteResponseInfo = this.remoteInfo;
        if (remoteResponseInfo != null) {
            // Stays null when getInfo fails or returns null, and in that case extraInfo is left
            // unset.
            DataParcel remoteInfo3 = null;
            try {
                remoteInfo3 = remoteResponseInfo.getInfo();
            } catch (RemoteException error2) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), error2);
            }
            if (remoteInfo3 != null) {
                this.extraInfo = new AdInfo(remoteInfo3);
            }
        }
    }

    @NonNull
    public final JSONObject toJson() throws JSONException {
        String str;
        JSONObject json = new JSONObject();
        String responseId = null;
        try {
            RemoteResponseInfo remoteResponseInfo = this.remoteInfo;
            responseId = remoteResponseInfo != null ? remoteResponseInfo.getType() : null;
        } catch (RemoteException error) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), error);
        }
        // A null type, whether from a missing remote object or a failed read, is written as a
        // decoded default string instead of being left out.
        if (responseId == null) {
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            json.put(StringDecryptor.decrypt(""), responseId);
        }
        try {
            RemoteResponseInfo remoteResponseInfo2 = this.remoteInfo;
            if (remoteResponseInfo2 != null) {
                str = remoteResponseInfo2.getTitle();
            } else {
                str = null;
            }
        } catch (RemoteException error2) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), error2);
            str = null;
        }
        // The title gets the same fallback, so its key is written in every case.
        if (str == null) {
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            json.put(StringDecryptor.decrypt(""), str);
        }
        JSONArray adInfoJsonArray = new JSONArray();
        Iterator it = this.adInfos.iterator();
        while (it.hasNext()) {
            adInfoJsonArray.put(((AdInfo) it.next()).toJson());
        }
        json.put(StringDecryptor.decrypt(""), adInfoJsonArray);
        // Unlike type and title, extraInfo is left out of the JSON entirely when absent.
        if (this.extraInfo != null) {
            json.put(StringDecryptor.decrypt(""), this.extraInfo.toJson());
        }

        // With no remote object an empty Bundle is used, so the extras entry is still written;
        // only a null from getExtras leaves the key out. For example, remoteInfo == null puts the
        // converter's output for an empty Bundle under that key.
        Bundle bundle;
        try {
            RemoteResponseInfo remoteResponseInfo3 = this.remoteInfo;
            if (remoteResponseInfo3 != null) {
                bundle = remoteResponseInfo3.getExtras();
            } else {
                bundle = new Bundle();
            }
        } catch (RemoteException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            bundle = new Bundle();
        }
        if (bundle != null) {
            JSONObject extrasJson = BundleJsonConverter.instance.convert(bundle);
            json.put(StringDecryptor.decrypt(""), extrasJson);
        }
        return json;
    }

    @Nullable
    public static ResponseInfo create(@Nullable RemoteResponseInfo remoteResponseInfo) {
        if (remoteResponseInfo != null) {
            return new ResponseInfo(remoteResponseInfo);
        }
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        // Pretty-prints with two-space indentation; a JSONException yields a decoded fallback
        // string.
        try {
            return this.toJson().toString(2);
        } catch (JSONException ignored) {
            return StringDecryptor.decrypt("");
        }
    }
}
