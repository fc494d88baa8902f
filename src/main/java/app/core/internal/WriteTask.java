/*
 * Sends one-way transaction 2 to a remote proxy, carrying the session's name and count followed by
 * the tag and value strings.
 */
package app.core.internal;

import android.os.Parcel;

public final class WriteTask implements Action2 {
    public final EventParams session;
    public final String tag;
    public final String value;

    public WriteTask(EventParams session, String tag, String value) {
        this.session = session;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void accept(Object proxy) {
        EventParams fieldId = this.session;
        // Any proxy that is not a BinderProxy2 fails with ClassCastException.
        RemoteProxy2 proxy2 = (BinderProxy2) proxy;
        StringIntPair fieldVal = new StringIntPair(fieldId.getName(), fieldId.getCount());
        String title = this.tag;
        String message = this.value;
        // Write order is name/count pair, tag, then value; the receiver must read in this order.
        Parcel aSdkReportingExtendableMessageNano = proxy2.obtainParcel();
        ParcelUtils.writeNameCode(aSdkReportingExtendableMessageNano, fieldVal);
        aSdkReportingExtendableMessageNano.writeString(title);
        aSdkReportingExtendableMessageNano.writeString(message);
        proxy2.transactVoid(2, aSdkReportingExtendableMessageNano);
    }
}
