package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.net.Uri;

/** After the click source was registered (SourceRegistrationFunction): the click URL as built, with its markers. */
public final class UriResultMapper implements ResultMapper3 {
    public final Uri.Builder uriBuilder;

    public UriResultMapper(Uri.Builder uriBuilder) {
        this.uriBuilder = uriBuilder;
    }

    @Override
    public final ListenableFuture map(Object result) {
        return FutureUtils.immediateFuture(uriBuilder.toString());
    }
}
