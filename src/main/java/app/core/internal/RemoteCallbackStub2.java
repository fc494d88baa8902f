/*
 * Handles only transaction code 1. That case reads no arguments, reports a new CryptoException2
 * through ErrorReporter4 using the app context and config from the shared SdkInitializer, and
 * replies with no exception. Every other code returns false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import android.os.IInterface;
import android.os.Parcel;

public final class RemoteCallbackStub2 extends BinderBase implements IInterface {

  public RemoteCallbackStub2() {
    super(StringDecryptor.decrypt(""));
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        SdkInitializer components = AppContainer.INSTANCE.sdkInitializer;
        CryptoException2 error = new CryptoException2();
        String message = StringDecryptor.decrypt("");
        ErrorReporter4.get(components.appContext, components.config).report(error, message);
        reply.writeNoException();
        return true;
    }
    return false;
  }
}
