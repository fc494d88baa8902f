/*
 * Completes the future in the connector's eventBus from one of two callbacks. onMetadata fails it
 * with an ErrorCodeException built from the error's code and message, and onFileReady sets it to a
 * stream over the descriptor. Each set call's boolean goes to ListenableValueFuture.checkState.
 */
package app.core.internal;

import android.os.ParcelFileDescriptor;

import app.ads.browser.util.ErrorCodeException;
import app.ads.browser.util.ParcelableError;

import java.util.Objects;

public final class FileUploadCallback extends ServiceStub4 {
    public final AbstractServiceConnector source;

    @Override
    public final void onMetadata(ParcelableError error) {
        // Fail the pending result with the reported error
        ListenableValueFuture eventBus = source.eventBus;
        // A null error throws NullPointerException here, before the future is touched.
        Objects.requireNonNull(error);
        ErrorCodeException exception = new ErrorCodeException(error.code, error.message);
        ListenableValueFuture.checkState(eventBus.future.setException(exception));
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor pfd) {
        ParcelFileDescriptor.AutoCloseInputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
        ListenableValueFuture.checkState(source.eventBus.future.set(inputStream));
    }

    public FileUploadCallback(AbstractServiceConnector connector) {
        super();
        this.source = connector;
    }
}
