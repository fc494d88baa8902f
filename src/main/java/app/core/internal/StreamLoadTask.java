/*
 * Fetches a ParcelFileStream for info from the connected remote service, using requestStatus when
 * the feature client reports support and requestInfo otherwise. When a descriptor is present, the
 * stream is wrapped in a TrackedInputStream, one byte is peeked to confirm it is not empty, and
 * the future is completed with a StreamRequest describing the stream. A missing descriptor, an
 * empty stream, an IOException or a RemoteException instead fails the future and releases
 * callbacks.owner through SessionHolder2.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import java.io.IOException;
import java.io.PushbackInputStream;

/**
 * Requests a stream for a {@link DeepLinkInfo} from the remote service and completes a
 * {@link ListenableValueFuture} with the result.
 */
public final class StreamLoadTask implements Runnable {

    public final ConnectionCallbacks callbacks;
    public final FeatureAvailabilityClient featureClient;
    public final DeepLinkInfo info;
    public final ListenableValueFuture future;

    public StreamLoadTask(ConnectionCallbacks callbacks,
                          FeatureAvailabilityClient featureClient,
                          DeepLinkInfo info,
                          ListenableValueFuture future) {

        this.callbacks = callbacks;
        this.featureClient = featureClient;
        this.info = info;
        this.future = future;
    }

    @Override
    public final void run() {

        ConnectionCallbacks callback = callbacks;
        FeatureAvailabilityClient client = featureClient;
        ListenableValueFuture future = this.future;

        try {

            RemoteServiceProxy2 remote = (RemoteServiceProxy2) client.getConnectedService();

            boolean isFeatureSupported = client.isFeatureSupported();

            DeepLinkInfo ourInfo = info;

            ParcelFileStream parcelFileStream =
                    isFeatureSupported
                        ? remote.requestStatus(ourInfo)
                        : remote.requestInfo(ourInfo);

            // A missing descriptor fails the future with a RuntimeException, which the catch below
            // would not handle, so this path releases the owner itself and returns.
            if (!parcelFileStream.hasDescriptor()) {

                RuntimeException runtimeException =
                        new RuntimeException(StringDecryptor.decrypt(""));

                ListenableValueFuture.checkState(future.future.setFailure(runtimeException));

                SessionHolder2.release(callback.owner);

                return;
            }

            PushbackInputStream stream =
                    new TrackedInputStream(callback, parcelFileStream.openStream());

            // Reading one byte detects an empty stream before the future completes; unread pushes
            // it back, so a consumer's first read still returns that same byte.
            int nextByte = stream.read();

            if (nextByte == -1) {
                // An empty stream raises IOException, which the catch below turns into a logged
                // failure, a failed future and a release.
                throw new IOException(StringDecryptor.decrypt(""));
            }

            stream.unread(nextByte);

            // The wrapped stream, not the raw one, goes into the request, so later reads pass
            // through TrackedInputStream.
            StreamRequest optional =
                    new StreamRequest(
                            stream,
                            parcelFileStream.isEncrypted(),
                            parcelFileStream.isCached(),
                            parcelFileStream.getLength(),
                            parcelFileStream.isSeekable());

            ListenableValueFuture.checkState(future.future.setValue(optional));
        } catch (IOException | RemoteException exception) {

            // Only IOException and RemoteException reach here; any other runtime exception from
            // the steps above propagates out of run without completing the future.
            Logger3.errorWithThrowable(StringDecryptor.decrypt("")
                    , exception);

            ListenableValueFuture.checkState(future.future.setFailure(exception));

            SessionHolder2.release(callback.owner);
        }
    }
}
