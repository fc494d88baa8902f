/*
 * Sends a request made of a URL and flattened headers to a bound remote service. It connects a new
 * ConnectionClient2 on a shared background looper; once ResultCallback15 completes settableFuture,
 * RemoteCallTransform makes the call on the cached executor. The calling thread blocks until a
 * ParcelFileDescriptor arrives or the Flags3.parcelRequestTimeoutMs timeout expires, and the
 * elapsed time is logged either way. The reply is decoded into ParcelData and becomes a
 * NetworkResponse, or an ApiException when its enabled flag is set.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;
import app.parcel.BaseParcelable;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class ParcelRequestLoader implements RequestFactory4 {
    /**
     * Volatile so that a client assigned on the calling thread is visible to FlushRunnable2, which
     * receives this loader and runs on the cached executor.
     */
    public volatile ConnectionClient2 loader;
    public final Context context;

    public ParcelRequestLoader(Context context) {
        this.context = context;
    }

    @Override
    @Nullable
    public final NetworkResponse create(Request request) throws ApiException {
        Map headers = request.getHeaders();
        int size = headers.size();
        // Both arrays are sized from headers.size() and filled in the same iteration order, so
        // name i and value i always come from the same entry. An empty map gives two empty arrays.
        String[] headerNames = new String[size];
        String[] headerValues = new String[size];
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            headerNames[index] = (String) entry.getKey();
            headerValues[index] = (String) entry.getValue();
            index++;
        }
        ParcelableStrings parcelableStrings = new ParcelableStrings(request.url, headerNames, headerValues);
        AppContainer serviceHelper = AppContainer.INSTANCE;
        long now = serviceHelper.timeSource.elapsedRealtimeMillis();
        ParcelFileDescriptor descriptor;
        try {
            ListenableValueFuture settableFuture = new ListenableValueFuture();
            // Each call creates a new client, which replaces any earlier one held in this field.
            loader = new ConnectionClient2(this.context, serviceHelper.backgroundLooper.acquireLooper(), new ResultCallback15(this, settableFuture), new ErrorReporter6(settableFuture));
            loader.connect();
            ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
            ListenableFuture transformFuture = Futures.transformAsync(settableFuture,
                    new RemoteCallTransform(parcelableStrings), listeningExecutor);
            // The flag must hold an Integer count of milliseconds. If the timeout expires, get
            // throws ExecutionException and create returns null.
            ListenableFuture withTimeoutFuture = Futures.withTimeout(transformFuture,
                ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.parcelRequestTimeoutMs)).intValue(),
                TimeUnit.MILLISECONDS,
                AppExecutors.scheduledExecutor);

            // This listener runs after success, failure or timeout alike.
            withTimeoutFuture.addListener(new FlushRunnable2(this), listeningExecutor);
            descriptor = (ParcelFileDescriptor) withTimeoutFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            // Interruption, a failed connection and a timeout all come back as a null response,
            // not as an exception.
            return null;
        } finally {
            // This block runs on every path, including the early null return. It measures with
            // elapsedRealtimeMillis, so changes to the wall clock do not skew the duration.
            long now2 = serviceHelper.timeSource.elapsedRealtimeMillis();
            DebugLog.logVerbose(
                    StringDecryptor.decrypt("") + (now2 - now) + StringDecryptor.decrypt("")
            );
        }
        return declared(descriptor);
    }

    /**
     * The reply either already holds an unparcelled payload or carries a pipe descriptor. Both
     * forms end up as ParcelData, or as null if nothing could be read.
     */
    private NetworkResponse declared(ParcelFileDescriptor declared) throws ApiException {
        PipedParcelable pipedParcelable = new PipedParcelable(declared);
        Parcelable.Creator<ParcelData> creator = ParcelData.CREATOR;
        BaseParcelable parcelable = null;
        if (!pipedParcelable.hasDescriptor) {
            parcelable = (BaseParcelable) pipedParcelable.payload;
        } else if (pipedParcelable.descriptor == null) {
            AdLogger.error(StringDecryptor.decrypt(""));
        } else {
            // The pipe carries a length-prefixed marshalled Parcel
            DataInputStream stream = new DataInputStream(
                    new ParcelFileDescriptor.AutoCloseInputStream(pipedParcelable.descriptor));
            int length = 0;
            byte[] bytes = null;
            try {
                // Example: if the stream starts with 120, the next 120 bytes are read. A shorter
                // stream makes readFully throw EOFException, which is caught here as an
                // IOException.
                length = stream.readInt();
                bytes = new byte[length];
                stream.readFully(bytes, 0, length);
            } catch (IOException e) {
                AdLogger.logException(StringDecryptor.decrypt(""), e);
                // A failed read leaves bytes null, so decoding is skipped and the method returns
                // null.
                bytes = null;
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            if (bytes != null) {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, length);
                    // unmarshall leaves the read position at the end, so it must be reset to 0
                    // before the creator reads.
                    parcel.setDataPosition(0);
                    pipedParcelable.payload = creator.createFromParcel(parcel);
                } finally {
                    // Parcels come from a pool, so this one is recycled even if createFromParcel
                    // throws.
                    parcel.recycle();
                }
                // The decoded payload is cached and hasDescriptor cleared, so this holder will not
                // read the pipe again.
                pipedParcelable.hasDescriptor = false;
                parcelable = (BaseParcelable) pipedParcelable.payload;
            }
        }
        ParcelData parcelData = (ParcelData) parcelable;
        if (parcelData == null) {
            return null;
        }
        // A set enabled flag marks the reply as an error, and its name becomes the ApiException
        // message.
        if (parcelData.enabled) {
            throw new ApiException(parcelData.name);
        }
        String[] keys = parcelData.keys;
        String[] values = parcelData.values;
        // Header arrays of different lengths mean the reply is malformed; it becomes null rather
        // than a guess at the pairing.
        if (keys.length != values.length) {
            return null;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        HashMap hashMap = new HashMap<>();
        for (int i = 0; i < parcelData.keys.length; i++) {
            hashMap.put(parcelData.keys[i], parcelData.values[i]);
        }
        int priority = parcelData.priority;
        byte[] data = parcelData.data;
        boolean compressed = parcelData.compressed;
        return new NetworkResponse(priority, data, hashMap, NetworkResponse.normalize(hashMap), compressed);
    }
}
