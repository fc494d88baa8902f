/*
 * Handles a future that yields a list of URIs. On success it first hands the list to the message
 * callback. Then, if the manager has signals enabled or forceSend is set, it sends a report for
 * each URI. Signal URIs get the signals endpoint inserted as a query parameter first; other URIs
 * are sent only while the click-tracking flag is on. On failure the error message goes to the
 * callback. A RemoteException from the callback is logged and not rethrown.
 */
package ads.signals.webview;

import ads.banner.internal.ParcelHolder;
import app.core.internal.ReportSender;
import app.core.internal.Flags3;
import app.core.internal.IMessageCallback;
import app.core.internal.Logger3;
import app.core.internal.PrefValue;
import app.core.internal.ResultCallback9;
import app.listeners.StringDecryptor;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public final class WebViewUriCallback implements ResultCallback9 {
    public final boolean forceSend;
    public final IMessageCallback messageSink;
    public final AdSignalManager signalManager;

    public WebViewUriCallback(AdSignalManager adSignalManager, IMessageCallback iMessageCallback, boolean z) {
        this.messageSink = iMessageCallback;
        this.forceSend = z;
        this.signalManager = adSignalManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList<Uri> arrayList = (ArrayList<Uri>) obj;
        try {
            this.messageSink.onItemsUpdated(arrayList);
            // forceSend overrides the manager's signalsEnabled for this batch only.
            if (this.signalManager.signalsEnabled || this.forceSend) {
                Iterator<Uri> it = arrayList.iterator();
                while (it.hasNext()) {
                    Uri next = it.next();
                    ReportSender eventSender;
                    if (this.signalManager.isSignalUri(next)) {
                        String signalsEndpoint = this.signalManager.signalsEndpoint;
                        StringDecryptor.decrypt("");
                        // The rewritten URI replaces next, so the report goes to the URI carrying
                        // the endpoint parameter, not the original.
                        next = AdSignalManager.insertParameterIntoUri(next, signalsEndpoint, StringDecryptor.decrypt(""));
                        eventSender = this.signalManager.eventSink;
                    } else {
                        PrefValue prefValue = Flags3.clickTrackingKey;
                        // The flag is read again for each URI; continue skips only this URI, and
                        // the rest of the list is still processed.
                        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)).booleanValue()) {
                            continue;
                        }
                        eventSender = this.signalManager.eventSink;
                    }
                    eventSender.sendReport(next.toString(), null);
                }
            }
        } catch (RemoteException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            IMessageCallback iMessageCallback = this.messageSink;
            // A throwable with no message appends the text "null".
            iMessageCallback.onMessage(StringDecryptor.decrypt("") + th.getMessage());
        } catch (RemoteException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }
}
