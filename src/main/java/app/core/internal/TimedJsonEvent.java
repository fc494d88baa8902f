/*
 * Builds a JSON event record. The constructor stores banner and interstitial info from the service
 * along with the event name. recordAndFinish adds a value and, when the matching flags are on, the
 * elapsed time and the attempt number. It then delivers the payload to the future exactly once.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

/** Timed JSON event recording. */
public final class TimedJsonEvent extends RemoteCallbackStub {
    public static final int VERSION = 0;
    public final JSONObject payload = new JSONObject();
    public final IAdService session;
    public final String name;
    public final ListenableValueFuture sink;
    public final long startTime;
    public boolean finished = false;

    public TimedJsonEvent(final String eventName, IAdService versionAccess, ListenableValueFuture valueFuture, final long timestamp) {
        this.sink = valueFuture;
        this.name = eventName;
        this.session = versionAccess;
        this.startTime = timestamp;
        // Any JSON, null or remote failure while filling the first fields is ignored, so the event
        // is still created with whatever fields were added before the failure.
        try {
            payload.put(StringDecryptor.decrypt(""), versionAccess.getBannerAdInfo().toString());
            payload.put(StringDecryptor.decrypt(""), versionAccess.getInterstitialAdInfo().toString());
            payload.put(StringDecryptor.decrypt(""), eventName);
        } catch (JSONException | NullPointerException | RemoteException ignored) {
        }
    }

    public final synchronized void recordAndFinish(String value, int attemptNumber) {
        // Because the method is synchronized and the flag is set only after delivery, only the
        // first call sets the sink's result, and later calls return at once.
        if (finished) return;

        try {
            payload.put(StringDecryptor.decrypt(""), value);
            PrefValue timingFlag = Flags3.TIMING;
            ParcelHolder registry = ParcelHolder.instance;
            if ((Boolean) registry.parcelHelpers.get(timingFlag)) {
                // Elapsed time is the current wall time minus startTime; for example, a start of
                // 1000 ms and a current time of 1250 ms stores 250.
                payload.put(StringDecryptor.decrypt(""), AppContainer.INSTANCE.timeSource.wallTimeMillis() - startTime);
            }
            PrefValue attemptFlag = Flags3.ATTEMPT;
            if ((Boolean) registry.parcelHelpers.get(attemptFlag)) {
                payload.put(StringDecryptor.decrypt(""), attemptNumber);
            }
        } catch (JSONException ignored) {
        }
        // The payload is delivered even when a put above failed, holding the fields that were
        // added up to that point.
        sink.setResult(payload);
        finished = true;
    }
}
