package app.core.internal;

import android.os.ParcelFileDescriptor;

import app.ads.browser.util.ErrorCodeException;
import app.ads.browser.util.ParcelableError;

import java.util.Objects;

public final class FileCallbackStub extends FileServiceStub {
    public final AbstractServiceClient client;

    public FileCallbackStub(AbstractServiceClient abstractServiceClient) {
        this.client = abstractServiceClient;
    }

    @Override
    public final void onMetadata(ParcelableError error) {
        ResultChannel channel = this.client.resultHolder;
        Objects.requireNonNull(error);
        ErrorCodeException exception = new ErrorCodeException(error.code, error.message);
        ResultChannel.submit(channel.resultFactory.fromError(exception));
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor parcelFileDescriptor) {
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        ResultChannel.submit(this.client.resultHolder.resultFactory.fromStream(autoCloseInputStream));
    }
}
