/*
 * Completes the client's shared result future from a service callback: an error becomes an
 * ErrorCodeException, and a file descriptor becomes an input stream. In both cases the boolean
 * returned by set or setException is passed to checkState.
 */
package app.core.internal;

import android.os.ParcelFileDescriptor;

import app.ads.browser.util.ErrorCodeException;
import app.ads.browser.util.ParcelableError;

import java.util.Objects;

public final class FileCallbackStub extends ServiceStub4 {
    public final AbstractServiceClient client;

    public FileCallbackStub(AbstractServiceClient abstractServiceClient) {
        this.client = abstractServiceClient;
    }

    @Override
    public final void onMetadata(ParcelableError error) {
        ListenableValueFuture channel = this.client.resultHolder;
        // A null error throws here, before any exception is set, so the future stays incomplete.
        Objects.requireNonNull(error);
        ErrorCodeException exception = new ErrorCodeException(error.code, error.message);
        ListenableValueFuture.checkState(channel.future.setException(exception));
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor parcelFileDescriptor) {
        // Closing the returned stream also closes the wrapped descriptor.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        ListenableValueFuture.checkState(this.client.resultHolder.future.set(autoCloseInputStream));
    }
}
