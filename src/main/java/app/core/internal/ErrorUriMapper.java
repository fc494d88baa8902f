/*
 * Recovers from a failure in two steps. It queues an ErrorReporter3 on the client's worker, then
 * resolves to the stored URI with an error query parameter appended; the parameter's name comes
 * from ERROR_QUERY_PARAM.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.StringDecryptor;
import ads.banner.internal.ParcelHolder;

import android.net.Uri;

public final class ErrorUriMapper implements ResultMapper3 {
    public final RegistrarContext client;
    public final Uri.Builder uriBuilder;

    public ErrorUriMapper(RegistrarContext client, Uri.Builder uriBuilder) {
        this.client = client;
        this.uriBuilder = uriBuilder;
    }

    @Override
    public final ListenableFuture map(Object errorObj) {
        RegistrarContext client = this.client;
        Uri.Builder builder = this.uriBuilder;
        Throwable error = (Throwable) errorObj;

        ErrorReporter3 reporter = new ErrorReporter3(client, error);
        client.worker.enqueue(reporter);

        String errorParam = (String) ParcelHolder.instance.parcelHelpers.get(
                Flags3.ERROR_QUERY_PARAM
        );
        // appendQueryParameter changes the shared builder, so each call adds one more parameter
        // and later URIs keep the earlier ones.
        builder.appendQueryParameter(errorParam, StringDecryptor.decrypt(""));
        return FutureUtils.immediateFuture(builder.toString());
    }
}
