/*
 * Sends a ClientRequest to the connected sign-in service as a one-way binder call, then completes
 * the caller's task. SigninClient.callFeature creates one per request, and accept later receives
 * the SigninServiceClient and a TaskCompletionSource.
 */
package app.signin.client.service;

import api.client.scope.Api;
import api.client.result.ResultConsumer;
import app.account.service.ClientRequest;
import app.signin.ipc.ParcelConstants;
import app.signin.ipc.ServiceBinderHolder;
import tasks.core.TaskCompletionSource;

import android.os.IBinder;
import android.os.Parcel;

public final class InvokeOperation implements ResultConsumer {

    public final ClientRequest feature;

    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) {
        try {
            ClientRequest feature = this.feature;
            SigninServiceClient client = (SigninServiceClient) apiClient;
            TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
            Api.ClientKey<SigninServiceClient> clientKey = SigninClient.CLIENT_KEY;
            ServiceBinderHolder proxy = (ServiceProxy) client.getConnectedService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int flags = ParcelConstants.FLAGS;
            // Nullable parcelable: presence flag followed by the payload
            if (feature == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                feature.writeToParcel(parcel, 0);
            }
            try {
                // FLAG_ONEWAY with a null reply returns without waiting for the service. The task
                // is therefore completed once the call is dispatched, not once the service handles
                // it.
                proxy.binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally also happens when transact throws.
                parcel.recycle();
            }
            completionSource.task.setResult(null);
        } catch (Throwable thrown) {
            // Passes checked binder exceptions on unchanged
            throw sneakyThrow(thrown);
        }
    }

    public InvokeOperation(ClientRequest clientRequest) {
        feature = clientRequest;
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable leaves accept as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
