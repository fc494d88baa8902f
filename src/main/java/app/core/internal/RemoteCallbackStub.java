/*
 * Decodes incoming binder transactions and routes them into the TimedJsonEvent this object must be
 * at runtime. Code 1 delivers a result string; codes 2 and 3 pass a message or a ParcelableInfo
 * title to recordAndFinish. Each path works under the event's lock.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Parcel;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;

import org.json.JSONException;

public abstract class RemoteCallbackStub extends BinderBase implements RemoteInterface {
    public RemoteCallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            String readString2 = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            // The cast assumes every concrete subclass is a TimedJsonEvent; any other subclass
            // fails here with ClassCastException.
            TimedJsonEvent timedJsonEvent = (TimedJsonEvent) this;
            synchronized (timedJsonEvent) {
                // Once finished is set, later code-1 calls are ignored, so the first result
                // delivered wins.
                if (!timedJsonEvent.finished) {
                    // A null result is not put into the payload. It goes to recordAndFinish with
                    // 2, as the code-2 and code-3 paths do.
                    if (readString2 == null) {
                        String decrypt = StringDecryptor.decrypt("");
                        synchronized (timedJsonEvent) {
                            timedJsonEvent.recordAndFinish(decrypt, 2);
                        }
                    } else {
                        try {
                            timedJsonEvent.payload.put(StringDecryptor.decrypt(""), readString2);
                            // Each optional field depends on its own flag. The duration is the
                            // current wall time minus startTime.
                            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.durationEnabled)).booleanValue()) {
                                timedJsonEvent.payload.put(StringDecryptor.decrypt(""), AppContainer.INSTANCE.timeSource.wallTimeMillis() - timedJsonEvent.startTime);
                            }
                            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.zeroEnabled)).booleanValue()) {
                                timedJsonEvent.payload.put(StringDecryptor.decrypt(""), 0);
                            }
                        } catch (JSONException e) {
                            // the payload is still reported without the remaining fields
                        }
                        // The payload is delivered even if a put above failed. finished is set
                        // only after setResult returns.
                        timedJsonEvent.sink.setResult(timedJsonEvent.payload);
                        timedJsonEvent.finished = true;
                    }
                }
            }
        } else if (i == 2) {
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            TimedJsonEvent timedJsonEvent2 = (TimedJsonEvent) this;
            synchronized (timedJsonEvent2) {
                timedJsonEvent2.recordAndFinish(readString, 2);
            }
        } else if (i == 3) {
            ParcelableInfo parcelableInfo = (ParcelableInfo) ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            TimedJsonEvent timedJsonEvent3 = (TimedJsonEvent) this;
            synchronized (timedJsonEvent3) {
                timedJsonEvent3.recordAndFinish(parcelableInfo.title, 2);
            }
        } else {
            return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
