/*
 * Runnable that flattens two strings, several timestamps, a flag and two counts into a string map
 * and hands it to StoredItem.dispatch with the stored sender. All keys come from StringDecryptor;
 * numbers are rendered in decimal by Long.toString and Integer.toString.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;
import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;

import java.util.HashMap;
import java.util.Map;

public final class ReportTask9 implements Runnable {
    public final String first;
    public final String second;
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final long timeD;
    public final long timeE;
    public final boolean flag;
    public final int countA;
    public final int countB;
    public final StoredItem sender;

    @Override
    public void run() {

        Map<String, String> childMap = new HashMap<>();
        // The first key comes from UiHelper.putDecodedValue, which also receives the map itself.
        childMap.put(UiHelper.putDecodedValue("", childMap, StringDecryptor.decrypt(""), ""), this.first);
        childMap.put(StringDecryptor.decrypt(""), this.second);
        Map<String, String> metrics = childMap;

        metrics.put(StringDecryptor.decrypt(""), Long.toString(this.timeA));
        metrics.put(StringDecryptor.decrypt(""), Long.toString(this.timeB));

        // timeC, timeD, timeE and the current wall-clock time from AppContainer's time source are
        // added only when the timing flag in ParcelHolder's parcelHelpers holds true.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.timingFlag)) {
            metrics.put(StringDecryptor.decrypt(""), Long.toString(this.timeC));
            metrics.put(StringDecryptor.decrypt(""), Long.toString(this.timeD));
            metrics.put(StringDecryptor.decrypt(""), Long.toString(this.timeE));
            metrics.put(StringDecryptor.decrypt(""), Long.toString(AppContainer.INSTANCE.timeSource.wallTimeMillis()));
        }

        // The flag is not sent as a boolean; it selects one of two decrypted strings as the value.
        metrics.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(true != this.flag ? "" : ""));
        metrics.put(StringDecryptor.decrypt(""), Integer.toString(this.countA));
        metrics.put(StringDecryptor.decrypt(""), Integer.toString(this.countB));

        StoredItem.dispatch(this.sender, metrics);
    }

    /**
     * The sender is the first parameter but is assigned last; the order has no effect.
     */
    public ReportTask9(final StoredItem eventSender, final String first, final String second, final long timeA, final long timeB,
                        final long timeC, final long timeD, final long timeE, final boolean flag, final int countA, final int countB) {
        this.first = first;
        this.second = second;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.timeD = timeD;
        this.timeE = timeE;
        this.flag = flag;
        this.countA = countA;
        this.countB = countB;
        this.sender = eventSender;
    }
}
