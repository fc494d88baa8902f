/*
 * Binder stub that accepts transaction code 1 carrying a Bundle. It reports the Bundle's code and
 * message to the result handler and, for code 8157, posts an unbind task on the client's handler.
 */
package app.core.internal;

import android.os.Bundle;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public abstract class PlaybackCallbackStub extends BinderBase implements BinderInterface {

  public PlaybackCallbackStub() {
    super(StringDecryptor.decrypt(""));
  }

  @Override
  public final boolean handleTransaction(int i, Parcel data, Parcel reply, int flags) {
    // Any other transaction code is not handled and returns false.
    if (i != 1) {
      return false;
    }
    Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
    ParcelUtils.enforceNoDataAvail(data);
    // Assumes this stub is a DispatchingCallbackStub; any other subclass fails here with
    // ClassCastException.
    DispatchingCallbackStub configHolder = (DispatchingCallbackStub) this;
    // A missing code reads as 8150.
    int code = bundle.getInt(StringDecryptor.decrypt(""), 8150);
    String string = bundle.getString(StringDecryptor.decrypt(""));
    if (string == null) {
      string = null;
    }
    configHolder.resultHandler.handleResult(new ErrorInfoValue(code, string));
    // Unbinding happens only when the dispatcher still has a client; otherwise the code is only
    // reported.
    if (code == 8157) {
      Dispatcher connection = configHolder.dispatcher;
      if (connection.client != null) {
        Dispatcher.handler.info(StringDecryptor.decrypt(""));
        SignalExecutor signalExecutor = connection.client;
        UnbindTask unbindTask = new UnbindTask(signalExecutor);
        signalExecutor.getHandler().post(unbindTask);
      }
    }
    return true;
  }
}
