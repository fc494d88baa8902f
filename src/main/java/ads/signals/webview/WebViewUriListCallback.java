/*
 * Handles a future that yields a list of URIs. It first bumps the manager's injection counter if
 * the list has a click URI, then passes the list to the message callback. If click tracking is
 * enabled on the manager or forceSend is set, it sends a report per URI. Click URIs get the
 * signals endpoint inserted as a query parameter; other URIs are sent only while the
 * click-tracking flag is on. On failure the error message goes to the callback, and a
 * RemoteException from the callback is logged, not rethrown.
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

import java.util.List;

public final class WebViewUriListCallback implements ResultCallback9 {
    public final boolean forceSend;
    public final IMessageCallback messageSink;
    public final AdSignalManager signalManager;

    public WebViewUriListCallback(AdSignalManager adSignalManager, IMessageCallback iMessageCallback, boolean z) {
        this.messageSink = iMessageCallback;
        this.forceSend = z;
        this.signalManager = adSignalManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<Uri> list = (List<Uri>) obj;
        try {
            AdSignalManager adSignalManager = this.signalManager;
            // Count at most one click URI per batch
            for (Uri uri : list) {
                // A list with three click URIs still adds one. Counting runs before the callback,
                // so it happens even if the callback then throws.
                if (adSignalManager.isClickUri(uri)) {
                    adSignalManager.injectionCount.getAndIncrement();
                    break;
                }
            }
            this.messageSink.onItemsUpdated(list);
            // forceSend overrides the manager's clickTrackingEnabled for this batch only.
            if (this.signalManager.clickTrackingEnabled || this.forceSend) {
                for (Uri next : list) {
                    ReportSender eventSender;
                    if (this.signalManager.isClickUri(next)) {
                        String signalsEndpoint = this.signalManager.signalsEndpoint;
                        StringDecryptor.decrypt("");
                        // next is replaced by the rewritten URI, so the report carries the
                        // endpoint parameter.
                        next = AdSignalManager.insertParameterIntoUri(next, signalsEndpoint, StringDecryptor.decrypt(""));
                        eventSender = this.signalManager.eventSink;
                    } else {
                        PrefValue prefValue = Flags3.clickTrackingKey;
                        // The flag is read again for each URI; continue skips only this URI.
                        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)).booleanValue()) {
                            continue;
                        }
                        eventSender = this.signalManager.eventSink;
                    }
                    eventSender.sendReport(next.toString(), null);
                }
            }
        } catch (RemoteException e) {
            // If onItemsUpdated throws, the counter has already moved but no report is sent.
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
