/*
 * Sends the app set request to the connected service as a raw binder transaction. accept receives
 * the AppSetClient and a TaskCompletionSource. It writes the interface token, a presence marker,
 * an empty RequestParcel and a ResultCallbackImpl binder, then calls transaction code 1. A later
 * code-1 call to that callback completes the task.
 */
package app.set.internal;

import sdk.services.client.core.appset.RequestParcel;
import api.client.result.ResultConsumer;
import api.client.scope.GoogleApi;
import tasks.core.TaskCompletionSource;

import android.os.Parcel;

public final class RemoteCallAdapter implements ResultConsumer {

  public RemoteCallAdapter(GoogleApi googleApi) {
    api = googleApi;
  }

  @Override
  public final void accept(Object clientObject, Object completionSource) {
    try {
      final AppSetClient client = (AppSetClient)clientObject;
      final ServiceProxy sp = (ServiceProxy)client.getConnectedService();
      final RequestParcel request = new RequestParcel(null, null);
      final ResultCallbackImpl cbRef = new ResultCallbackImpl((TaskCompletionSource)completionSource);

      final Parcel data = Parcel.obtain();
      final Parcel reply = Parcel.obtain();

      data.writeInterfaceToken(sp.descriptor);
      // Defaults.VALUE | 1 is 1, a non-zero marker saying a parcelable follows, the same
      // convention ResultCallbackStub uses when reading.
      data.writeInt(Defaults.VALUE | 1);
      request.writeToParcel(data, 0);
      data.writeStrongBinder(cbRef);
      try {
        sp.remote.transact(0x01, data, reply, 0x00);
        // readException rethrows any exception that the remote side wrote into the reply.
        reply.readException();
      } finally {
        // Both parcels are recycled whether or not the transaction throws.
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable thrown) {
      // Any failure, including RemoteException or a ClassCastException from the casts, is rethrown
      // unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions such as RemoteException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public final GoogleApi api;
}
