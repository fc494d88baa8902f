/*
 * When run, packs an app id, a version name and two integers into a string map together with a
 * fixed entry, and hands the map to StoredItem.dispatch for the stored client.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import java.util.HashMap;

public final class ReportRunnable2 implements Runnable {
    public final String appId;
    public final String versionName;
    public final int code;
    public final int flags;
    public final StoredItem client;

    public ReportRunnable2(StoredItem client, String str, String str2, int i, int i2) {
        this.appId = str;
        this.versionName = str2;
        this.code = i;
        this.flags = i2;
        this.client = client;
    }

    @Override
    public final void run() {
        String str = this.appId;
        String str2 = this.versionName;
        int i = this.code;
        int i2 = this.flags;
        StoredItem reportClient = this.client;
        HashMap hashMap = new HashMap();
        // The first key is whatever UiHelper.putDecodedValue returns; the map is also passed to
        // that call.
        hashMap.put(UiHelper.putDecodedValue("", hashMap, StringDecryptor.decrypt(""), ""), str);
        hashMap.put(StringDecryptor.decrypt(""), str2);
        // Integers are stored as decimal text, e.g. a code of 42 becomes "42".
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(i));
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(i2));
        hashMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        StringDecryptor.decrypt("");
        StoredItem.dispatch(reportClient, hashMap);
    }
}
