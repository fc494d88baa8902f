/*
 * Builds an AppSetClient for the Api framework, forwarding the context, looper, client settings
 * and both callbacks unchanged.
 */
package app.set.internal;

import api.client.scope.Api;
import api.client.result.ConnectionCallbacks;
import api.client.result.ConnectionFailureCallback;
import app.account.service.ClientSettings;

import android.content.Context;
import android.os.Looper;

/**
 * Builds {@link AppSetClient} instances.
 */
public final class ClientFactory extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(
          Context context,
          Looper loop,
          ClientSettings clientSettings,
          Object settings,
          ConnectionCallbacks callbacks,
          ConnectionFailureCallback failureCallback) {
    // Options of any other type throw ClassCastException here; null passes the cast.
    Api.ApiOptions.NoOptions nope = (Api.ApiOptions.NoOptions) settings;
    return new AppSetClient(context, loop, clientSettings, callbacks, failureCallback);
  }
}
