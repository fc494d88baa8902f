/*
 * Forwards an ad error from a mediation adapter to a remote service callback. It logs the details
 * first, then sends three calls in order: the converted error, the code with its domain, and the
 * code as a priority.
 */
package app.core.internal;

import android.os.RemoteException;

import app.ads.core.AdError;
import app.ads.callback.AdErrorHandler;
import resources.strings.Stable6;

public final class EventForwarder3 implements AdErrorHandler {
    public final ServiceCallback3 callback;
    public final MediationAdapterWrapper wrapper;

    public EventForwarder3(MediationAdapterWrapper mediationAdapterWrapper, ServiceCallback3 serviceCallback3) {
        this.callback = serviceCallback3;
        this.wrapper = mediationAdapterWrapper;
    }

    @Override
    public final void handleMessage(AdError adError) {
        try {
            // The log line joins the adapter's canonical class name with the error code, domain
            // and message.
            Logger3.debug(this.wrapper.adapterObject.getClass().getCanonicalName() + Stable6.decrypt("") + adError.getCode() + Stable6.decrypt("") + adError.domain + Stable6.decrypt("") + adError.message);
            this.callback.sendEvent(adError.toAdError());
            this.callback.reportError(adError.getCode(), adError.domain);
            this.callback.setPriority(adError.getCode());
        } catch (RemoteException e) {
            // A RemoteException from any of the three calls is logged, and the remaining calls are
            // skipped.
            Logger3.errorWithThrowable("", e);
        }
    }
}
