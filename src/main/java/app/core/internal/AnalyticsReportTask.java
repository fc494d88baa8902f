/*
 * Holds ten report values from construction and, when run, puts them into a string-keyed map that
 * it passes to StoredItem.dispatch along with the owning StoredItem. Every value goes in as a
 * String. The ints and longs are converted with toString, and the boolean becomes one of two
 * decrypted literals. No work happens until run is called.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import java.util.HashMap;

public final class AnalyticsReportTask implements Runnable {
    public final long longA;
    public final long longB;
    public final boolean flag;
    public final int intA;
    public final int intB;
    public final int intC;
    public final int intD;
    public final StoredItem owner;
    public final String first;
    public final String second;

    public AnalyticsReportTask(StoredItem reporter, String str, String str2, int i, int i2, long j, long j2, boolean z, int i3, int i4) {
        this.first = str;
        this.second = str2;
        this.intA = i;
        this.intB = i2;
        this.longA = j;
        this.longB = j2;
        this.flag = z;
        this.intC = i3;
        this.intD = i4;
        this.owner = reporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HashMap hashMap = new HashMap();
        // The first key comes from UiHelper.putDecodedValue, which is also handed the map itself.
        hashMap.put(UiHelper.putDecodedValue("", hashMap, StringDecryptor.decrypt(""), ""), this.first);
        hashMap.put(StringDecryptor.decrypt(""), this.second);
        // Numbers are stored in decimal text form. For example, intA 42 becomes "42".
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(this.intA));
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(this.intB));
        hashMap.put(StringDecryptor.decrypt(""), Long.toString(this.longA));
        hashMap.put(StringDecryptor.decrypt(""), Long.toString(this.longB));
        // The flag picks which of two literals is decrypted as its stored value.
        String flagValue = StringDecryptor.decrypt(true != this.flag ? "" : "");
        hashMap.put(StringDecryptor.decrypt(""), flagValue);
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(this.intC));
        hashMap.put(StringDecryptor.decrypt(""), Integer.toString(this.intD));
        StringDecryptor.decrypt("");
        // The finished map and the owner go together to the static dispatcher.
        StoredItem.dispatch(this.owner, hashMap);
    }
}
