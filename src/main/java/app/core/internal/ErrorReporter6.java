/*
 * A connection-failure listener that fails a ListenableValueFuture: it sets a new RuntimeException
 * on the target's future and passes to ListenableValueFuture.checkState whether setException
 * reported success.
 */
package app.core.internal;

import androidx.annotation.NonNull;

import app.error.dialog.ConnectionResult;
import app.account.service.ServiceClient;
import app.listeners.StringDecryptor;

public final class ErrorReporter6 implements ServiceClient.OnConnectionFailedListener
{
    public final ListenableValueFuture target;
    
    public ErrorReporter6(final ListenableValueFuture target) {
        this.target = target;
    }
    
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        boolean b = false;
        final ListenableValueFuture target = this.target;
        final RuntimeException exception = new RuntimeException(StringDecryptor.decrypt(""));
        if (target.future.setException(exception)) {
            b = true;
        }
        ListenableValueFuture.checkState(b);
    }
}
