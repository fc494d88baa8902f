/*
 * When run, packs a name, a value and a numeric code into a string map and passes it to
 * StoredItem.dispatch with the stored sender.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import java.util.HashMap;

public final class ReportTask10 implements Runnable {
    public final String name;
    public final String value;
    public final int code;
    public final StoredItem sender;

    public ReportTask10(StoredItem sender, String str, String str2, int i) {
        this.name = str;
        this.value = str2;
        this.code = i;
        this.sender = sender;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        // The first key is the return value of UiHelper.putDecodedValue, which is also handed the
        // map itself.
        hashMap.put(UiHelper.putDecodedValue("", hashMap, StringDecryptor.decrypt(""), ""), this.name);
        hashMap.put(StringDecryptor.decrypt(""), this.value);
        // The code is stored as decimal text, so 42 becomes the string "42".
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(this.code));
        StringDecryptor.decrypt("");
        StoredItem.dispatch(this.sender, hashMap);
    }
}
