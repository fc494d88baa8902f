/*
 * Configures a BaseServiceClient connection to an app set service: the constructor passes the
 * fixed value 300 to the superclass along with the settings and both callbacks, and the overrides
 * report the API version, required features, descriptor and start action. When the connection
 * yields a binder, createServiceInterface wraps it in the ServiceProxy that RemoteCallAdapter
 * later casts from getConnectedService.
 */
package app.set.internal;

import sdk.services.client.core.appset.ServiceApi;
import com.google.android.gms.common.Feature;
import api.client.result.ConnectionCallbacks;
import api.client.result.ConnectionFailureCallback;
import app.account.service.BaseServiceClient;
import app.account.service.ClientSettings;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppSetClient extends BaseServiceClient {

  public AppSetClient(
          Context context,
          Looper loop,
          ClientSettings settings,
          api.client.result.ConnectionCallbacks connectionCallbacks,
          ConnectionFailureCallback connectionFailureCallback) {
    super(
            context, loop, 300, settings, connectionCallbacks, connectionFailureCallback);
  }

  @Override
  public final int getApiVersion() {
    return 212800000;
  }

  @Override
  @Nullable
  public final IInterface createServiceInterface(IBinder binder) {
    ServiceProxy serviceProxy;
    // A null binder yields a null interface instead of a proxy.
    if (binder == null) {
      serviceProxy = null;
    } else {
      IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
      // A local interface is reused only when it is already a ServiceProxy; any other result,
      // including null, gets a new proxy around the raw binder.
      serviceProxy = localInterface instanceof ServiceProxy
              ? (ServiceProxy) localInterface
              : new ServiceProxy(binder);
    }
    return serviceProxy;
  }

  @Override
  public final Feature[] getRequiredFeatures() {
    return ServiceApi.features;
  }

  @Override
  public final boolean isServiceVersionSupported() {
    // Every service version is accepted.
    return true;
  }

  @Override
  @NonNull
  public final String getServiceDescriptor() {
    return StringDecryptor.decrypt("");
  }

  @Override
  @NonNull
  public final String getStartServiceAction() {
    return StringDecryptor.decrypt("");
  }
}
