package app.core.internal;

import android.os.Parcel;

public final class WriteTask implements Action2 {
    public final RemoteServiceInterface session;
    public final String tag;
    public final String value;

    public WriteTask(RemoteServiceInterface session, String tag, String value) {
        this.session = session;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void accept(Object proxy) {
        RemoteServiceInterface fieldId = this.session;
        RemoteProxy2 proxy2 = (ReportingServiceProxy) proxy;
        NameCodePair fieldVal = new NameCodePair(((NameCodeStub)fieldId).name, ((NameCodeStub)fieldId).code);
        String title = this.tag;
        String message = this.value;
        Parcel aSdkReportingExtendableMessageNano = proxy2.obtainParcel();
        ParcelUtils.writeNameCode(aSdkReportingExtendableMessageNano, fieldVal);
        aSdkReportingExtendableMessageNano.writeString(title);
        aSdkReportingExtendableMessageNano.writeString(message);
        proxy2.transact(2, aSdkReportingExtendableMessageNano);
    }
}
